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
import com.peltano.peg.lite.app.data.QuestionResultData2;
import com.peltano.peg.lite.di.component.DaggerUserQuestionResultComponent;
import com.peltano.peg.lite.mvp.contract.EventContract;
import com.peltano.peg.lite.mvp.presenter.UserQuestionResultPresenter;

/**
 * Result screen whose fields start empty and are filled by handleEvent. The score count-up is
 * started only from onResume.
 */
public class UserQuestionResultActivity extends com.jess.arms.base.c<UserQuestionResultPresenter> implements EventContract.View2{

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
     * Also marks "no result yet". A received score of 0 looks the same as no result, so it never
     * starts the animation.
     */
    private int score;
    /**
     * Stays null until handleEvent sets it. The scheme button ignores clicks while it is null.
     */
    private String schemeCode;
    private int schemeId;
    private int resultLevel;

    /**
     * Stays true until the animation has started once, so later resumes do not replay it.
     */
    private boolean pendingAnimation;
    private ValueAnimator scoreAnimator;

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerUserQuestionResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_question_result;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        initScoreView();
    }

    /**
     * Setting score to 0 and arming pendingAnimation means onResume plays nothing until a result
     * with a nonzero score has arrived.
     */
    private void initScoreView() {
        score = 0;
        pendingAnimation = true;
        com.jess.arms.c.d.a(this, "glass_new_scheme_state", 3);
        mScoreProgress.d("image/");
        mScoreProgress.a(R.raw.score_result);
        // Skipped entirely when k_3 is null.
        if (k_3 != null) k_3.registerEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // play the score animation once, after a result has been received
        if (score != 0 && pendingAnimation) {
            pendingAnimation = false;
            startScoreAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The update listener was built with this activity. Detaching it first keeps any later
        // frame from reaching a destroyed activity.
        if(scoreAnimator != null){
            scoreAnimator.removeAllUpdateListeners();
            if(scoreAnimator.isRunning()) scoreAnimator.cancel();
        }
    }

    @Override
    public void a_(@NonNull String message) {
        com.jess.arms.c.k.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.c.k.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    @Override
    public void h_() {
        finish();
    }

    @Override
    public void b_() {

    }

    @Override
    public void e() {

    }

    /**
     * Counts from 0 up to score once over one second, slow at both ends. For example, a score of
     * 80 gives values 0 through 80 across 1000 ms.
     */
    private void startScoreAnimation() {
        scoreAnimator = ValueAnimator.ofInt(0, score);
        scoreAnimator.setDuration(1000);
        scoreAnimator.setRepeatCount(0);
        scoreAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scoreAnimator.addUpdateListener(new ScoreAnimatorUpdateListener(this));
        scoreAnimator.start();
    }

    @OnClick({R.id.user_question_result_back_iv, R.id.user_question_result_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_question_result_back_iv:
                h_();
                break;
            case R.id.user_question_result_bt:
                // Does nothing until handleEvent has delivered a non-null scheme code.
                if (schemeCode != null){
                    Intent intent = new Intent(this, SchemeTransmitActivity.class);
                    intent.putExtra("PARAM1", schemeCode);
                    // The array is positional: index 0 is schemeId and index 1 is resultLevel.
                    intent.putExtra("PARAM2", new int[]{schemeId, resultLevel});
                    startActivity(intent);
                    // Finishing after the launch means back from the scheme screen skips this
                    // result.
                    h_();
                }
                break;
        }
    }

    @Override
    public void handleEvent(QuestionResultData2 event) {
        // These fields feed onResume and the scheme button. mScore shows the final value
        // immediately.
        score = event.getScore();
        schemeCode = event.getSchemeCode();
        schemeId = event.getSchemeId();
        resultLevel = event.getResultLevel();

        mResultAdvise.setText(event.getAdvise());
        mResultAnalyse.setText(event.getAnalyse());
        mResultScheme.setText(event.getScheme());
        mScore.setText(String.valueOf(event.getScore()));
        com.jess.arms.c.d.a(this, "glass_scheme_id_useing", String.valueOf(event.getSchemeId()));
    }
}
