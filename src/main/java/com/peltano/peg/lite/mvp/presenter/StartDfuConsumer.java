/*
 * Rx consumer that starts the firmware update by calling presenter.startDfu() for each emitted
 * Integer.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class StartDfuConsumer implements Consumer
{

    final OtaProgressPresenter presenter;

    StartDfuConsumer(OtaProgressPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        startDfu((Integer) o);
    }

    /**
     * 处理消息
     * @param integer                           触发
     */
    public void startDfu(Integer integer) throws Exception
    {
        // The Integer value is ignored; only the arrival of an emission matters.
        presenter.startDfu();

    }
}
