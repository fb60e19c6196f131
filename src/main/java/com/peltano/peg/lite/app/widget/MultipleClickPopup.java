/*
 * A two-button dialog on multiple_click_dialog whose title, body and button labels come from
 * fields filled through chained setters. The button labels default to the cancel and confirm
 * string resources. onCreate copies those fields into the views only through initViewAndListener,
 * so setters called after that point change the fields but not what is shown. Cancel calls
 * dismiss() and then the DismissListener. Confirm reports the confirm button's label to the
 * ConfirmListener and does not call dismiss().
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.listener.ConfirmListener;
import com.peltano.peg.lite.app.listener.DismissListener;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.b.q;

/**
 * 多项选择弹窗
 */
public class MultipleClickPopup extends q implements View.OnClickListener {

    private String mCancelContent;
    private String mConfirmContent;

    private String mTitleContent;
    private String mContentMsg;
    private CommonShapeButton mCancel;
    private CommonShapeButton mConfirm;
    private TextView mTitle;
    private TextView mContent;
    private ConfirmListener confirmListener;
    private DismissListener dismissListener;

    public MultipleClickPopup(@NonNull Context context) {
        super(context);
        // The labels default to string resources, so a caller that sets only the title and message
        // still gets labelled buttons.
        mCancelContent = ArmsUtils.getString(context, R.string.cancel);
        mConfirmContent = ArmsUtils.getString(context, R.string.confirm);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViewAndListener();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.multiple_click_cancel:
                dismiss();
                // Cancel calls dismiss() first and notifies afterwards. The listener is optional
                // and is skipped when null.
                if (dismissListener != null){
                    dismissListener.onDismiss();
                }
                break;
            case R.id.multiple_click_ok:
                if (confirmListener != null){
                    // The value passed is the button's current text, which initViewAndListener set
                    // from mConfirmContent. With no setConfirmContent call, the listener receives
                    // the confirm string resource.
                    confirmListener.onConfirm(((CommonShapeButton)v).getText().toString());
                }
                break;
        }
    }

    private void initViewAndListener() {
        findViewById(R.id.multiple_click_cancel).setOnClickListener(this);
        findViewById(R.id.multiple_click_ok).setOnClickListener(this);

        mCancel = findViewById(R.id.multiple_click_cancel);
        mConfirm = findViewById(R.id.multiple_click_ok);
        mTitle = findViewById(R.id.multiple_click_title);
        mContent = findViewById(R.id.multiple_click_content);

        // A title or message that was never set is null here, and a TextView displays null as
        // empty text.
        mTitle.setText(mTitleContent);
        mContent.setText(mContentMsg);
        mConfirm.setText(mConfirmContent);
        mCancel.setText(mCancelContent);
    }

    public String getCancelContent() {
        return mCancelContent;
    }

    /**
     * Setters return this for chaining, for example new
     * MultipleClickPopup(ctx).setTitleContent(t).setConfirmListener(l). They update only the
     * fields, not the views.
     */
    public MultipleClickPopup setCancelContent(String mCancelContent) {
        this.mCancelContent = mCancelContent;
        return this;
    }

    public String getConfirmContent() {
        return mConfirmContent;
    }

    public MultipleClickPopup setConfirmContent(String mConfirmContent) {
        this.mConfirmContent = mConfirmContent;
        return this;
    }

    public String getTitleContent() {
        return mTitleContent;
    }

    public MultipleClickPopup setTitleContent(String mTitleContent) {
        this.mTitleContent = mTitleContent;
        return this;
    }

    public String getContentMsg() {
        return mContentMsg;
    }

    public MultipleClickPopup setContentMsg(String mContentMsg) {
        this.mContentMsg = mContentMsg;
        return this;
    }

    public ConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public MultipleClickPopup setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public MultipleClickPopup setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.multiple_click_dialog;
    }
}
