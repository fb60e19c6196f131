/*
 * Closes TestActivity's dialog when the bound view is clicked, reading the dialog field at click
 * time.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

class TestActivityDismissListener implements View.OnClickListener{

    final TestActivity activity;

    TestActivityDismissListener(TestActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
