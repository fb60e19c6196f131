/*
 * Shows a sleep scheme's score, three animated rate rings and schedule text, and lets the user go
 * on to transmit the scheme. initData sets the rings' start angle, then asks mPresenter to check
 * the scheme id stored under the key "glass_scheme_id_useing". showScheme, from
 * SchemeDetailsContract.View2, fills the text, caches the rates and scheme fields, and starts
 * three one-second animators. The cached scheme fields are what the confirm button later packs
 * into an Intent for SchemeTransmitActivity. onDestroy cancels the animators and strips their
 * update listeners so they stop reaching this activity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.RoundProgressBar;
import com.peltano.peg.lite.di.component.NewSchemeIntroduceDaggerComponent;
import com.peltano.peg.lite.mvp.contract.SchemeDetailsContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;
import com.peltano.peg.lite.mvp.presenter.NewSchemeIntroducePresenter;

public class NewSchemeIntroduceActivity extends com.jess.arms.base.BaseActivity<NewSchemeIntroducePresenter> implements SchemeDetailsContract.View2 {

    @BindView(R.id.new_scheme_introduce_score)
    TextView mScore;

    @BindView(R.id.new_scheme_introduce_use_usage_progress)
    RoundProgressBar mUseUsageProgress;
    @BindView(R.id.new_scheme_introduce_use_usage_progress_tv)
    TextView mUseUsageProgressTv;

    @BindView(R.id.new_scheme_introduce_use_efficient_progress)
    RoundProgressBar mUseEfficientProgress;
    @BindView(R.id.new_scheme_introduce_use_efficient_progress_tv)
    TextView mUseEfficientProgressTv;

    @BindView(R.id.new_scheme_introduce_scheme_praise_progress)
    RoundProgressBar mSchemePraiseProgress;
    @BindView(R.id.new_scheme_introduce_scheme_praise_progress_tv)
    TextView mSchemePraiseProgressTv;

    @BindView(R.id.new_scheme_introduce_des_des_tv)
    TextView mSchemeDesTv;

    @BindView(R.id.new_scheme_introduce_use_time_advise)
    TextView mUseTimeAdvise;
    @BindView(R.id.new_scheme_introduce_course_des)
    TextView mCourseDes;

    /**
     * Each rate does two jobs: showScheme prints it as a percentage, and startAnimators uses it as
     * the end value of its ring's animator. A rate stays 0 until a sleep result arrives, so
     * without one the ring animates from 0 to 0.
     */
    private int usageRate;
    private int effectiveRate;
    private int positiveRate;

    /**
     * Set only when showScheme receives a scheme. While it is null, the confirm button finishes
     * the screen without opening SchemeTransmitActivity.
     */
    private String schemeData;
    /**
     * Sent together with schemePlaytime as the int array extra "PARAM2", with schemeNum first.
     */
    private int schemeNum;
    private int schemePlaytime;


    /**
     * Splits second counts into hours and minutes, and, multiplied by 24, converts durations into
     * whole days.
     */
    private final int secondsPerHour = 60 * 60;
    /**
     * 起始角度应该是从12点，但是代码逻辑是从3点开始
     */
    private final int startAngle = -90;
    /**
     * 三个动画
     */
    private ValueAnimator usageAnimator;
    private ValueAnimator efficientAnimator;
    private ValueAnimator praiseAnimator;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_scheme_introduce;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the view, then
        // injects this activity's dependencies.
        NewSchemeIntroduceDaggerComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始角度设置一下
        initStartAngles();

        // With mPresenter null no scheme is requested, so the screen keeps its layout defaults and no
        // animation runs.
        if (mPresenter == null) {
            return;
        }

        // Only this call can lead to showScheme, so the screen keeps its layout defaults until the
        // check answers.
        mPresenter.checkScheme(com.jess.arms.utils.DataHelper.getStringSF(this, "glass_scheme_id_useing"));
    }

    /**
     * Runs once in initData, before any showScheme call can start the animators, so every ring
     * draws from the same angle.
     */
    private void initStartAngles() {
        mUseUsageProgress.setStartAngle(startAngle);
        mUseEfficientProgress.setStartAngle(startAngle);
        mSchemePraiseProgress.setStartAngle(startAngle);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before passing it to the snackbar helper.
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
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Safe to call even if showScheme never ran, because cancelAnimators skips animators that
        // are still null.
        cancelAnimators();
    }

    @OnClick({R.id.new_scheme_introduce_back_iv, R.id.new_scheme_introduce_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon behaves the same as the system back action.
            case R.id.new_scheme_introduce_back_iv:
                onBackPressed();
                break;
            case R.id.new_scheme_introduce_bt:
                // With a cached scheme, the data string goes out as "PARAM1" and the int array as
                // "PARAM2". For example, schemeNum 3 and schemePlaytime 600 send {3, 600}. Either
                // way the screen is finished.
                if (schemeData != null) {
                    Intent intent = new Intent(this, SchemeTransmitActivity.class);
                    intent.putExtra("PARAM1", schemeData);
                    intent.putExtra("PARAM2", new int[]{schemeNum, schemePlaytime});
                    startActivity(intent);
                    killMyself();
                }
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void showScheme(SchemeDetailsDate date) {
        // When the result is missing, the score and rate texts keep their earlier content and the
        // rate fields keep their earlier values.
        if (date.getSleepResult() != null) {
            mScore.setText(String.valueOf(date.getSleepResult().getScore()));

            //动画使用的参数，和基础参数
            usageRate = date.getSleepResult().getUsageRate();
            // All three percentages use the same usage_percent format with one int argument. For
            // example, usageRate 85 fills that format with 85.
            mUseUsageProgressTv.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.usage_percent),
                    usageRate));

            effectiveRate = date.getSleepResult().getEffectiveRate();
            mUseEfficientProgressTv.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.usage_percent),
                    effectiveRate));

            positiveRate = date.getSleepResult().getPositiveRate();
            mSchemePraiseProgressTv.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.usage_percent),
                    positiveRate));
        }

        // When the scheme is missing, schemeData keeps its earlier value, which is null if no
        // scheme has arrived yet.
        if (date.getScheme() != null) {
            schemeData = date.getScheme().getData();
            schemeNum = date.getScheme().getSchemeNum();
            schemePlaytime = date.getScheme().getSchemePlaytime();
            mSchemeDesTv.setText(date.getScheme().getSchemeDesc());
            // dayStart and dayEnd are split into hours and minutes. For example, 81000 gives 81000
            // / 3600 = 22 hours and (81000 % 3600) / 60 = 30 minutes.
            mUseTimeAdvise.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.scheme_use_time_des),
                    date.getScheme().getDayStart() / secondsPerHour, (date.getScheme().getDayStart() % secondsPerHour) / 60,
                    date.getScheme().getDayEnd() / secondsPerHour, (date.getScheme().getDayEnd() % secondsPerHour) / 60));
            // Integer division gives whole days, rounded down. For example, 1209600 / 86400 = 14,
            // and 100000 gives 1.
            mCourseDes.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.scheme_course_des), date.getScheme().getSchemeDuration() / (24 * secondsPerHour)));
        }

        //启动动画
        startAnimators();
    }

    /**
     * 停止动画，释放资源
     */
    private void cancelAnimators() {
        // Listeners are removed before any cancel, so even a finished animator no longer holds an
        // updater that references this activity.
        if (usageAnimator != null) {
            usageAnimator.removeAllUpdateListeners();
            if (usageAnimator.isRunning()) {
                usageAnimator.cancel();
            }
        }
        if (efficientAnimator != null) {
            efficientAnimator.removeAllUpdateListeners();
            if (efficientAnimator.isRunning()) {
                efficientAnimator.cancel();
            }
        }
        if (praiseAnimator != null) {
            praiseAnimator.removeAllUpdateListeners();
            if (praiseAnimator.isRunning()) {
                praiseAnimator.cancel();
            }
        }
    }

    private void startAnimators() {
        // Each animator counts integers from 0 to its rate over 1000 ms, plays once, and eases in
        // and out. Its updater receives this activity so it can move the matching ring.
        usageAnimator = ValueAnimator.ofInt(0, usageRate);
        usageAnimator.setDuration(1000);
        usageAnimator.setRepeatCount(0);
        usageAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        usageAnimator.addUpdateListener(new UsageProgressUpdater(this));

        efficientAnimator = ValueAnimator.ofInt(0, effectiveRate);
        efficientAnimator.setDuration(1000);
        efficientAnimator.setRepeatCount(0);
        efficientAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        efficientAnimator.addUpdateListener(new EfficientProgressUpdater(this));

        praiseAnimator = ValueAnimator.ofInt(0, positiveRate);
        praiseAnimator.setDuration(1000);
        praiseAnimator.setRepeatCount(0);
        praiseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        praiseAnimator.addUpdateListener(new PraiseProgressUpdater(this));

        // All three start in the same frame, so the rings fill side by side.
        usageAnimator.start();
        efficientAnimator.start();
        praiseAnimator.start();
    }
}
