/*
 * Rx consumer that calls presenter.prepareFirmwareFile() for each emitted value.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class PrepareFirmwareConsumer implements Consumer
{

    final OtaProgressPresenter presenter;

    PrepareFirmwareConsumer(OtaProgressPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        // The emission must be an Integer for the cast to succeed, but prepareFirmware never reads
        // it.
        prepareFirmware((Integer) o);
    }

    /**
     * 处理消息
     * @param integer                           触发
     */
    public void prepareFirmware(Integer integer) throws Exception
    {
        presenter.prepareFirmwareFile();

    }
}
