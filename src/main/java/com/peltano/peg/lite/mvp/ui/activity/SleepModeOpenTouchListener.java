/*
 * Passes touch events from a view, set up through SleepModeOpenActivity_ViewBinding, to the
 * activity's onTouchListener method.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class SleepModeOpenTouchListener implements View.OnTouchListener{

    final SleepModeOpenActivity_ViewBinding binding;
    final SleepModeOpenActivity activity;

    SleepModeOpenTouchListener(SleepModeOpenActivity_ViewBinding binding,SleepModeOpenActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The activity's result is returned unchanged. Under Android's touch rules, true consumes
        // the event and keeps the gesture's later events coming here.
        return activity.onTouchListener(v,event);
    }
}
