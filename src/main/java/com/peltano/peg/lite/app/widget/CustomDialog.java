/*
 * Builds a centred dialog from one inflated layout: Builder collects the layout, theme, size in
 * dp, cancel rules and click listeners, and build() passes itself to the private constructor. The
 * constructor converts the dp sizes to pixels once, and show() applies them to the window. Click
 * listeners attach straight to the inflated views, so view(int) must come before addViewOnclick.
 */
package com.peltano.peg.lite.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog showing one layout, made with {@link Builder}: its size in dp, its style, whether a
 * touch outside or the back key closes it, and click listeners for views inside the layout.
 */
public class CustomDialog extends Dialog {
    private final int widthPx;
    private final int heightPx;

    private CustomDialog(Builder builder) {
        super(builder.context, builder.styleRes);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchOutside);
        setCancelable(builder.cancelHardware);
        float density = builder.context.getResources().getDisplayMetrics().density;
        // A size of 0 or below (the default) means WRAP_CONTENT; otherwise dp times density,
        // rounded: 280 dp at density 2.75 gives 770 px.
        widthPx = builder.widthDp > 0 ? Math.round(builder.widthDp * density) : WindowManager.LayoutParams.WRAP_CONTENT;
        heightPx = builder.heightDp > 0 ? Math.round(builder.heightDp * density) : WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void show() {
        super.show();
        // Gravity and size are set after super.show(), so every call to show() applies the stored
        // pixel sizes; if getWindow() returns null nothing is sized.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(widthPx, heightPx);
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private int styleRes;
        private int widthDp;
        private int heightDp;
        private boolean cancelTouchOutside = true;
        private boolean cancelHardware = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int layoutRes) {
            // Inflated with no parent, so the root's own layout width and height are not applied;
            // the dialog's size comes from widthdp and heightdp.
            view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder style(int styleRes) {
            this.styleRes = styleRes;
            return this;
        }

        public Builder widthdp(int widthDp) {
            this.widthDp = widthDp;
            return this;
        }

        public Builder heightdp(int heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder cancelTouchout(boolean cancel) {
            this.cancelTouchOutside = cancel;
            return this;
        }

        /** Whether the back key closes the dialog. */
        public Builder cancelHardware(boolean cancel) {
            this.cancelHardware = cancel;
            return this;
        }

        /** Call after {@link #view(int)}. */
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            // Throws NullPointerException if view(int) was not called yet or the id is not in the
            // layout.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
