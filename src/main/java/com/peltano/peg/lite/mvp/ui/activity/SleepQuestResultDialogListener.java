/*
 * Turns a list choice into an AppHelper.launch call on the held activity. The title is ignored:
 * position 0 passes 16, and every other position, including negative ones, passes 17.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.app.ble.AppHelper;
import com.lxj.xpopup.d.f;

class SleepQuestResultDialogListener implements f{

    final SleepQuestResultActivity activity;

    SleepQuestResultDialogListener(SleepQuestResultActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int position, String snapTitle) {
        if(position==0){
            AppHelper.launch(activity, 16);
        }
        else {
            AppHelper.launch(activity, 17);
        }
    }
}
