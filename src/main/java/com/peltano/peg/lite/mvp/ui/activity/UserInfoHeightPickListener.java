/*
 * Stores the picked height as an int and shows it through the user_height_des format string. It
 * also marks the info as changed.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.R;

import cn.addapp.pickers.d.ag.a_2;

class UserInfoHeightPickListener extends a_2{

    final UserInfoActivity activity;

    UserInfoHeightPickListener(UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int index, Number item) {
        activity.infoChanged = true;
        // intValue truncates the number, so a picked 175.9 is stored as 175. That int is the
        // format's only argument.
        activity.height = item.intValue();
        activity.mHeightTv.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(activity, R.string.user_height_des),activity.height));
    }
}
