// Stand-in for the XPopup library: a popup drawn over the activity window (added to its decor view).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.a.a_2;

/**
 * A full-window dimmed layer with the popup content centred in it. The content comes from
 * {@link #getImplLayoutId()}, inflated on the first {@link #show()}, followed by {@link #onCreate()}.
 * Back and taps outside the content dismiss it when {@link #popupInfo} allows.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the popup content, centred and limited to {@link #getMaxWidth()}/{@link #getMaxHeight()}. */
    protected final FrameLayout contentContainer;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, BasePopupView.this.getMaxWidth()),
                        limit(heightMeasureSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        // Taps on the content must not count as taps outside it.
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** The content layout; 0 when a subclass builds its content in code. */
    protected abstract int getImplLayoutId();

    /** Largest content width in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest content height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates the content layout into {@link #contentContainer}. */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
        }
    }

    /** Runs once, after the content exists and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Runs after each dismissal. */
    protected void onDismiss() {
    }

    /** Animates the content in when shown; null for none. */
    protected a_2 getPopupAnimator() {
        return null;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w("BasePopupView", "no live activity to show " + getClass().getName() + " in");
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        a_2 animator = getPopupAnimator();
        if (animator != null) {
            animator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    /** Back closes the popup when allowed; either way it does not reach the activity while shown. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
