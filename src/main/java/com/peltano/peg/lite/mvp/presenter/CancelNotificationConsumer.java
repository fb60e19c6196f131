/*
 * Cancels one fixed notification, id 283, through the system NotificationManager when an Rx stream
 * emits. It uses the application held by the OTA progress presenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.NotificationManager;
import android.content.Context;

import io.reactivex.functions.Consumer;

class CancelNotificationConsumer implements Consumer
{

    final OtaProgressPresenter presenter;

    CancelNotificationConsumer(OtaProgressPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        // The emitted value must be a Long or the cast throws ClassCastException, and the value
        // itself is then ignored.
        cancelNotification((Long) o);
    }

    /**
     * 处理消息
     * @param aLong                     触发
     */
    public void cancelNotification(Long aLong) throws Exception
    {
        NotificationManager notificationManager =
                (NotificationManager) presenter.application.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null, and in that case nothing is cancelled.
        if (notificationManager != null)
        {
            notificationManager.cancel(283);
        }
    }
}
