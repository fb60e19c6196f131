/*
 * Shows the sleep questionnaire and passes the user's actions to the presenter. initData resets
 * the presenter's answers, sets the title, shows or hides the progress layout from an intent flag,
 * and attaches one listener to each yes/no radio group. Taps on the two time rows go to
 * switchToWakeTime and switchToBedtime, and the presenter writes times back through setGoSleepTime
 * and setGetBedTime. Submit sends both displayed times. When the presenter returns a result
 * through showResult, the result and advice are passed as extras to SleepQuestResultActivity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerSleepQuestComponent;
import com.peltano.peg.lite.mvp.contract.SubmitSleepQuestContract;
import com.peltano.peg.lite.mvp.model.entity.SleepQuestData;
import com.peltano.peg.lite.mvp.presenter.SleepQuestPresenter;

public class SleepQuestActivity extends com.jess.arms.base.BaseActivity<SleepQuestPresenter> implements SubmitSleepQuestContract.View2 {

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.sleep_quest_go_sleep)
    LinearLayout mGoSleep;
    @BindView(R.id.go_sleep_time)
    TextView mGoSleepTime;
    @BindView(R.id.sleep_quest_get_bed)
    LinearLayout mGetBed;
    @BindView(R.id.get_bed_time)
    TextView mGetBedTime;
    @BindView(R.id.sleep_quest_rg_lose_sleep_layout)
    RadioGroup mLoseSleepLayout;
    @BindView(R.id.sleep_quest_rb_lose_sleep_no)
    RadioButton mLoseSleepNo;
    @BindView(R.id.sleep_quest_rb_lose_sleep_yes)
    RadioButton mLoseSleepYes;
    @BindView(R.id.sleep_quest_rg_awake_layout)
    RadioGroup mAwakeLayout;
    @BindView(R.id.sleep_quest_rb_awake_no)
    RadioButton mAwakeNo;
    @BindView(R.id.sleep_quest_rb_awake_yes)
    RadioButton mAwakeYes;
    @BindView(R.id.sleep_quest_submit)
    Button mSubmit;
    @BindView(R.id.sleep_quest_progress)
    RelativeLayout mQuestProgress;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSleepQuestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBar(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sleep_quest;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter != null) {
            // Answers are reset before the radio listeners are attached below.
            mPresenter.resetAnswers();
        }
        initTitleAndProgress();
        bindCheckListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.sleep_quest_get_bed, R.id.sleep_quest_go_sleep, R.id.sleep_quest_submit, R.id.common_back_iv})
    public void onViewClicked(View view) {
        // Every click is ignored while mPresenter is null, including the back icon.
        if (mPresenter == null) {
            return;
        }
        switch (view.getId()) {
            // The get-bed row calls switchToWakeTime, and the go-sleep row calls switchToBedtime.
            case R.id.sleep_quest_get_bed:
                mPresenter.switchToWakeTime();
                break;
            case R.id.sleep_quest_go_sleep:
                mPresenter.switchToBedtime();
                break;
            case R.id.sleep_quest_submit:
                // The presenter receives the text shown in the two fields, trimmed, with the
                // go-sleep time first. The fields hold whatever was last set through
                // setGoSleepTime and setGetBedTime.
                mPresenter.submitAnswers(mGoSleepTime.getText().toString().trim(), mGetBedTime.getText().toString().trim());
                break;
            case R.id.common_back_iv:
                // The title bar's back icon goes through onBackPressed, the same path as the
                // system back key.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void setGoSleepTime(String message) {
        mGoSleepTime.setText(message);
    }

    @Override
    public void setGetBedTime(String message) {
        mGetBedTime.setText(message);
    }

    @Override
    public void showResult(SleepQuestData data) {
        // A null result starts nothing. On success this activity stays open under the result
        // screen.
        if (data != null) {
            Intent intent = new Intent(this, SleepQuestResultActivity.class);
            // The result screen reads the result from "PARAM1" and the advice from "PARAM2".
            intent.putExtra("PARAM1", data.getResult());
            intent.putExtra("PARAM2", data.getAdvise());
            startActivity(intent);
        }
    }

    private void bindCheckListeners() {
        // Each radio group gets its own listener, which is built with this activity.
        mLoseSleepLayout.setOnCheckedChangeListener(new SleepQuestLoseSleepListener(this));//是否是失眠
        mAwakeLayout.setOnCheckedChangeListener(new SleepQuestAwakeListener(this));//是否醒来过
    }

    private void initTitleAndProgress() {
        mTitleTv.setText(R.string.sleep_questionnaire);
        // The progress layout is hidden only when the "sleep_quest_progress" extra is true. When
        // the extra is missing it defaults to false, so the layout stays visible. GONE also
        // removes the layout's space.
        if (getIntent().getBooleanExtra("sleep_quest_progress", false)) {
            mQuestProgress.setVisibility(View.GONE);
        } else {
            mQuestProgress.setVisibility(View.VISIBLE);
        }
    }
}
