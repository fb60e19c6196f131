/*
 * Stores a picked weight on the UserQuestPresenter as an int and shows it with a kg suffix through
 * the view's showResult.
 */
package com.peltano.peg.lite.mvp.presenter;


class WeightPickListener extends cn.addapp.pickers.d.ag.a_2 {
    final UserQuestPresenter presenter;

    WeightPickListener(UserQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int i, Number number) {
        // Example: 65.8 truncates to 65 and is shown as 65kg.
        presenter.weight = number.intValue();
        presenter.mRootView.showResult(number.intValue() + "kg");
    }
}
