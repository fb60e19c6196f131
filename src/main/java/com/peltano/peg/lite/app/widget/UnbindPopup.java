/*
 * A dialog on unbind_dialog with one confirm button and a body whose text setContentMsg can
 * replace before onCreate. Clicking the button calls dismiss() and then onConfirm. The
 * DismissListener is called from the onDismiss override, after the superclass's onDismiss, not
 * from the click.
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

/**
 * 解绑提示弹窗
 */
public class UnbindPopup extends q implements View.OnClickListener {

    private ConfirmListener confirmListener;
    private DismissListener dismissListener;
    private TextView mContent;
    private String contentMsg;

    public UnbindPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.unbind_dialog_ok).setOnClickListener(this);
        mContent = findViewById(R.id.unbind_content);
        // A null or empty message keeps the layout's own text.
        if (!TextUtils.isEmpty(contentMsg)){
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
            case R.id.unbind_dialog_ok:
                dismiss();
                // The value passed is always the empty string. confirmListener is used without a
                // null check, so setConfirmListener must be called before the button can be
                // clicked.
                confirmListener.onConfirm("");
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // This is optional and is skipped when no dismiss listener was set.
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    public UnbindPopup setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public UnbindPopup setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
        return this;
    }

    public UnbindPopup setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.unbind_dialog;
    }
}
