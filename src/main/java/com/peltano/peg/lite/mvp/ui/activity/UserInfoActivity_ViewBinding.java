/*
 * Wires UserInfoActivity's views to its fields and its click handling, then undoes that wiring.
 * The constructor looks up each view by resource id under a root view and stores typed references
 * in the activity's fields. It attaches click listeners that all forward to target.onViewClicked,
 * which must tell the clicks apart by view id. Each clickable view is also kept in a private field
 * here so that unbind can later detach its listener. unbind may run once after binding, and it
 * nulls both the activity's fields and the kept views.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private UserInfoActivity target;

    /**
     * Holds the profile image view so that unbind can remove its click listener.
     */
    private View viewUserIv;

    private View viewPasswordGroup;

    /**
     * This binding does not store the name, gender, height, birthday and weight groups or the back
     * icon on the activity, so these fields are what unbind uses to reach them.
     */
    private View viewNameGroup;

    private View viewGenderGroup;

    private View viewHeightGroup;

    private View viewBirthdayGroup;

    private View viewWeightGroup;

    private View viewBack;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up once, cast into the activity field
        // if it has one, and given its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from the layout or has another view type. A layout change therefore fails here
        // rather than as a later null.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.user_info_name_tv, "field 'mNameTv'", TextView.class);
        target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.user_info_gender_tv, "field 'mGenderTv'", TextView.class);
        target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.user_info_height_tv, "field 'mHeightTv'", TextView.class);
        target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.user_info_weight_tv, "field 'mWeightTv'", TextView.class);
        target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.user_info_birthday_tv, "field 'mBirthdayTv'", TextView.class);
        // The profile image is both a field and a click target, so it is found as a plain View
        // first and then cast. The description text is used only in the error message.
        view = Utils.findRequiredView(source, R.id.user_info_profile_iv, "field 'mUserIv' and method 'onViewClicked'");
        target.mUserIv = Utils.castView(view, R.id.user_info_profile_iv, "field 'mUserIv'", CircleImageView.class);
        viewUserIv = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_change_password_group, "field 'mPasswordGroup' and method 'onViewClicked'");
        target.mPasswordGroup = Utils.castView(view, R.id.user_info_change_password_group, "field 'mPasswordGroup'", RelativeLayout.class);
        viewPasswordGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The logout button gets a field but no listener from this binding.
        target.mLogout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'mLogout'", Button.class);
        // From here on the views get listeners only. Every handler calls the same onViewClicked,
        // so that method must branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.user_info_name_group, "method 'onViewClicked'");
        viewNameGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_gender_group, "method 'onViewClicked'");
        viewGenderGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_height_group, "method 'onViewClicked'");
        viewHeightGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_birthday_group, "method 'onViewClicked'");
        viewBirthdayGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_weight_group, "method 'onViewClicked'");
        viewWeightGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from reaching views of a layout that is being
        // torn down.
        target.mTitleTv = null;
        target.mNameTv = null;
        target.mGenderTv = null;
        target.mHeightTv = null;
        target.mWeightTv = null;
        target.mBirthdayTv = null;
        target.mUserIv = null;
        target.mPasswordGroup = null;
        target.mLogout = null;

        // The anonymous listeners capture target, so removing them keeps these views from holding
        // the activity reachable.
        viewUserIv.setOnClickListener(null);
        viewUserIv = null;
        viewPasswordGroup.setOnClickListener(null);
        viewPasswordGroup = null;
        viewNameGroup.setOnClickListener(null);
        viewNameGroup = null;
        viewGenderGroup.setOnClickListener(null);
        viewGenderGroup = null;
        viewHeightGroup.setOnClickListener(null);
        viewHeightGroup = null;
        viewBirthdayGroup.setOnClickListener(null);
        viewBirthdayGroup = null;
        viewWeightGroup.setOnClickListener(null);
        viewWeightGroup = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
