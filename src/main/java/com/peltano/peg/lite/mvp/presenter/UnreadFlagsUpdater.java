package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;

import io.reactivex.functions.Consumer;

/**
 * 处理未读标志更新
 */
class UnreadFlagsUpdater implements Consumer<BaseResponse> {

    final DeviceMessagePresenter presenter;

    UnreadFlagsUpdater(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        updateUnreadFlags(baseResponse);
    }

    /**
     * Rewrites the cached "use_has_message" entry with useFlag cleared. The other four flags are
     * copied unchanged from the stored value.
     */
    public void updateUnreadFlags(BaseResponse baseResponse) throws Exception {
        String useHasMessageCache = CacheHelper.get(presenter.mApplication).getAsString("use_has_message");
        UnreadMessageData unreadMessageData = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(presenter.mApplication).gson().fromJson(useHasMessageCache, UnreadMessageData.class);
        // A fresh object is filled field by field, so only these four flags carry over. Clearing
        // useFlag is the one change.
        UnreadMessageData tempData = new UnreadMessageData();
        tempData.setAuFlag(unreadMessageData.isAuFlag());
        tempData.setHasNewMsg(unreadMessageData.isHasNewMsg());
        tempData.setQsFlag(unreadMessageData.isQsFlag());
        tempData.setSysFlag(unreadMessageData.isSysFlag());
        tempData.setUseFlag(false);
        String json = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(presenter.mApplication).gson().toJson(tempData);
        CacheHelper.get(presenter.mApplication).put("use_has_message", json);
    }
}
