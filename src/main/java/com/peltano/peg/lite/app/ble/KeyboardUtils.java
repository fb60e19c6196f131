/*
 * Static helpers for the soft keyboard and the bottom navigation bar of an Activity. The keyboard
 * methods go through InputMethodManager using a View's window token. The Activity overloads first
 * find the focused view and do nothing when no view has focus. isNavigationBarShowing combines
 * three things: the private decor-view scan in hasNavigationBar, the bar height from
 * getNavigationBarHeight, and the window's visible display frame.
 */
package com.peltano.peg.lite.app.ble;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘处理
 */
public class KeyboardUtils
{
    /**
     * Resource entry name looked for among the decor view's direct children; a child with this
     * name means the window has a navigation bar view.
     */
    private final static String navBarBackgroundResName = "navigationBarBackground";

    private KeyboardUtils()
    {
    }

    /**
     * 隐藏软键盘
     *
     * @param view the view
     */
    public static void hideKeyboard(View view)
    {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
        {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param activity the activity
     */
    public static void hideKeyboard(Activity activity)
    {
        View view = activity.getCurrentFocus();
        if (view != null)
        {
            hideKeyboard(view);
        }
    }

    /**
     * 是否有底部虚拟键
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    private static boolean hasNavigationBar(Activity activity)
    {
        if (activity == null)
            return false;
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null)
        {
            // Only direct children are checked. Children without an id are skipped, because
            // getResourceEntryName would throw for View.NO_ID.
            for (int i = 0; i < vp.getChildCount(); i++)
            {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID && navBarBackgroundResName.equals(
                        activity.getResources().getResourceEntryName(vp.getChildAt(i).getId())))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通过资源获取虚拟键高度
     */
    public static int getNavigationBarHeight(Activity activity)
    {
        if (activity == null)
            return 0;
        Resources rs = activity.getResources();
        String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
        String DIMEN = "dimen";
        String ANDROID = "android";
        // Looks up the framework dimen navigation_bar_height by name. getIdentifier returns 0 when
        // it is absent, and the method then returns 0.
        int id = rs.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID);
        if (id > 0)
        {
            // getDimensionPixelOffset truncates the dimension to whole pixels.
            return rs.getDimensionPixelOffset(id);
        }
        return 0;
    }

    /**
     * 判断底部虚拟键是否遮挡控件
     */
    public static boolean isNavigationBarShowing(Activity activity)
    {
        if (activity == null)
            return false;
        //虚拟按键的高度
        int virtualButtonsHeight = 0;
        //获取屏幕的高度，需要减去虚拟按键的高度
        int totalHeight = activity.getWindow().getDecorView()
                .getRootView().getHeight();
        int showHeight;

        //获取不包括虚拟按键的屏幕高度
        Rect rect = new Rect();

        // getWindowVisibleDisplayFrame()方法不要在onCreate()方法中调用，由于未设置View的高度和宽度，所以onCreate走后显示的高度是0
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (hasNavigationBar(activity))
        {
            virtualButtonsHeight = getNavigationBarHeight(activity);
            com.b.a.k.a(KeyboardUtils.class.getSimpleName())
                    .a((Object) ("底部虚拟键的高度 = " + virtualButtonsHeight));
            // Example: root height 2340, visible frame bottom 2214 and bar height 126 give 2340 -
            // 2214 - 126 = 0, so the method returns false. Without subtracting the bar height, the
            // result would be 126.
            showHeight = totalHeight - rect.bottom - virtualButtonsHeight;
        }
        else
        {
            // Without a detected bar view, any gap between the root height and the frame bottom
            // counts; for example, 2340 - 2214 = 126 returns true.
            showHeight = totalHeight - rect.bottom;
        }

        //存在底部虚拟按键的情况
        return showHeight != 0;
    }

    /**
     * 显示软键盘
     *
     * @param view the view
     */
    public static void showKeyboard(View view)
    {
        // Focus is requested first so the input method has a focused view to show the keyboard
        // for.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }

    /**
     * 隐藏输入法以及清除焦点
     */
    public static void clearFocusAndHideKeyboard(Activity activity)
    {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null)
        {
            hideKeyboard(currentFocus);
            currentFocus.clearFocus();
        }
    }
}
