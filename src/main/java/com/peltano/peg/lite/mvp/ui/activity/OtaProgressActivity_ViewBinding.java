/*
 * Binds OtaProgressActivity's seven view fields to views found by id under a root view, and
 * attaches one click listener object to the button that is also stored as mButton. unbind nulls
 * the fields and detaches that listener. The constructor must run first, and unbind can succeed
 * only once.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;

public class OtaProgressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to reject a repeated call.
     */
    private OtaProgressActivity target;

    /**
     * Kept so unbind can detach the listener after it has already nulled target.mButton.
     */
    private View buttonView;

    @UiThread
    public OtaProgressActivity_ViewBinding(OtaProgressActivity target) {
        // Uses the decor view as the root, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtaProgressActivity_ViewBinding(final OtaProgressActivity target, View source) {
        this.target = target;

        target.mRocketAnim = Utils.findRequiredViewAsType(source, R.id.ota_progress_animation_view, "field 'mRocketAnim'", LottieAnimationView.class);
        target.mRippleAnim = Utils.findRequiredViewAsType(source, R.id.ota_progress_ripple_view, "field 'mRippleAnim'", LottieAnimationView.class);
        target.mStateDes = Utils.findRequiredViewAsType(source, R.id.ota_progress_state_des, "field 'mStateDes'", TextView.class);
        target.mDfuSuccess = Utils.findRequiredViewAsType(source, R.id.ota_progress_dfu_success, "field 'mDfuSuccess'", FrameLayout.class);
        target.mDfuFail = Utils.findRequiredViewAsType(source, R.id.ota_progress_dfu_fail, "field 'mDfuFail'", ImageView.class);
        target.mStateIndicate = Utils.findRequiredViewAsType(source, R.id.ota_progress_state_indicate, "field 'mStateIndicate'", TextView.class);
        View view;
        // The button is found once, then cast to Button for the field, so the field and the
        // listener share one instance.
        view = Utils.findRequiredView(source, R.id.ota_progress_bt, "field 'mButton' and method 'onViewClicked'");
        target.mButton = Utils.castView(view, R.id.ota_progress_bt, "field 'mButton'", Button.class);
        buttonView = view;
        view.setOnClickListener(new OtaProgressClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OtaProgressActivity target = this.target;
        // A second call throws here, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRocketAnim = null;
        target.mRippleAnim = null;
        target.mStateDes = null;
        target.mDfuSuccess = null;
        target.mDfuFail = null;
        target.mStateIndicate = null;
        target.mButton = null;

        // Removes the button's reference to a listener object that holds this binding and the
        // activity.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
