package com.peltano.peg.lite.mvp.presenter;

/**
 * Takes the bedtime hour picked on the wheel: shown on the form and kept for the plan.
 */
class StrokeWheelListener extends cn.addapp.pickers.d.ag.a_2 {

    final AddStrokePresenter presenter;

    StrokeWheelListener(AddStrokePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int index, Number number) {
        presenter.mRootView.showPage(number.intValue());
        presenter.goToBedHour = number.intValue();
    }
}
