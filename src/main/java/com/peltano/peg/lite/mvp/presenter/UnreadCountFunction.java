/*
 * Map step that ignores its Integer input and reads cached unread-message flags instead. It takes
 * the JSON string stored under use_has_message in the app cache and parses it with the app
 * component's Gson into UnreadMessageData. The result depends only on the cache contents when the
 * step runs.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;

import io.reactivex.functions.Function;

class UnreadCountFunction implements Function
{

    final MessageManagePresenter presenter;

    UnreadCountFunction(MessageManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) throws Exception
    {
        return loadUnreadMessageData((Integer) o);

    }

    /**
     * The integer argument is never read, so any emitted number gives the same result for the same
     * cache contents.
     */
    public UnreadMessageData loadUnreadMessageData(Integer integer)throws Exception
    {
        //加载缓存中的消息
        String useHasMessage = CacheHelper.getCache(presenter.application)
                .getString("use_has_message");
        com.b.a.k.a((Object) ("缓存中获取的数据为 = "+useHasMessage));
        // Gson's fromJson returns null for a null input string, so a missing cache entry yields a
        // null result here.
        UnreadMessageData unreadMessageData = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(presenter.application)
                .gson().fromJson(useHasMessage, UnreadMessageData.class);

        return unreadMessageData;
    }

}
