/*
 * Stores a picked year, month and day as integers on the UserQuestPresenter and shows them to the
 * view joined by dashes.
 */
package com.peltano.peg.lite.mvp.presenter;


class BirthdayPickListener implements cn.addapp.pickers.d.i.d {
    final UserQuestPresenter presenter;

    BirthdayPickListener(UserQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(String year, String month, String day) {
        presenter.birthYear = Integer.valueOf(year);
        presenter.birthMonth = Integer.valueOf(month);
        presenter.birthDay = Integer.valueOf(day);
        // The text uses the raw strings, so "1990", "05", "07" shows as 1990-05-07 while
        // birthMonth holds 5.
        String birthday = year + "-" + month + "-" + day;
        presenter.mRootView.showBirthday(birthday);
    }
}
