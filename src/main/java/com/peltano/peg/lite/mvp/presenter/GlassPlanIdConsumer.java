package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlanInfo;

import io.reactivex.functions.Consumer;

/**
 * 保存眼镜方案ID
 */
class GlassPlanIdConsumer implements Consumer<GlassPlanInfo> {

    final AddStrokePresenter presenter;

    GlassPlanIdConsumer(AddStrokePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GlassPlanInfo info) throws Exception {
        saveGlassPlanId(info);
    }

    /**
     * Only the id is kept, in pendingText; every other field of the response is discarded.
     */
    public void saveGlassPlanId(GlassPlanInfo info) throws Exception {
        presenter.pendingText = info.getId();
    }
}
