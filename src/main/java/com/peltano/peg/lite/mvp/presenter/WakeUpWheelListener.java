package com.peltano.peg.lite.mvp.presenter;

class WakeUpWheelListener extends cn.addapp.pickers.d.ag.a_2
{
    final AddStrokePresenter presenter;

    WakeUpWheelListener(AddStrokePresenter presenter)
    {

        this.presenter = presenter;
    }

    /**
     * Event call when item select
     *
     * @param index  index of item
     * @param number item value
     */
    @Override
    public void a(int index, Number number)
    {
        // The selected value, not its index, is both shown and stored as wakeUpHour. Any
        // fractional part is dropped by intValue.
        presenter.mRootView.showStatus(number.intValue());
        presenter.wakeUpHour = number.intValue();
    }
}
