/*
 * Passes clicks on a SleepQuestResultActivity view to the activity's onViewClicked. Butter Knife's
 * DebouncingOnClickListener base drops quick repeat clicks before doClick runs.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepQuestResultClickListener extends DebouncingOnClickListener {

    final SleepQuestResultActivity_ViewBinding binding;
    final SleepQuestResultActivity activity;

    SleepQuestResultClickListener(SleepQuestResultActivity_ViewBinding binding,SleepQuestResultActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
