/*
 * Sends a debounced click from a SleepQuestResultActivity view to onViewClicked with that view. A
 * repeat click before the main loop re-enables clicks never reaches doClick.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepQuestResultClickListener2 extends DebouncingOnClickListener{
    final SleepQuestResultActivity_ViewBinding binding;
    final SleepQuestResultActivity activity;

    SleepQuestResultClickListener2(SleepQuestResultActivity_ViewBinding binding,SleepQuestResultActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
