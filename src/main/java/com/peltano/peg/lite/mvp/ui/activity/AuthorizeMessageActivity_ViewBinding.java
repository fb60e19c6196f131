/*
 * Connects AuthorizeMessageActivity's view fields to views found by id under a source view, and
 * gives the back arrow a click listener. unbind undoes both.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

/**
 * ButterKnife代码AuthorizeMessageActivity绑定类
 *
 * @see AuthorizeMessageActivity
 */
public class AuthorizeMessageActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind sets it to null; that null is how a repeated unbind is detected.
     */
    private AuthorizeMessageActivity target;

    /**
     * The back arrow has no field in the activity, so it is kept here so unbind can remove its
     * listener.
     */
    private View backView;

    @UiThread
    public AuthorizeMessageActivity_ViewBinding(AuthorizeMessageActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AuthorizeMessageActivity_ViewBinding(AuthorizeMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when no view has that id or the view is of another type.
        // The quoted text names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.authorize_message_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.authorize_message_pb, "field 'mProgress'", ProgressBar.class);
        target.mNoMsgIv = Utils.findRequiredViewAsType(source, R.id.authorize_message_no_msg_iv, "field 'mNoMsgIv'", ImageView.class);
        target.mNoMsgTv = Utils.findRequiredViewAsType(source, R.id.authorize_message_no_msg_tv, "field 'mNoMsgTv'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
        // The listener is given both this binding and the target.
        backView.setOnClickListener(new AuthorizeMessageClickListener(this, target));


    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorizeMessageActivity target = this.target;
        // A second unbind call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first; the local copy is used to null the activity's fields below.
        this.target = null;


        target.mTitleTv = null;
        target.mRecyclerView = null;
        target.mProgress = null;
        target.mNoMsgIv = null;
        target.mNoMsgTv = null;


        // The click listener is detached so the view no longer refers to the listener.
        backView.setOnClickListener(null);
        backView = null;

    }
}
