/*
 * Shows the help_center_dialog layout with two cancel controls and one confirm control, all
 * handled in onClick. Confirming passes the trimmed text of the help_center_phone view to the
 * ConfirmListener given through setConfirmListener.
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.listener.ConfirmListener;
import com.lxj.xpopup.b.q;

/**
 * 帮助中心弹窗
 */
public class HelpCenterPopup extends q implements View.OnClickListener {

    ConfirmListener confirmListener;

    public HelpCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // All three views must exist in help_center_dialog, because the findViewById results are
        // used without a null check.
        findViewById(R.id.help_center_dialog_cancel_iv).setOnClickListener(this);
        findViewById(R.id.help_center_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.help_center_dialog_ok).setOnClickListener(this);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_center_dialog_cancel_iv:
            case R.id.help_center_dialog_cancel:
                dismiss();
                break;
            case R.id.help_center_dialog_ok:
                dismiss();
                // The text is read after dismiss() and then trimmed, so a view showing "  abc "
                // reaches onConfirm as "abc".
                TextView phoneView = findViewById(R.id.help_center_phone);
                confirmListener.onConfirm(phoneView.getText().toString().trim());
                break;
        }
    }

    /**
     * Returns this so the call can be chained after the constructor. The listener must be set
     * before the confirm view is clicked, because onClick calls it without a null check.
     */
    public HelpCenterPopup setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.help_center_dialog;
    }
}
