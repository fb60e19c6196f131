/*
 * Turns a call to a() into a back press on the held SleepModeOpenActivity by calling its
 * onBackPressed.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.lxj.xpopup.d.c;

class SleepModeOpenBackListener implements c{

    final SleepModeOpenActivity activity;

    SleepModeOpenBackListener(SleepModeOpenActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.onBackPressed();
    }
}
