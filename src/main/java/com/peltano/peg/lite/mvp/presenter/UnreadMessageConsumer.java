/*
 * Shows the four flags of an UnreadMessageData on the message-management view.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;

import io.reactivex.functions.Consumer;

class UnreadMessageConsumer implements Consumer
{
    final MessageManagePresenter presenter;

    UnreadMessageConsumer(MessageManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        showUnreadFlags((UnreadMessageData) o);
    }

    /**
     * 显示未读的消息标签
     * @param data 数据
     */
    public void showUnreadFlags(UnreadMessageData data)throws Exception
    {
        // Each getter maps to a differently named view method: isQsFlag to showEnabled, isAuFlag
        // to showRead, isUseFlag to showUnread and isSysFlag to showRefresh. A null data argument
        // throws NullPointerException at the first getter.
        presenter.mRootView.showEnabled(data.isQsFlag());
        presenter.mRootView.showRead(data.isAuFlag());
        presenter.mRootView.showUnread(data.isUseFlag());
        presenter.mRootView.showRefresh(data.isSysFlag());

    }

}
