/*
 * A one-button dialog on single_button_dialog. onCreate optionally replaces the body text. The
 * button calls dismiss() and then a() on the listener given to setListener, if there is one.
 * setContentText takes effect only when called before onCreate reads mContentText.
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peltano.peg.lite.R;
import com.lxj.xpopup.b.q;
import com.lxj.xpopup.d.c;

/**
 * 单项选择弹窗
 */
public class SingleClickPopup extends q {

    private String mContentText;

    public SingleClickPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.single_bt_dialog_content);
        // Null or empty text leaves the text that the layout defines.
        if (!TextUtils.isEmpty(mContentText)){
            content.setText(mContentText);
        }
        findViewById(R.id.single_bt_dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null){
                    confirmListener.a();
                }
            }
        });
    }

    /**
     * Returns the superclass value unchanged, as do the animator and height overrides.
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected com.lxj.xpopup.a.a_2 getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    /**
     * This may stay null; the click handler checks it before calling.
     */
    c confirmListener;

    public SingleClickPopup setListener(c confirmListener){
        this.confirmListener = confirmListener;
        return this;
    }

    public SingleClickPopup setContentText(String contentText){
        mContentText = contentText;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.single_button_dialog;
    }
}
