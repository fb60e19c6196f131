/*
 * Connects a SchemeDetailActivity to its layout. It fills four fields and routes back-icon clicks
 * through a listener. unbind() clears those fields and the listener, and a second call fails.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class SchemeDetailActivity_ViewBinding implements Unbinder {
    private SchemeDetailActivity target;

    private View backButtonView;

    @UiThread
    public SchemeDetailActivity_ViewBinding(SchemeDetailActivity target) {
        // Uses the activity's decor view as the root for all the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchemeDetailActivity_ViewBinding(final SchemeDetailActivity target, View source) {
        this.target = target;

        target.mPlaceIv = Utils.findRequiredViewAsType(source, R.id.scheme_detail_place_iv, "field 'mPlaceIv'", ImageView.class);
        target.mSchemeDes = Utils.findRequiredViewAsType(source, R.id.scheme_detail_scheme_des_des, "field 'mSchemeDes'", TextView.class);
        target.mUseTimeAdvise = Utils.findRequiredViewAsType(source, R.id.scheme_detail_use_time_advise, "field 'mUseTimeAdvise'", TextView.class);
        target.mCourseDes = Utils.findRequiredViewAsType(source, R.id.scheme_detail_course_des, "field 'mCourseDes'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.scheme_detail_back_iv, "method 'onViewClicked'");
        backButtonView = view;
        // The back view is kept only in backButtonView, so unbind() can remove this listener.
        view.setOnClickListener(new SchemeDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SchemeDetailActivity target = this.target;
        // Clearing target first makes a repeated unbind() throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlaceIv = null;
        target.mSchemeDes = null;
        target.mUseTimeAdvise = null;
        target.mCourseDes = null;

        // Removing the listener releases it, along with its references to this binding and the
        // activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
