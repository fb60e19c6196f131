/*
 * Copies the answer from the lose-sleep RadioGroup into SleepQuestPresenter. Any change marks the
 * sleep time as set. Then the "no" button id sets question one to false and the "yes" button id
 * sets it to true.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.widget.RadioGroup;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.presenter.SleepQuestPresenter;

class SleepQuestLoseSleepListener implements RadioGroup.OnCheckedChangeListener {

    final SleepQuestActivity activity;

    SleepQuestLoseSleepListener(SleepQuestActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Changes that arrive before mPresenter is set are dropped, including the chosen answer.
        if(null==activity.mPresenter){
            return;
        }
        ((SleepQuestPresenter)activity.mPresenter).setSleepTimeSet(true);
        switch (checkedId){
            case R.id.sleep_quest_rb_lose_sleep_no:
                ((SleepQuestPresenter)activity.mPresenter).setSleepQuestionOneYes(false);
                break;
            case R.id.sleep_quest_rb_lose_sleep_yes:
                ((SleepQuestPresenter)activity.mPresenter).setSleepQuestionOneYes(true);
                break;
            default:
                break;
        }
    }
}
