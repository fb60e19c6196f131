/*
 * Binds NewSchemeIntroduceActivity's ten annotated view fields to views found by id under a root
 * view. It also attaches click listener objects to the back image and the confirm button, neither
 * of which has a field. unbind nulls the ten fields and detaches both listeners, using the
 * binding's own references to those two views. The layout must be in place before construction,
 * and unbind can succeed only once.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.RoundProgressBar;

public class NewSchemeIntroduceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind relies on null here to reject a second
     * call.
     */
    private NewSchemeIntroduceActivity target;

    /**
     * backView and confirmView are the only references to these two views, because the activity
     * declares no fields for them.
     */
    private View backView;

    private View confirmView;

    @UiThread
    public NewSchemeIntroduceActivity_ViewBinding(NewSchemeIntroduceActivity target) {
        // Searches the window's decor view, so every id must exist somewhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewSchemeIntroduceActivity_ViewBinding(final NewSchemeIntroduceActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is missing or the view is not
        // of the requested type. The first failure stops binding.
        target.mScore = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_score, "field 'mScore'", TextView.class);
        target.mUseUsageProgress = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_use_usage_progress, "field 'mUseUsageProgress'", RoundProgressBar.class);
        target.mUseUsageProgressTv = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_use_usage_progress_tv, "field 'mUseUsageProgressTv'", TextView.class);
        target.mUseEfficientProgress = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_use_efficient_progress, "field 'mUseEfficientProgress'", RoundProgressBar.class);
        target.mUseEfficientProgressTv = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_use_efficient_progress_tv, "field 'mUseEfficientProgressTv'", TextView.class);
        target.mSchemePraiseProgress = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_scheme_praise_progress, "field 'mSchemePraiseProgress'", RoundProgressBar.class);
        target.mSchemePraiseProgressTv = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_scheme_praise_progress_tv, "field 'mSchemePraiseProgressTv'", TextView.class);
        target.mSchemeDesTv = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_des_des_tv, "field 'mSchemeDesTv'", TextView.class);
        target.mUseTimeAdvise = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_use_time_advise, "field 'mUseTimeAdvise'", TextView.class);
        target.mCourseDes = Utils.findRequiredViewAsType(source, R.id.new_scheme_introduce_course_des, "field 'mCourseDes'", TextView.class);
        View view;
        // The description names only the method, because no field receives this view.
        view = Utils.findRequiredView(source, R.id.new_scheme_introduce_back_iv, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new NewSchemeIntroduceClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.new_scheme_introduce_bt, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new NewSchemeIntroduceClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSchemeIntroduceActivity target = this.target;
        // After the first unbind, target is null and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScore = null;
        target.mUseUsageProgress = null;
        target.mUseUsageProgressTv = null;
        target.mUseEfficientProgress = null;
        target.mUseEfficientProgressTv = null;
        target.mSchemePraiseProgress = null;
        target.mSchemePraiseProgressTv = null;
        target.mSchemeDesTv = null;
        target.mUseTimeAdvise = null;
        target.mCourseDes = null;

        // Detaching here clears each view's reference to a listener that holds the activity.
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
