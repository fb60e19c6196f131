/*
 * Relays clicks from a SleepQuestActivity view to onViewClicked with the view itself. Butter
 * Knife's debouncing base drops a second click that arrives before the first is released.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepQuestClickListener4 extends DebouncingOnClickListener {
    final SleepQuestActivity_ViewBinding binding;
    final SleepQuestActivity activity;

    SleepQuestClickListener4(SleepQuestActivity_ViewBinding binding, SleepQuestActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
