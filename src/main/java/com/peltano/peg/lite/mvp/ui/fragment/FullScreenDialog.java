/*
 * Shows a full-screen, transparent dialog that counts down and then closes itself. onCreateView
 * inflates and binds the layout, shows the starting figure and starts a repeating DelayTimer with
 * this fragment as its callback. Each tick calls action, which lowers remainingSeconds and either
 * updates mRemainTime or, once the count drops below 5, stops the timer, dismisses the dialog and
 * posts a DialogDismissEvent. onDestroyView stops the timer before unbinding, so no tick writes to
 * a released view.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.DelayTimer;
import com.peltano.peg.lite.app.event.DialogDismissEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 全屏透明倒计时对话框
 */
public class FullScreenDialog extends DialogFragment implements DelayTimer.TimerCallback {

    @BindView(R.id.transparent_dialog_second_tv)
    TextView mRemainTime;

    private Unbinder unbinder;
    /**
     * 计时相关
     */
    private DelayTimer countdownHelper;
    /**
     * Starting count, shared by all instances. The screen shows count/10, so 39 displays as 3. The
     * figure reads 3 from 39 down to 30, 2 for 29–20, 1 for 19–10 and 0 for 9–5. The tick that
     * brings it to 4 closes the dialog, 35 ticks after the start.
     */
    private static int countdownSeconds = 39;
    private int remainingSeconds;

    public static FullScreenDialog newInstance() {
        return new FullScreenDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //DialogFragment的view
        View dialogView = inflater.inflate(R.layout.activity_dialog, container, false);
        unbinder = ButterKnife.bind(this, dialogView);
        // Must follow the bind call, because mRemainTime is null until ButterKnife fills it.
        showRemainingTime();
        startCountdown();
        return dialogView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, which puts the view into the
        // dialog; requesting a window feature after content is set throws.
        if (getDialog() != null && getDialog().getWindow() != null){
            //去掉标题栏并设置全屏沉浸显示
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().getDecorView().setFitsSystemWindows(true);
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null){
            //设置背景透明并铺满屏幕
            getDialog().getWindow().setBackgroundDrawable (new ColorDrawable ( 0 ));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                    ,ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is stopped first, so a late tick cannot reach action and write to mRemainTime
        // after unbind has set it to null.
        if (countdownHelper != null) {
            countdownHelper.cancel();
            countdownHelper = null;
        }
        // unbind throws IllegalStateException when the bindings were already cleared; that case is
        // logged instead of breaking the teardown.
        if(unbinder != null && unbinder != Unbinder.EMPTY){
            try {
                unbinder.unbind();
            }catch (IllegalStateException e){
                e.printStackTrace();
                com.b.a.k.e("onDestroyView: "+e.getMessage());
            }
        }
        super.onDestroyView();
    }

    private void startCountdown() {
        // Every start resets the count to countdownSeconds; an existing DelayTimer is reused
        // rather than replaced.
        remainingSeconds = countdownSeconds;
        if (countdownHelper == null) {
            countdownHelper = new DelayTimer();
        }
        countdownHelper.startInterval(100, this);
    }

    private void showRemainingTime() {
        mRemainTime.setText(String.valueOf(countdownSeconds/10));
    }

    @Override
    public void action(long tickCount) {
        --remainingSeconds;
        // The timer is cancelled and dropped before dismissing, so no further tick arrives; the
        // event is posted only after the dismiss call.
        if (remainingSeconds < 5) {
            if (countdownHelper != null) {
                countdownHelper.cancel();
                countdownHelper = null;
            }
            dismissAllowingStateLoss();
            EventBus.getDefault().post(new DialogDismissEvent().setDismissed(true));
        } else {
            mRemainTime.setText(String.valueOf(remainingSeconds/10));
        }
    }

}
