/*
 * Extends q as a single-button dialog built from authorize_agree_dialog. Callers set the text and
 * listeners through chained setters before showing it. onCreate reads contentMsg once into the
 * content TextView, while the listeners are read only when the button is tapped or onDismiss runs.
 * Tapping the button requests dismiss() and then calls onConfirm with an empty string.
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

public class AuthorizeAgreePopup  extends q implements View.OnClickListener{

    private String contentMsg;
    private ConfirmListener confirmListener;
    private DismissListener dismissListener;
    private TextView mContent;
    public AuthorizeAgreePopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.authorize_agree_dialog;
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
        findViewById(R.id.authorize_agree_dialog_use).setOnClickListener(this);
        mContent = (TextView) findViewById(R.id.authorize_agree_content);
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
            case R.id.authorize_agree_dialog_use:
                // dismiss() is requested before onConfirm is called, so confirm work runs while
                // the dialog is already closing.
                dismiss();
                if(confirmListener!=null)
                confirmListener.onConfirm("");
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The dismiss listener is called for any dismissal that reaches onDismiss, including the
        // one after the button tap.
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }
    }

    public AuthorizeAgreePopup setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Must be set before onCreate runs; a later call changes the field but not the shown text.
     */
    public AuthorizeAgreePopup setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
        return this;
    }

    public AuthorizeAgreePopup setDismissListener(DismissListener dismissListener){
        this.dismissListener = dismissListener;
        return this;
    }
}
