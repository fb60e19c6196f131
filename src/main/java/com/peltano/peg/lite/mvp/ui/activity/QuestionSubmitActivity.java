/*
 * Uploads a user's answers to a question and shows uploading, failure or success with Lottie
 * animations. initData reads the answer list and question id from the intent and submits them
 * through the presenter. The presenter reports back through showState, and on failure a button
 * appears that resubmits the same stored answers. showLoading is used to open the result screen
 * and finish this one, and back navigation is blocked the whole time.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.app.widget.CommonShapeButton;
import com.peltano.peg.lite.di.component.DaggerQuestionSubmitComponent;
import com.peltano.peg.lite.mvp.contract.SleepQuestAnalyseContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResponse;
import com.peltano.peg.lite.mvp.presenter.QuestionSubmitPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.List;

public class QuestionSubmitActivity extends BaseActivity<QuestionSubmitPresenter> implements SleepQuestAnalyseContract.View2 {
  @BindView(R.id.question_submit_try_again)
  CommonShapeButton mSubmit;
  @BindView(R.id.question_submit_animate)
  LottieAnimationView mSubmitAnimate;
  @BindView(R.id.question_submit_state)
  TextView mSubmitState;
  @BindView(R.id.question_submit_title)
  TextView mSubmitTitle;
  /**
   * Both values are stored from the intent so the try-again button can resend exactly what was
   * first submitted.
   */
  private int questionId;
  private List<QuestionResponse> responses;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerQuestionSubmitComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_question_submit;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Lottie resolves image assets referenced by the animations under the assets folder "image/".
    mSubmitAnimate.setImageAssetsFolder("image/");
    if (getIntent() != null) {
      // The extra is cast unchecked to a List. If the extras are missing, responses is null and
      // questionId is -1, and these go to the presenter unchanged.
      this.responses = (List) getIntent().getSerializableExtra("PARAM1");
      this.questionId = getIntent().getIntExtra("PARAM2", -1);
      if (mPresenter != null) {
        mPresenter.submitAnswers(this.questionId, this.responses);
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.applyTransparentStatusBar(this);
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
    finish();
  }

  @Override
  public void showLoading() {
    // Instead of showing a spinner, this opens UserQuestionResultActivity and finishes this
    // screen, so the presenter's showLoading call is the exit to the results.
    startActivity(new Intent(this, UserQuestionResultActivity.class));
    killMyself();
  }

  // Back navigation is disabled on this screen
  @Override
  public void onBackPressed() {
  }

  @OnClick({R.id.question_submit_try_again})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.question_submit_try_again:
        if (mPresenter != null) {
          // Resends the values saved in initData; the intent is not read again.
          mPresenter.submitAnswers(this.questionId, this.responses);
          break;
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void showState(int state) {
    switch (state) {
      // State 12 shows the title and the try-again button with the failure texts, then plays the
      // failure animation once (repeat count 0).
      case 12:
        this.mSubmitTitle.setVisibility(View.VISIBLE);
        this.mSubmit.setVisibility(View.VISIBLE);
        this.mSubmitTitle.setText(R.string.question_result_load_fail_title);
        this.mSubmitState.setText(R.string.question_result_load_fail);
        // cancelAnimation runs before setAnimation in every branch, so the previous clip is
        // stopped before a new one starts, including the endlessly looping upload clip.
        this.mSubmitAnimate.cancelAnimation();
        this.mSubmitAnimate.setAnimation(R.raw.question_upload_fail);
        this.mSubmitAnimate.setRepeatCount(0);
        this.mSubmitAnimate.playAnimation();
        break;
      case 11:
        // State 11 hides the title and button with GONE, so they take no space, and loops the
        // uploading animation indefinitely with repeat count -1.
        this.mSubmitTitle.setVisibility(View.GONE);
        this.mSubmit.setVisibility(View.GONE);
        this.mSubmitState.setText(R.string.question_result_loading_des);
        this.mSubmitAnimate.cancelAnimation();
        this.mSubmitAnimate.setAnimation(R.raw.question_uploading);
        this.mSubmitAnimate.setRepeatCount(-1);
        this.mSubmitAnimate.playAnimation();
        break;
      case 10:
        // State 10 shows the title with the success texts and plays the success animation once.
        this.mSubmitTitle.setVisibility(View.VISIBLE);
        // On success the button stays hidden. scheduleSubmit is only requested when mPresenter is
        // non-null.
        this.mSubmit.setVisibility(View.GONE);
        this.mSubmitTitle.setText(R.string.question_result_load_success_title);
        this.mSubmitState.setText(R.string.question_result_load_success);
        this.mSubmitAnimate.cancelAnimation();
        this.mSubmitAnimate.setAnimation(R.raw.question_upload_success);
        this.mSubmitAnimate.setRepeatCount(0);
        this.mSubmitAnimate.playAnimation();
        if (this.mPresenter != null) {
          this.mPresenter.scheduleSubmit();
          break;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Left empty; only showLoading and showState change this screen.
   */
  @Override
  public void hideLoading() {
  }
}
