/*
 * Shows the test layout and binds its two Lottie animation views through ButterKnife, keeping the
 * returned Unbinder. A helper builds a fixed-size dialog from the device_version_not_support
 * layout, 250 by 96 dp, and wires its button to a TestActivityDismissListener. The helper reuses
 * the dialog field so that a second call while the dialog is showing does nothing.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.CustomDialog;

public class TestActivity extends Activity {

    private Unbinder unbinder;
    @BindView(R.id.test_activity_ripple)
    LottieAnimationView mRippleAnim;
    @BindView(R.id.test_activity_rocket)
    LottieAnimationView mRocketAnim;
    CustomDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);
        unbinder = ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void showNotSupportDialog() {
        // Returning while a dialog is visible stops repeated calls from stacking dialogs. A
        // dismissed or never-built dialog is replaced by a new one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = new CustomDialog.Builder(this)
                .cancelTouchout(false)
                .cancelHardware(false)
                .heightdp(96)
                .widthdp(250)
                .style(R.style.CustomDialog)
                .view(R.layout.device_version_not_support)
                .addViewOnclick(R.id.device_not_support_dialog_btn, new TestActivityDismissListener(this))
                .build();
        dialog.show();
    }


    private void placeholder() { }

}
