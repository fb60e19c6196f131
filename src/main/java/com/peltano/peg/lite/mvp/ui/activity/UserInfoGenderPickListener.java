/*
 * Stores a gender choice: position 0 sets gender to 1, and any other position sets it to 0. It
 * shows the chosen title as is and marks the info as changed, even when the same choice is picked
 * again.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.lxj.xpopup.d.f;

class UserInfoGenderPickListener implements f{

    final UserInfoActivity activity;

    UserInfoGenderPickListener(UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int position, String snapTitle) {
        activity.infoChanged = true;
        if(position==0){
            activity.gender = 1;
        }
        else {
            activity.gender = 0;
        }
        activity.mGenderTv.setText(snapTitle);
    }
}
