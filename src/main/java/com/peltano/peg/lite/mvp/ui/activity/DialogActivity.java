/*
 * Shows a full-screen countdown dialog that closes itself and then posts a DialogDismissEvent on
 * the default EventBus. The label starts at countdownSeconds, and each DelayTimer tick calls
 * action with a count n that is turned into the remaining seconds. The timer is cancelled in
 * onDestroy.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.event.DialogDismissEvent;
import com.peltano.peg.lite.app.ble.DelayTimer;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen dialog activity that counts down and then closes itself.
 */
public  class DialogActivity extends Activity implements DelayTimer.TimerCallback {

    @BindView(R.id.transparent_dialog_second_tv)
    TextView mRemainTime;

    private Unbinder unbinder;
    private DelayTimer countdownTimer;
    private int remainingSeconds;

    private static int countdownSeconds = 3;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // Immersive sticky full-screen flags hide the status and navigation bars; the window is
        // then sized to full width and content height.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|
                View.SYSTEM_UI_FLAG_FULLSCREEN|
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager
                .LayoutParams.WRAP_CONTENT);
        unbinder = ButterKnife.bind(this);
        showRemainingTime();
        this.startCountdown();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and dropped so no later tick reaches action. Views are unbound
        // last, and only when binding returned a real unbinder.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer=null;
        }
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
    }


    private void showRemainingTime() {
        mRemainTime.setText(String.valueOf(countdownSeconds));
    }

    private void startCountdown() {
        remainingSeconds = 0;
        if (countdownTimer == null) countdownTimer = new DelayTimer();
        // Hands 0, 5 and 1000 ms to DelayTimer, with this activity as the callback that receives
        // each tick in action.
        countdownTimer.startIntervalRange(0, 5, 1000L, this);
    }

    @Override
    public void action(long n) {
        // Remaining is 3 - n. n = 0 to 3 shows 3, 2, 1, 0, and n = 4 gives -1, which finishes the
        // dialog and then posts the dismissed event.
        this.remainingSeconds = (int) (countdownSeconds - n);
        if (remainingSeconds < 0) {
            finish();
            EventBus.getDefault().post(new DialogDismissEvent().setDismissed(true));
        }
        else mRemainTime.setText(String.valueOf(countdownSeconds - n));

    }
}
