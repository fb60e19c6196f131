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
        // Changes that arrive before k_3 is set are dropped, including the chosen answer.
        if(null==activity.k_3){
            return;
        }
        ((SleepQuestPresenter)activity.k_3).setSleepTimeSet(true);
        switch (checkedId){
            case R.id.sleep_quest_rb_lose_sleep_no:
                ((SleepQuestPresenter)activity.k_3).setSleepQuestionOneYes(false);
                break;
            case R.id.sleep_quest_rb_lose_sleep_yes:
                ((SleepQuestPresenter)activity.k_3).setSleepQuestionOneYes(true);
                break;
            // Other ids leave the question-one answer as it was.
            default:
                break;
        }
    }
}
