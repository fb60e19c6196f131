/*
 * Applies a name entered in an input dialog. Null or empty input shows the input_empty toast with
 * duration argument 2 and changes nothing. Any other text, including spaces only, goes into
 * mNameTv and marks the info as changed.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.text.TextUtils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.lxj.xpopup.d.e;

class UserInfoNameInputListener implements e {

    final UserInfoActivity activity;

    UserInfoNameInputListener(UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(String input) {
        if(TextUtils.isEmpty(input)){
            ToastUtils.showCenteredToastById(activity,R.string.input_empty, 2);
            return;
        }
        activity.infoChanged = true;
        activity.mNameTv.setText(input);
    }
}
