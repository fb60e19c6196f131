/*
 * Stores the picked weight as an int and displays it through the user_weight_des format string,
 * marking the info as changed.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.R;

import cn.addapp.pickers.d.ag.a_2;

class UserInfoWeightPickListener extends a_2{

    final UserInfoActivity activity;

    UserInfoWeightPickListener(UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int index, Number item) {
        activity.infoChanged = true;
        // intValue drops any fraction, so 68.7 becomes 68, and that int is the format's single
        // argument.
        activity.weight = item.intValue();
        activity.mWeightTv.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(activity, R.string.user_weight_des),activity.weight));
    }
}
