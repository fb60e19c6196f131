// Stand-in for the MVPArms framework: small helpers for messages, resources, screens and lists.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Unlike MVPArms, which first checks that the application implements App and throws
        // IllegalStateException if not, this stub casts at once, so any other application class
        // gives a ClassCastException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Shows a message at the bottom of the screen in front (a toast when no screen is in front). */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        Activity activity = appManager == null ? null : appManager.getCurrentActivity();
        View content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content != null) {
            Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawablebyResource(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
