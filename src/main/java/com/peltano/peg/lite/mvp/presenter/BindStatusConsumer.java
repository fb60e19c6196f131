/*
 * RxJava success callback that copies the backend's binding into shared preferences through the
 * presenter's application.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.text.TextUtils;
import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiData;
import io.reactivex.functions.Consumer;

/**
 * Stores the binding the backend holds for the user: its id and the glasses type.
 */
class BindStatusConsumer implements Consumer<BaseResponse<BindPegasiData>> {
    final MainPresenter presenter;

    BindStatusConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<BindPegasiData> value) throws Exception {
        // Only a reply with code 0, a payload and a non-empty id is stored; any other reply leaves
        // the stored binding untouched and shows nothing.
        if (value.getCode() == 0 && value.getData() != null && !TextUtils.isEmpty(value.getData().getId())) {
            DataHelper.setStringSF(presenter.application, "bind_glass_id", value.getData().getId());
            // glass_type is written only together with the id, so both keys come from the same
            // reply.
            DataHelper.setIntergerSF(presenter.application, "glass_type", value.getData().getType());
        }
    }
}
