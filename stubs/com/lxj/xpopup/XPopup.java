// Stand-in for the XPopup library: the builder that configures and creates popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.b.q;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.d.a_2;
import com.lxj.xpopup.d.c;
import com.lxj.xpopup.d.e;
import com.lxj.xpopup.d.f;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether Back dismisses the popup. */
        public Builder a(Boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Whether a tap outside the content dismisses the popup. */
        public Builder b(Boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether a list popup dismisses itself after a pick. */
        public Builder d(Boolean autoDismiss) {
            popupInfo.d = autoDismiss;
            return this;
        }

        /** Whether an input popup opens the keyboard when shown. */
        public Builder e(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asConfirm(String title, String content, c confirmListener, a_2 cancelListener) {
            SimplePopup popup = new SimplePopup(context);
            popup.title = title;
            popup.content = content;
            popup.confirmListener = confirmListener;
            popup.cancelListener = cancelListener;
            popup.withButtons = true;
            return asCustom(popup);
        }

        /** A loading indicator. */
        public BasePopupView a() {
            SimplePopup popup = new SimplePopup(context);
            popup.loading = true;
            return asCustom(popup);
        }

        /** A text input, prefilled with {@code inputContent}, whose text goes to the listener on confirm. */
        public BasePopupView a(String title, String content, String inputContent, e inputListener) {
            SimplePopup popup = new SimplePopup(context);
            popup.title = title;
            popup.content = content;
            popup.inputContent = inputContent;
            popup.inputListener = inputListener;
            popup.withButtons = true;
            return asCustom(popup);
        }

        /** A list of texts; the tapped one goes to the listener. */
        public BasePopupView b(String title, String[] items, f selectListener) {
            SimplePopup popup = new SimplePopup(context);
            popup.title = title;
            popup.items = items;
            popup.selectListener = selectListener;
            return asCustom(popup);
        }
    }

    /** The popups the builder makes, with their views built in code. */
    static final class SimplePopup extends q {
        String title;
        String content;
        boolean loading;
        boolean withButtons;
        String inputContent;
        String[] items;
        c confirmListener;
        a_2 cancelListener;
        e inputListener;
        f selectListener;
        EditText input;

        SimplePopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return 0;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            Context context = getContext();
            int pad = dp(16);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(8));
            box.setBackground(background);
            if (loading) {
                box.addView(new ProgressBar(context));
            }
            if (title != null && !title.isEmpty()) {
                addText(box, title, 18).setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (content != null && !content.isEmpty()) {
                addText(box, content, 15);
            }
            if (inputListener != null) {
                input = new EditText(context);
                input.setSingleLine(true);
                if (inputContent != null) {
                    input.setText(inputContent);
                    input.setSelection(inputContent.length());
                }
                box.addView(input);
            }
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    final int position = i;
                    TextView row = addText(box, items[i], 16);
                    row.setPadding(0, dp(12), 0, dp(12));
                    row.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectListener != null) {
                                selectListener.a(position, items[position]);
                            }
                            if (popupInfo.d) {
                                dismiss();
                            }
                        }
                    });
                }
            }
            if (withButtons) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setGravity(Gravity.END);
                Button cancel = new Button(context);
                cancel.setText(android.R.string.cancel);
                cancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    }
                });
                Button ok = new Button(context);
                ok.setText(android.R.string.ok);
                ok.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons dismiss at once here, whatever d has set, and before the
                        // listener runs. In XPopup the confirm button calls its listener first and
                        // dismisses only when auto-dismiss is on.
                        dismiss();
                        if (confirmListener != null) {
                            confirmListener.a();
                        }
                        if (inputListener != null) {
                            inputListener.a(input.getText().toString());
                        }
                    }
                });
                buttons.addView(cancel);
                buttons.addView(ok);
                box.addView(buttons);
            }
            contentContainer.addView(box);
        }

        @Override
        public BasePopupView show() {
            super.show();
            if (input != null && popupInfo.autoOpenSoftInput && isShow()) {
                input.requestFocus();
                input.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager)
                                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });
            }
            return this;
        }

        private TextView addText(LinearLayout box, String text, int sizeSp) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setTextSize(sizeSp);
            view.setTextColor(Color.BLACK);
            box.addView(view);
            return view;
        }

        private int dp(int value) {
            return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
