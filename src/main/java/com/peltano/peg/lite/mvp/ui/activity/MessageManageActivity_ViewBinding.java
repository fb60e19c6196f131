/*
 * Connects MessageManageActivity's view fields and click handling to views found by id under a
 * root view, and undoes that wiring on request. The constructor looks up each required view. It
 * stores the view in the activity's field and attaches listener objects, each built with this
 * binding and the activity, to four text views and the back image. unbind clears the activity's
 * fields and detaches those listeners. The binding keeps its own references to the clicked views
 * so unbind can still reach them after the activity's fields are nulled. The constructor must run
 * before unbind, and unbind can succeed only once.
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

public class MessageManageActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, and unbind treats null
     * here as proof that the bindings were already cleared.
     */
    private MessageManageActivity target;

    /**
     * Held apart from target.mManageQuestion because unbind nulls the activity field before it
     * detaches this view's listener.
     */
    private View manageQuestionView;

    private View manageAuthorizeView;

    private View manageDeviceUseView;

    private View manageSystemView;

    private View backView;

    @UiThread
    public MessageManageActivity_ViewBinding(MessageManageActivity target) {
        // Binds against the window's decor view, so every id below is searched in the whole
        // activity layout. The content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageManageActivity_ViewBinding(final MessageManageActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        View view;
        // Each clickable view is found once as a plain View and then cast for the field, so the
        // field and the listener refer to the same instance. The quoted string is the description
        // used in the exception when the id is missing or the type does not match.
        view = Utils.findRequiredView(source, R.id.message_manage_question, "field 'mManageQuestion' and method 'onViewClicked'");
        target.mManageQuestion = Utils.castView(view, R.id.message_manage_question, "field 'mManageQuestion'", TextView.class);
        manageQuestionView = view;
        view.setOnClickListener(new MessageManageClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.message_manage_authorize, "field 'mManageAuthorize' and method 'onViewClicked'");
        target.mManageAuthorize = Utils.castView(view, R.id.message_manage_authorize, "field 'mManageAuthorize'", TextView.class);
        manageAuthorizeView = view;
        view.setOnClickListener(new MessageManageClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.message_manage_device_use, "field 'mManageDeviceUse' and method 'onViewClicked'");
        target.mManageDeviceUse = Utils.castView(view, R.id.message_manage_device_use, "field 'mManageDeviceUse'", TextView.class);
        manageDeviceUseView = view;
        view.setOnClickListener(new MessageManageClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.message_manage_system, "field 'mManageSystem' and method 'onViewClicked'");
        target.mManageSystem = Utils.castView(view, R.id.message_manage_system, "field 'mManageSystem'", TextView.class);
        manageSystemView = view;
        view.setOnClickListener(new MessageManageClickListener4(this, target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_manage_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.message_manage_pb, "field 'mProgress'", ProgressBar.class);
        target.mNoMsgIv = Utils.findRequiredViewAsType(source, R.id.message_manage_no_msg_iv, "field 'mNoMsgIv'", ImageView.class);
        target.mNoMsgTv = Utils.findRequiredViewAsType(source, R.id.message_manage_no_msg_tv, "field 'mNoMsgTv'", TextView.class);
        // The back image has no field in the activity, so backView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new MessageManageClickListener5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageManageActivity target = this.target;
        // A second call throws instead of passing quietly, because the first call left target
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mManageQuestion = null;
        target.mManageAuthorize = null;
        target.mManageDeviceUse = null;
        target.mManageSystem = null;
        target.mRecyclerView = null;
        target.mProgress = null;
        target.mNoMsgIv = null;
        target.mNoMsgTv = null;

        // Detaching clears each view's reference to a listener object that holds this binding and
        // the activity.
        manageQuestionView.setOnClickListener(null);
        manageQuestionView = null;
        manageAuthorizeView.setOnClickListener(null);
        manageAuthorizeView = null;
        manageDeviceUseView.setOnClickListener(null);
        manageDeviceUseView = null;
        manageSystemView.setOnClickListener(null);
        manageSystemView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
