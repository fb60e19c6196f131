/*
 * Copies the answer from the awake RadioGroup into SleepQuestPresenter. Each check change first
 * marks the wake time as set. The checked button id then picks the value for question two: the
 * "no" button gives false and the "yes" button gives true.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.widget.RadioGroup;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.presenter.SleepQuestPresenter;

class SleepQuestAwakeListener implements RadioGroup.OnCheckedChangeListener{

    final SleepQuestActivity activity;

    SleepQuestAwakeListener(SleepQuestActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Changes that arrive before mPresenter is set are dropped, and the answer is lost with them.
        if(null==activity.mPresenter){
            return;
        }
        ((SleepQuestPresenter) activity.mPresenter).setWakeTimeSet(true);
        switch (checkedId){
            case R.id.sleep_quest_rb_awake_no:
                ((SleepQuestPresenter)activity.mPresenter).setSleepQuestionTwoYes(false);
                break;
            case R.id.sleep_quest_rb_awake_yes:
                ((SleepQuestPresenter)activity.mPresenter).setSleepQuestionTwoYes(true);
                break;
            default:
                break;
        }

    }
}
