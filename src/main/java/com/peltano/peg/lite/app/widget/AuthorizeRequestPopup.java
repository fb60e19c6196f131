/*
 * Extends q as a confirm-or-cancel dialog built from authorize_request_dialog. Callers set the
 * content text and listeners through chained setters, and the dialog reads contentMsg once when it
 * is created. Of its three clickable views, the close icon and the cancel button only dismiss the
 * dialog. The ok button dismisses it and then calls onConfirm with an empty string, and onDismiss
 * forwards every dismissal to the dismiss listener when one is set.
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.listener.ConfirmListener;
import com.peltano.peg.lite.app.listener.DismissListener;
import com.lxj.xpopup.b.q;

public class AuthorizeRequestPopup  extends q implements View.OnClickListener{

    private String contentMsg;
    private DismissListener dismissListener;
    private ConfirmListener confirmListener;
    private TextView mContent;
    public AuthorizeRequestPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.authorize_request_dialog;
    }

    /**
     * Returns the superclass value unchanged, as getMaxHeight does below.
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.authorize_request_dialog_cancel_iv).setOnClickListener(this);
        findViewById(R.id.authorize_request_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.authorize_request_dialog_ok).setOnClickListener(this);
        mContent = (TextView) findViewById(R.id.authorize_request_content);
        // A null or empty message keeps the text defined in the layout.
        if(!TextUtils.isEmpty(contentMsg)){
            mContent.setText(contentMsg);
        }
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Cancel and the close icon behave alike: both only dismiss, so confirmListener is
            // never called from them, though dismissListener still is through onDismiss.
            case R.id.authorize_request_dialog_cancel:
                dismiss();
                break;
            case R.id.authorize_request_dialog_cancel_iv:
                dismiss();
                break;
            case R.id.authorize_request_dialog_ok:
                // dismiss() is requested before onConfirm is called, so confirm work runs while
                // the dialog is already closing.
                dismiss();
                if(confirmListener!=null)
                confirmListener.onConfirm("");
                break;
        }
    }

    public AuthorizeRequestPopup setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Must be set before onCreate runs; a later call changes the field but not the shown text.
     */
    public AuthorizeRequestPopup setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
        return this;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }
    }

    public AuthorizeRequestPopup setDismissListener(DismissListener dismissListener){
        this.dismissListener = dismissListener;
        return this;
    }
}
