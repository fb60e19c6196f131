/*
 * Error handler for the scheme details request: any failure shows a centered toast built from the
 * application context.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class SchemeDetailsErrorConsumer implements Consumer
{
    final NewSchemeIntroducePresenter presenter;

    SchemeDetailsErrorConsumer(NewSchemeIntroducePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        onError((Throwable) o);
    }

    /**
     * 处理方案详情错误结果
     * @param throwable 方案详情错误
     */
    public void onError(Throwable throwable)throws Exception
    {

        // The throwable is not read, so every failure shows the same fixed text; the last
        // argument, 2, is passed to ToastUtils as given.
        ToastUtils.showCenteredToast(presenter.application, "获取方案详情失败", 2);
    }

}
