/*
 * Shows the result of a user questionnaire and links to the suggested scheme. initData resets the
 * score, arms the one-time score animation, writes 3 under "glass_new_scheme_state", loads the
 * Lottie asset and asks the presenter to register for events. handleEvent then fills the texts
 * from a QuestionResultData2 and keeps the score and scheme values. The count-up animation starts
 * from onResume, not from handleEvent. The result button forwards the scheme values to
 * SchemeTransmitActivity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.event.QuestionResultData2;
import com.peltano.peg.lite.di.component.UserQuestionResultComponent;
import com.peltano.peg.lite.mvp.contract.EventContract;
import com.peltano.peg.lite.mvp.presenter.UserQuestionResultPresenter;

/**
 * Acts as EventContract.View2, so results arrive through handleEvent rather than from intent
 * extras.
 */
public class UserQuestionResultActivity extends com.jess.arms.base.BaseActivity<UserQuestionResultPresenter> implements EventContract.View2{

    @BindView(R.id.user_question_result_score_progress)
    LottieAnimationView mScoreProgress;
    @BindView(R.id.user_question_result_score)
    TextView mScore;
    @BindView(R.id.user_question_result_analyse)
    TextView mResultAnalyse;
    @BindView(R.id.user_question_result_advise)
    TextView mResultAdvise;
    @BindView(R.id.user_question_result_scheme)
    TextView mResultScheme;
    @BindView(R.id.user_question_result_root_iv)
    ImageView mRootImage;

    /**
     * Last received score; 0 also means no result yet, so a result whose score is 0 never starts
     * the animation.
     */
    private int score;
    /**
     * Stays null until handleEvent runs, and the result button does nothing while it is null.
     */
    private String schemeCode;
    private int schemeId;
    private int resultLevel;

    /**
     * Set by initScoreView and cleared by the first onResume that plays the animation, so the
     * count-up runs at most once per initScoreView.
     */
    private boolean pendingAnimation;
    /**
     * Kept in a field so onDestroy can detach its listeners and cancel it.
     */
    private ValueAnimator scoreAnimator;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        UserQuestionResultComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_question_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initScoreView();
    }

    /**
     * Sets the score and pending flag before the event bus is registered, so an early event is not
     * later overwritten by the reset.
     */
    private void initScoreView() {
        score = 0;
        pendingAnimation = true;
        com.jess.arms.utils.DataHelper.setIntergerSF(this, "glass_new_scheme_state", 3);
        // The image folder is set before setAnimation so the composition's images are looked up
        // under "image/".
        mScoreProgress.setImageAssetsFolder("image/");
        mScoreProgress.setAnimation(R.raw.score_result);
        // Skipped entirely when mPresenter is null.
        if (mPresenter != null) mPresenter.registerEventBus();
    }

    /**
     * A result handled while the activity is already resumed does not animate at once; the
     * count-up waits for the next onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // play the score animation once, after a result has been received
        if (score != 0 && pendingAnimation) {
            pendingAnimation = false;
            startScoreAnimation();
        }
    }

    /**
     * Update listeners are removed before cancelling, so no further values reach
     * ScoreAnimatorUpdateListener after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(scoreAnimator != null){
            scoreAnimator.removeAllUpdateListeners();
            if(scoreAnimator.isRunning()) scoreAnimator.cancel();
        }
    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Counts from 0 up to score in 1000 ms, easing in and out, and plays once; e.g. score 80 emits
     * ints rising from 0 to 80 to ScoreAnimatorUpdateListener.
     */
    private void startScoreAnimation() {
        scoreAnimator = ValueAnimator.ofInt(0, score);
        scoreAnimator.setDuration(1000);
        scoreAnimator.setRepeatCount(0);
        scoreAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scoreAnimator.addUpdateListener(new ScoreAnimatorUpdateListener(this));
        scoreAnimator.start();
    }

    /**
     * The back image finishes the activity; the result button opens SchemeTransmitActivity and
     * finishes, but only after a result has set schemeCode.
     */
    @OnClick({R.id.user_question_result_back_iv, R.id.user_question_result_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_question_result_back_iv:
                killMyself();
                break;
            case R.id.user_question_result_bt:
                if (schemeCode != null){
                    Intent intent = new Intent(this, SchemeTransmitActivity.class);
                    intent.putExtra("PARAM1", schemeCode);
                    // PARAM2 carries schemeId at index 0 and resultLevel at index 1, and the
                    // receiver must read them in that order.
                    intent.putExtra("PARAM2", new int[]{schemeId, resultLevel});
                    startActivity(intent);
                    killMyself();
                }
                break;
        }
    }

    /**
     * Stores the score and scheme values for onResume and onViewClicked, fills the text views, and
     * saves the scheme id as a string under "glass_scheme_id_useing".
     */
    @Override
    public void handleEvent(QuestionResultData2 event) {
        score = event.getScore();
        schemeCode = event.getSchemeCode();
        schemeId = event.getSchemeId();
        resultLevel = event.getResultLevel();

        mResultAdvise.setText(event.getAdvise());
        mResultAnalyse.setText(event.getAnalyse());
        mResultScheme.setText(event.getScheme());
        mScore.setText(String.valueOf(event.getScore()));
        com.jess.arms.utils.DataHelper.setStringSF(this, "glass_scheme_id_useing", String.valueOf(event.getSchemeId()));
    }
}
