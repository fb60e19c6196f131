/*
 * Collects answers to a short sleep questionnaire and submits them. Two yes/no answers and two
 * set-time flags are kept in fields set by the view. switchToBedtime and switchToWakeTime record
 * which time is being chosen and open a time picker seeded from ConfigPrefs. submitAnswers sends
 * nothing until both time strings differ from the localized please-select text and both set flags
 * are true. It then builds a four-item list and passes the response to SleepQuestDataConsumer or
 * SleepQuestFailureConsumer.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import cn.addapp.pickers.d.ak;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.contract.SubmitSleepQuestContract;
import com.peltano.peg.lite.mvp.model.entity.SleepQuestInfo;
import com.peltano.peg.lite.mvp.model.entity.SubmitSleepQuestInfo;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SleepQuestPresenter extends BasePresenter<SubmitSleepQuestContract.Model, SubmitSleepQuestContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject ImageLoader imageLoader;
    @Inject com.jess.arms.integration.AppManager appManager;
    /**
     * Result codes sent for the two yes/no questions.
     */
    private static final String YES = "1";
    private static final String NO = "2";
    private boolean sleepQuestionOneYes;
    private boolean sleepQuestionTwoYes;
    private boolean sleepTimeSet;
    private boolean wakeTimeSet;
    /**
     * Package-private. It is set before showTimePicker runs, so the picker starts from the
     * matching stored time.
     */
    boolean isBedtimeMode;

    @Inject
    public SleepQuestPresenter(SubmitSleepQuestContract.Model model, SubmitSleepQuestContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * isBedtimeMode is left unchanged.
     */
    public void resetAnswers() {
        sleepQuestionOneYes = false;
        sleepQuestionTwoYes = false;
        sleepTimeSet = false;
        wakeTimeSet = false;
    }

    public void setSleepQuestionOneYes(boolean sleepQuestionOneYes) {
        this.sleepQuestionOneYes = sleepQuestionOneYes;
    }

    public void setSleepQuestionTwoYes(boolean sleepQuestionTwoYes) {
        this.sleepQuestionTwoYes = sleepQuestionTwoYes;
    }

    public void setSleepTimeSet(boolean sleepTimeSet) {
        this.sleepTimeSet = sleepTimeSet;
    }

    public void setWakeTimeSet(boolean wakeTimeSet) {
        this.wakeTimeSet = wakeTimeSet;
    }
    public void switchToBedtime() {
        isBedtimeMode = true;
        showTimePicker();
    }

    public void switchToWakeTime() {
        isBedtimeMode = false;
        showTimePicker();
    }

    public void submitAnswers(String bedtimeValue, String wakeTimeValue) {
        // Both strings must be non-null. For example, a wake time that is picked while the bedtime
        // still shows the please-select text produces the toast, and nothing is sent.
        if (bedtimeValue.equals(ArmsUtils.getString(application, R.string.please_select)) ||
                wakeTimeValue.equals(ArmsUtils.getString(application, R.string.please_select)) || !sleepTimeSet || !wakeTimeSet) {
            ToastUtils.showCenteredToastById(application, R.string.sleep_quest_write, 2);
            return;
        }
        SubmitSleepQuestInfo submitSleepQuestInfo = new SubmitSleepQuestInfo();
        // Token and userid are read from shared data without an emptiness check here.
        submitSleepQuestInfo.setToken(DataHelper.getStringSF(application, "token"));
        submitSleepQuestInfo.setUserId(DataHelper.getStringSF(application, "userid"));
        List<SleepQuestInfo> list = buildQuestionList(bedtimeValue, wakeTimeValue);
        submitSleepQuestInfo.setList(list);
        addDispose(mModel.submitSleepQuest(submitSleepQuestInfo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new SleepQuestDataConsumer(this), new SleepQuestFailureConsumer(this)));
    }

    private void showTimePicker() {
        // With no activity attached, no picker is shown, but the mode flag keeps the value just
        // set.
        if (mRootView.getActivity() != null) {
            ak picker = new ak(mRootView.getActivity(), 3);
            picker.c(0, 0);
            picker.d(23, 0);
            picker.e(false);
            picker.i(false);
            picker.l(false);
            // Defaults apply when nothing is stored: 22:00 for bedtime and 8:30 for wake time.
            if (isBedtimeMode) {
                picker.i(ConfigPrefs.getInt(application, "go_sleep_hour", 22),
                        ConfigPrefs.getInt(application, "go_sleep_minute", 0));
            } else {
                picker.i(ConfigPrefs.getInt(application, "get_bed_hour", 8),
                        ConfigPrefs.getInt(application, "get_bed_minute", 30));
            }
            picker.a(new SleepQuestTimePickListener(this));
            picker.f();
        }
    }

    /**
     * The order is fixed: question 27, then 28, then bedtime as 29 and wake time as 30. For
     * example, first answer yes, second no and times "22:00" and "08:30" give [(27,"1"), (28,"2"),
     * (29,"22:00"), (30,"08:30")].
     */
    private List<SleepQuestInfo> buildQuestionList(String bedtimeValue, String wakeTimeValue) {
        List<SleepQuestInfo> list = new ArrayList<>();
        SleepQuestInfo sleepQuestOne = new SleepQuestInfo();
        SleepQuestInfo sleepQuestTwo = new SleepQuestInfo();
        SleepQuestInfo timeBedtime = new SleepQuestInfo();
        SleepQuestInfo timeWakeTime = new SleepQuestInfo();
        if(sleepQuestionOneYes) {
            sleepQuestOne.setQuestionId(27);
            sleepQuestOne.setResult(YES);
        }else {
            sleepQuestOne.setQuestionId(27);
            sleepQuestOne.setResult(NO);
        }
        if(sleepQuestionTwoYes) {
            sleepQuestTwo.setQuestionId(28);
            sleepQuestTwo.setResult(YES);
        }else {
            sleepQuestTwo.setQuestionId(28);
            sleepQuestTwo.setResult(NO);
        }
        timeBedtime.setQuestionId(29);
        timeBedtime.setResult(bedtimeValue);
        timeWakeTime.setQuestionId(30);
        timeWakeTime.setResult(wakeTimeValue);
        list.add(sleepQuestOne);
        list.add(sleepQuestTwo);
        list.add(timeBedtime);
        list.add(timeWakeTime);
        return list;
    }

}
