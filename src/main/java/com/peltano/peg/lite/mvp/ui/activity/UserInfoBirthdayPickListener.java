/*
 * Takes the picked year, month and day and joins them with "-". For example, "1990", "05" and "12"
 * give "1990-05-12". The result is stored in birthday and shown, and the info is marked as
 * changed. No padding is added.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import cn.addapp.pickers.d.i.d;

class UserInfoBirthdayPickListener implements d {

    final UserInfoActivity activity;
    UserInfoBirthdayPickListener(UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(String year, String month, String day) {
        activity.infoChanged = true;
        String birthday = year + "-" + month + "-" + day;
        activity.birthday = birthday;
        activity.mBirthdayTv.setText(birthday);
    }
}
