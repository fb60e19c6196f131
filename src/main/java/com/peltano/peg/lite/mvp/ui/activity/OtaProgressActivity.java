/*
 * Runs the firmware upgrade screen. initData reads the DfuUpgradeData extra "upgrade_device_info",
 * starts two looping Lottie animations, shows state 31 and hands the data to
 * mPresenter.startUpgrade. Later updates arrive through showState and showMode from
 * ScreenContract.View2. State 32 records success and swaps the rocket to a one-shot finish
 * animation, state 33 records failure, and both make the button visible. The upgradeSucceeded flag
 * set by those states is the value the button passes to mPresenter.onUpgradeFinished.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.di.component.OtaProgressDaggerComponent;
import com.peltano.peg.lite.mvp.contract.ScreenContract;
import com.peltano.peg.lite.mvp.model.entity.DfuUpgradeData;
import com.peltano.peg.lite.mvp.presenter.OtaProgressPresenter;

/**
 * Shows firmware upgrade progress, then success or failure. The back key does nothing, and the
 * button reports the result through mPresenter.
 */
public class OtaProgressActivity extends com.jess.arms.base.BaseActivity<OtaProgressPresenter> implements ScreenContract.View2 {
    @BindView(R.id.ota_progress_animation_view)
    LottieAnimationView mRocketAnim;
    @BindView(R.id.ota_progress_ripple_view)
    LottieAnimationView mRippleAnim;
    @BindView(R.id.ota_progress_state_des)
    TextView mStateDes;
    @BindView(R.id.ota_progress_dfu_success)
    FrameLayout mDfuSuccess;
    @BindView(R.id.ota_progress_dfu_fail)
    ImageView mDfuFail;
    @BindView(R.id.ota_progress_state_indicate)
    TextView mStateIndicate;
    @BindView(R.id.ota_progress_bt)
    Button mButton;
    /**
     * Starts false. State 32 sets it to true and state 33 sets it back to false, so the last
     * result shown is the one reported.
     */
    private boolean upgradeSucceeded;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        OtaProgressDaggerComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ota_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null when the extra is absent, since the cast lets null through, and startUpgrade then
        // receives null.
        DfuUpgradeData deviceOta = (DfuUpgradeData) getIntent().getSerializableExtra("upgrade_device_info");

        initLottieAnimations();

        // State 31 hides the button, so the flag cannot be reported before a result state arrives.
        showState(31);

        // With mPresenter null no upgrade starts and the screen stays in state 31 with the button hidden.
        if (mPresenter != null) {
            mPresenter.startUpgrade(deviceOta);
        }
    }

    private void initLottieAnimations() {
        // Lottie resolves the animations' image assets from this assets subfolder. A repeat count
        // of -1 makes the animation loop without end.
        mRocketAnim.setImageAssetsFolder("image/");
        //动画
        mRocketAnim.setAnimation(R.raw.ota_progress);
        mRocketAnim.setRepeatCount(-1);
        mRocketAnim.playAnimation();

        mRippleAnim.setImageAssetsFolder("image/");
        //动画
        mRippleAnim.setRepeatCount(-1);
        mRippleAnim.setAnimation(R.raw.ota_ripple);
        mRippleAnim.playAnimation();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.f(this);
    }

    @Override
    protected void onDestroy() {
        // Both animations stop before the base class's onDestroy runs.
        mRocketAnim.cancelAnimation();
        mRippleAnim.cancelAnimation();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * Moves the rocket's Lottie progress from start to end over duration ms. Progress runs from 0
     * to 1, so animateProgress(0f, 0.5f, 2000) plays half of it in 2 s.
     */
    private void animateProgress(float start, float end, long duration) {
        ValueAnimator progAnim = ValueAnimator.ofFloat(start, end);
        progAnim.setDuration(duration);
        progAnim.addUpdateListener(this::updateRocketProgress);
        progAnim.start();
    }

    private void updateRocketProgress(ValueAnimator valueAnimator) {
        com.b.a.k.a("Lottie").a((Object) ("动画进度 = " + valueAnimator.getAnimatedValue()));
        // The cast to Float holds because animateProgress builds the animator with ofFloat.
        mRocketAnim.setProgress((Float) (valueAnimator.getAnimatedValue()));
    }

    @Override
    public void onBackPressed() {
        //升级过程中屏蔽返回键
    }

    @OnClick(R.id.ota_progress_bt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ota_progress_bt:
                // With mPresenter null, the click does nothing and the screen stays open, since
                // the back key is ignored too.
                if (mPresenter != null) {
                    mPresenter.onUpgradeFinished(upgradeSucceeded);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showState(int stateCode) {
        switch (stateCode) {
            case 31:
                mStateDes.setText(R.string.firmware_update);
                mDfuFail.setVisibility(View.INVISIBLE);
                mDfuSuccess.setVisibility(View.VISIBLE);
                mStateIndicate.setText(R.string.dfu_progress_indicate);

                mButton.setVisibility(View.INVISIBLE);
                break;
            case 32:
                // On success, the ripple is removed from layout with GONE. The rocket's loop is
                // cancelled, replaced by the finish animation and played once.
                upgradeSucceeded = true;
                mStateDes.setText(R.string.firmware_update_success);
                mDfuFail.setVisibility(View.INVISIBLE);
                mDfuSuccess.setVisibility(View.VISIBLE);
                mStateIndicate.setText(R.string.dfu_success_indicate);
                mButton.setVisibility(View.VISIBLE);
                mButton.setText(R.string.next_step);

                mRippleAnim.setVisibility(View.GONE);

                mRocketAnim.cancelAnimation();
                mRocketAnim.setAnimation(R.raw.ota_finish);
                mRocketAnim.setRepeatCount(0);
                mRocketAnim.playAnimation();
                break;
            case 33:
                upgradeSucceeded = false;
                // Only this branch checks mRocketAnim for null before stopping it. The rocket
                // freezes in place and no finish animation plays.
                if (mRocketAnim != null) {
                    mRocketAnim.cancelAnimation();
                }
                mStateDes.setText(R.string.firmware_update_fail);
                mDfuFail.setVisibility(View.VISIBLE);
                mDfuSuccess.setVisibility(View.INVISIBLE);
                mStateIndicate.setText(R.string.dfu_fail_indicate);
                mButton.setVisibility(View.VISIBLE);
                mButton.setText(R.string.go_back);
            default:
                break;
        }
    }

    @Override
    public void showMode(int pixel) {
        // Lifts the ripple by pixel * 0.82 dp converted to pixels. For example, pixel 100 becomes
        // 82 dp, which is about 246 px at density 3, moved upward because of the minus sign.
        mRippleAnim.setTranslationY(-com.jess.arms.utils.ArmsUtils.dip2px(this, pixel * 0.82f));
    }
}
