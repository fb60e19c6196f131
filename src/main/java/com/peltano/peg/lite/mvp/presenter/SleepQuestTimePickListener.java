package com.peltano.peg.lite.mvp.presenter;


/**
 * Saves a picked hour and minute as int preferences. presenter.isBedtimeMode decides whether the
 * go_sleep keys or the get_bed keys are written.
 */
class SleepQuestTimePickListener implements cn.addapp.pickers.d.ak.a_2 {


    final SleepQuestPresenter presenter;

    SleepQuestTimePickListener(SleepQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(String hour, String minute) {
        // Store the picked time as either the bedtime or the get-up time
        if(presenter.isBedtimeMode) {
            // The values are parsed before storing, so a picked "07" is saved as 7 while the view
            // still shows the raw "07:30".
            com.jess.arms.utils.DataHelper.setIntergerSF(presenter.application, "go_sleep_hour",
                    Integer.valueOf(hour).intValue());
            com.jess.arms.utils.DataHelper.setIntergerSF(presenter.application,
                    "go_sleep_minute", Integer.valueOf(minute).intValue());
            presenter.mRootView.
                    setGoSleepTime(hour + ":" + minute);
        }else {
            // Same parsing as above, but stored under the get_bed keys. The view receives the raw
            // "hour:minute" text as the wake time.
            com.jess.arms.utils.DataHelper.setIntergerSF(presenter.application, "get_bed_hour",
                    Integer.valueOf(hour).intValue());
            com.jess.arms.utils.DataHelper.setIntergerSF(presenter.application,
                    "get_bed_minute", Integer.valueOf(minute).intValue());
            presenter.mRootView.
                    setGetBedTime(hour + ":" + minute);
        }
    }
}
