/*
 * Delegates touches on the bound view to the activity's onTouchListener and returns its result; a
 * true result consumes the event, so the view's own touch and click handling does not run.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class RefreshModeOpenTouchListener implements View.OnTouchListener {
    final RefreshModeOpenActivity_ViewBinding binding;
    final RefreshModeOpenActivity activity;

    RefreshModeOpenTouchListener(RefreshModeOpenActivity_ViewBinding binding, RefreshModeOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.onTouchListener(view, motionEvent);
    }
}
