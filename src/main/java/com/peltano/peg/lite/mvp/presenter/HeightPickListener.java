/*
 * Stores a picked height on the UserQuestPresenter as an int and passes it with a cm suffix to the
 * view's showError.
 */
package com.peltano.peg.lite.mvp.presenter;


class HeightPickListener extends cn.addapp.pickers.d.ag.a_2 {
    final UserQuestPresenter presenter;

    HeightPickListener(UserQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int i, Number number) {
        // intValue truncates, so 170.6 becomes 170 and the text 170cm.
        presenter.height = number.intValue();
        presenter.mRootView.showError(number.intValue() + "cm");
    }
}
