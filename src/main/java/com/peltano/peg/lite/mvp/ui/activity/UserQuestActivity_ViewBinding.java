/*
 * Binds UserQuestActivity's toolbar, input and label views into its fields and routes clicks to
 * target.onViewClicked. The clickable views are the birthday, height and weight rows and the next
 * button. Lookups run under a root view and throw if a required id is missing or has the wrong
 * type. Those four clickable views are also kept here, so that unbind can detach their listeners
 * after clearing every field it set. The radio group is bound as a field only, and the activity
 * installs its change listener itself.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class UserQuestActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and a null value means the bindings were already cleared.
     */
    private UserQuestActivity target;

    /**
     * Kept so that unbind can detach this view's click listener. The activity's mBirthday points
     * at the same view.
     */
    private View viewBirthday;

    private View viewHeight;

    private View viewWeight;

    private View viewNext;

    @UiThread
    public UserQuestActivity_ViewBinding(UserQuestActivity target) {
        // Searches the whole window from its decor view, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserQuestActivity_ViewBinding(final UserQuestActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws IllegalStateException naming the field when the
        // id is missing or the view has another type, so a mismatch with the layout fails at bind
        // time.
        target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mToolbarTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mNicknameEdit = Utils.findRequiredViewAsType(source, R.id.user_quest_nickname_edit, "field 'mNicknameEdit'", EditText.class);
        target.mRadioMan = Utils.findRequiredViewAsType(source, R.id.user_quest_rb_man, "field 'mRadioMan'", RadioButton.class);
        target.mRadioGirl = Utils.findRequiredViewAsType(source, R.id.user_quest_rb_girl, "field 'mRadioGirl'", RadioButton.class);
        target.mRgLayout = Utils.findRequiredViewAsType(source, R.id.user_quest_rg_layout, "field 'mRgLayout'", RadioGroup.class);
        // Each clickable row is fetched once as a View and then cast into its field, so the same
        // instance gets the listener.
        view = Utils.findRequiredView(source, R.id.user_quest_birthday, "field 'mBirthday' and method 'onViewClicked'");
        target.mBirthday = Utils.castView(view, R.id.user_quest_birthday, "field 'mBirthday'", LinearLayout.class);
        viewBirthday = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap on Next calls
        // onViewClicked, and thus submitInfo, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_quest_height, "field 'mHeight' and method 'onViewClicked'");
        target.mHeight = Utils.castView(view, R.id.user_quest_height, "field 'mHeight'", LinearLayout.class);
        viewHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_quest_weight, "field 'mWeight' and method 'onViewClicked'");
        target.mWeight = Utils.castView(view, R.id.user_quest_weight, "field 'mWeight'", LinearLayout.class);
        viewWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_quest_next, "field 'mNext' and method 'onViewClicked'");
        target.mNext = Utils.castView(view, R.id.user_quest_next, "field 'mNext'", Button.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These are the labels that Next reads when submitting. Each lookup is independent, so
        // their order here has no effect.
        target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'mBirthdayTv'", TextView.class);
        target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.user_height, "field 'mHeightTv'", TextView.class);
        target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'mWeightTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserQuestActivity target = this.target;
        // Guards against a second unbind, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here match those set in the constructor one for one, so any field
        // added there needs a matching line here.
        target.mToolbarTitleTv = null;
        target.mToolbar = null;
        target.mNicknameEdit = null;
        target.mRadioMan = null;
        target.mRadioGirl = null;
        target.mRgLayout = null;
        target.mBirthday = null;
        target.mHeight = null;
        target.mWeight = null;
        target.mNext = null;
        target.mBirthdayTv = null;
        target.mHeightTv = null;
        target.mWeightTv = null;

        // Removes the listeners, which capture target, so these views no longer keep the activity
        // reachable through them.
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewHeight.setOnClickListener(null);
        viewHeight = null;
        viewWeight.setOnClickListener(null);
        viewWeight = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
