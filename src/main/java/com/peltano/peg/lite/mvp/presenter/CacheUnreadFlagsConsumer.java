package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;

import io.reactivex.functions.Consumer;

class CacheUnreadFlagsConsumer implements Consumer<BaseResponse> {
    final AuthorizeMessagePresenter presenter;

    CacheUnreadFlagsConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse it) throws Exception {
        String str = CacheHelper.getInstance(presenter.application).getString("use_has_message");
        UnreadMessageData um = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(presenter.application).gson().fromJson(str,
                        UnreadMessageData.class);
        UnreadMessageData newData = new UnreadMessageData();
        newData.setAuFlag(false);
        newData.setHasNewMsg(um.isHasNewMsg());
        newData.setQsFlag(um.isQsFlag());
        newData.setSysFlag(um.isSysFlag());
        newData.setUseFlag(um.isUseFlag());
        CacheHelper.getInstance(presenter.application).put("use_has_message",
                com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(presenter.application).gson().toJson(newData));
        com.b.a.k.a((Object) "授权通知更新消息类型缓存成功");
    }
}
