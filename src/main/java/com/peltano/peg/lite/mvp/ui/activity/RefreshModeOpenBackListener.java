/*
 * When a() of the implemented interface is invoked, runs the activity's onBackPressed, the same
 * path as the back key.
 */
package com.peltano.peg.lite.mvp.ui.activity;

class RefreshModeOpenBackListener implements com.lxj.xpopup.d.c {
    final RefreshModeOpenActivity activity;

    RefreshModeOpenBackListener(RefreshModeOpenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a() {
        activity.onBackPressed();
    }
}
