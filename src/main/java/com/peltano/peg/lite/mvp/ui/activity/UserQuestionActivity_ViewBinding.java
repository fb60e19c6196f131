/*
 * Binds the activity's annotated view fields by resource id and points both back controls at
 * onViewClicked through debouncing click listeners. unbind reverses all of it: it clears the
 * fields and the two click listeners and drops the activity reference, after which a second unbind
 * throws.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;

public class UserQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null to detect that it has already run.
     */
    private UserQuestionActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View viewBackTv;
    private View viewBackIv;

    @UiThread
    public UserQuestionActivity_ViewBinding(UserQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserQuestionActivity_ViewBinding(final UserQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.user_question_progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mCurrentTopic = Utils.findRequiredViewAsType(source, R.id.user_question_current_topic, "field 'mCurrentTopic'", TextView.class);
        target.mQuestionContent = Utils.findRequiredViewAsType(source, R.id.user_question_content, "field 'mQuestionContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.user_question_back_tv, "field 'mBackTv' and method 'onViewClicked'");
        target.mBackTv = Utils.castView(view, R.id.user_question_back_tv, "field 'mBackTv'", TextView.class);
        viewBackTv = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFirstCard = Utils.findRequiredViewAsType(source, R.id.user_question_first_card, "field 'mFirstCard'", LinearLayout.class);
        target.mSecondCard = Utils.findRequiredViewAsType(source, R.id.user_question_second_card, "field 'mSecondCard'", LinearLayout.class);
        target.mCardAnimation = Utils.findRequiredViewAsType(source, R.id.user_question_card, "field 'mCardAnimation'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.user_question_back_iv, "method 'onViewClicked'");
        viewBackIv = view;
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
        UserQuestionActivity target = this.target;
        // Throws on a second call; the activity reference is cleared before the fields so the
        // guard holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mCurrentTopic = null;
        target.mQuestionContent = null;
        target.mBackTv = null;
        target.mFirstCard = null;
        target.mSecondCard = null;
        target.mCardAnimation = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        viewBackTv.setOnClickListener(null);
        viewBackTv = null;
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
    }
}
