package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.activity.RefreshModeOpenActivity;
import com.peltano.peg.lite.mvp.ui.activity.SleepModeOpenActivity;
import com.peltano.peg.lite.mvp.ui.fragment.FullScreenDialog;
import com.peltano.peg.lite.mvp.ui.fragment.RefreshModeFragment;
import com.peltano.peg.lite.mvp.ui.fragment.SleepModeFragment;
import com.vise.baseble.b_2;

import androidx.test.platform.app.InstrumentationRegistry;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import standin.glasses.Glasses;

/**
 * The sleep and refresh mode screens, run on the main screen with the glasses
 * stand-in connected through the app's own reconnect and the backend stand-in, then the rules the
 * mode screens rest on.
 */
public class LightModeTest extends AppTest {
    private static int accounts;

    private Glasses glasses;
    private MainActivity main;

    @Before
    public void setUp() {
        // The app's timers (Rx computation scheduler) run on the main looper and Robolectric's clock,
        // like the glasses stand-in, so idleFor moves both.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new LooperScheduler());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        storeLogin(String.format("1377000%04d", ++accounts));
        DataHelper.setStringSF(app, "glass_mac_address", Glasses.DEFAULT_ADDRESS);
        DataHelper.setStringSF(app, "glass_scheme_id_used", "1");
        // The profile questionnaire is done, so the main screen opens no questionnaire over the modes.
        DataHelper.setIntergerSF(app, "user_quest_is_fill_in", 1);
    }

    @After
    public void tearDown() {
        // The screens go first, so that none of them hears the glasses switch off.
        closeScreens();
        if (glasses != null) {
            glasses.stop();
        }
        b_2.a().f();
        BleConnectionState.getInstance().setDevice(null);
        BleConnectionState.getInstance().setConnected(false);
        MainActivity.isDeviceInitialized = false;
        RxJavaPlugins.reset();
    }

    // ---- the screens ----

    /** The sleep-mode screen shows the connected glasses and the usage window of the scheme. */
    @Test
    public void sleepScreenShowsTheGlassesAndTheSchemesUsageWindow() {
        SleepModeFragment sleep = openMainScreen();
        View root = sleep.getView();
        assertEquals("Glasses connected", text(root, R.id.sleep_mode_state_des));
        assertEquals("Start", text(root, R.id.sleep_mode_bt));
        assertTrue(root.findViewById(R.id.sleep_mode_bt).isEnabled());
        // Scheme 1 of the backend is used 19:00 to 22:00.
        assertEquals("Usage window: 19:00 to 22:00", text(root, R.id.sleep_mode_use_time_tv));
        // The new account's welcome message is unread.
        ImageView user = root.findViewById(R.id.sleep_mode_user);
        assertEquals(R.mipmap.icon_user_unread, shadowOf(user.getDrawable()).getCreatedFromResId());
    }

    /** Start switches the sleep light on over BLE and the scheme's time counts down. */
    @Test
    public void sleepStartSwitchesTheLightOnAndCountsDown() {
        SleepModeOpenActivity running = startSleepMode();
        assertEquals(Glasses.MODE_SLEEP, glasses.getMode());
        assertEquals("30:00", text(running, R.id.sleep_mode_open_time));
        advance(Duration.ofSeconds(1));
        assertEquals("29:59", text(running, R.id.sleep_mode_open_time));
        advance(Duration.ofSeconds(60));
        assertEquals("28:59", text(running, R.id.sleep_mode_open_time));
        // Back does nothing while the mode runs.
        running.onBackPressed();
        assertFalse(running.isFinishing());
    }

    /** Holding stop counts 3-2-1, switches the light off and shows the finish popup. */
    @Test
    public void holdingStopCountsDownAndEndsTheSleepMode() {
        SleepModeOpenActivity running = startSleepMode();
        View stop = running.findViewById(R.id.sleep_mode_open_stop_ib);
        touch(stop, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", overlayText(running));
        advance(Duration.ofSeconds(1));
        assertEquals("2", overlayText(running));
        advance(Duration.ofSeconds(1));
        assertEquals("1", overlayText(running));
        advanceUntil("the light to go off", () -> glasses.getMode() == Glasses.MODE_IDLE);
        advanceUntil("the finish popup", () -> texts(running.getWindow().getDecorView()).contains("This session is complete."));
        touch(stop, MotionEvent.ACTION_UP);
        // The popup's button leaves the screen.
        running.getWindow().getDecorView().findViewById(R.id.single_bt_dialog_btn).performClick();
        assertTrue(running.isFinishing());
    }

    /** The refresh tab shows the glasses' state with its start button. */
    @Test
    public void refreshScreenShowsTheGlasses() {
        View root = openRefreshScreen().getView();
        assertEquals("Glasses connected", text(root, R.id.refresh_mode_state_des));
        assertEquals("Start", text(root, R.id.refresh_mode_bt));
        assertTrue(root.findViewById(R.id.refresh_mode_bt).isEnabled());
    }

    /** Refresh start switches the refresh light on, counts 15 minutes down, and hold-to-stop ends it. */
    @Test
    public void refreshStartRunsTheRefreshModeUntilStopped() {
        RefreshModeOpenActivity running = startRefreshMode();
        assertEquals(Glasses.MODE_REFRESH, glasses.getMode());
        advance(Duration.ofSeconds(1));
        assertEquals("14:59", text(running, R.id.refresh_mode_open_time));
        touch(running.findViewById(R.id.refresh_mode_open_stop_ib), MotionEvent.ACTION_DOWN);
        advanceUntil("the light to go off", () -> glasses.getMode() == Glasses.MODE_IDLE);
        advanceUntil("the finish popup", () -> texts(running.getWindow().getDecorView()).contains("This session is complete."));
        running.onBackPressed();
        assertTrue(running.isFinishing());
    }

    // ---- rules: the device-state steps of the mode screens ----

    /** The sleep screen follows charge, battery and connection of the glasses; only a usable state enables start. */
    @Test
    public void sleepScreenFollowsTheGlassesState() {
        View root = openMainScreen().getView();
        View button = root.findViewById(R.id.sleep_mode_bt);
        glasses.setChargeState(0x20);
        settle();
        assertEquals("Charging", text(root, R.id.sleep_mode_state_des));
        assertFalse(button.isEnabled());
        glasses.setChargeState(0x22);
        settle();
        assertEquals("Battery full", text(root, R.id.sleep_mode_state_des));
        assertFalse(button.isEnabled());
        glasses.setChargeState(0x21);
        settle();
        assertEquals("Glasses connected", text(root, R.id.sleep_mode_state_des));
        assertTrue(button.isEnabled());
        glasses.setBattery(5);
        settle();
        assertEquals("Battery low", text(root, R.id.sleep_mode_state_des));
        assertFalse(button.isEnabled());
        // Out of range: the app connects again.
        glasses.dropConnection();
        advanceUntil("the glasses to connect again", () -> glasses.isConnected());
    }

    /**
     * A dialog over the main screen (such as the Bluetooth prompt) pauses it and resumes it without
     * stopping it; the mode screens still read the glasses when they are set up again.
     */
    @Test
    public void modeScreensReadTheGlassesAfterADialog() {
        View root = openMainScreen().getView();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        glasses.dropConnection();
        // Put on the charger while out of range: only the reads after the new set-up tell the app.
        glasses.setChargeState(0x20);
        advanceUntil("the sleep screen to read the charger", () -> "Charging".equals(text(root, R.id.sleep_mode_state_des)));
        root.findViewById(R.id.sleep_mode_refresh).performClick();
        settle();
        View refresh = main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content).getView();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        glasses.dropConnection();
        glasses.setChargeState(0x22);
        advanceUntil("the refresh screen to read the charger", () -> "Battery full".equals(text(refresh, R.id.refresh_mode_state_des)));
    }

    /** The refresh screen takes its steps from the same notifications. */
    @Test
    public void refreshScreenFollowsTheGlassesState() {
        View root = openRefreshScreen().getView();
        View button = root.findViewById(R.id.refresh_mode_bt);
        glasses.setChargeState(0x20);
        settle();
        assertEquals("Charging", text(root, R.id.refresh_mode_state_des));
        assertFalse(button.isEnabled());
        glasses.setChargeState(0x22);
        settle();
        assertEquals("Battery full", text(root, R.id.refresh_mode_state_des));
        glasses.setChargeState(0x21);
        settle();
        assertEquals("Glasses connected", text(root, R.id.refresh_mode_state_des));
        assertTrue(button.isEnabled());
        glasses.setBattery(5);
        settle();
        assertEquals("Battery low", text(root, R.id.refresh_mode_state_des));
        assertFalse(button.isEnabled());
    }

    /** Glasses that cannot be connected leave a retry button; with Bluetooth off it is switched on first, then the glasses connect. */
    @Test
    public void sleepScreenRetriesAfterAFailedConnection() {
        View root = showMainScreen().getView();
        switchOnGlasses(1800);
        glasses.refuseConnections(true);
        advanceUntil("the connection to fail", () -> "Glasses not connected".equals(text(root, R.id.sleep_mode_state_des)));
        assertEquals("Try to connect", text(root, R.id.sleep_mode_bt));
        glasses.refuseConnections(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        root.findViewById(R.id.sleep_mode_bt).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        advanceUntil("the glasses to be connected and set up", () -> MainActivity.isDeviceInitialized);
        settle();
        assertEquals("Glasses connected", text(root, R.id.sleep_mode_state_des));
        assertEquals("Start", text(root, R.id.sleep_mode_bt));
    }

    /** The running screen swaps the countdown for the glasses' trouble: low battery stops it, charging shows. */
    @Test
    public void runningScreenShowsLowBatteryAndChargingInsteadOfTheTime() {
        SleepModeOpenActivity running = startSleepMode();
        advance(Duration.ofSeconds(2));
        glasses.setBattery(5);
        settle();
        assertTrue(texts(running.getWindow().getDecorView()).contains("Battery too low. Please charge the glasses."));
        assertEquals(View.INVISIBLE, running.findViewById(R.id.sleep_mode_open_time).getVisibility());
        glasses.setChargeState(0x20);
        settle();
        assertEquals("Charging", text(running, R.id.sleep_mode_device_status_tv));
        // The countdown stopped at low battery.
        advance(Duration.ofSeconds(5));
        assertEquals("29:58", text(running, R.id.sleep_mode_open_time));
    }

    /** Releasing stop before the 3-2-1 has run out keeps the light on. */
    @Test
    public void releasingStopEarlyKeepsTheModeRunning() {
        SleepModeOpenActivity running = startSleepMode();
        View stop = running.findViewById(R.id.sleep_mode_open_stop_ib);
        touch(stop, MotionEvent.ACTION_DOWN);
        advance(Duration.ofSeconds(1));
        touch(stop, MotionEvent.ACTION_UP);
        advance(Duration.ofSeconds(5));
        assertNull(running.getSupportFragmentManager().findFragmentByTag("full_screen_dialog"));
        assertEquals(Glasses.MODE_SLEEP, glasses.getMode());
        assertEquals("29:54", text(running, R.id.sleep_mode_open_time));
    }

    // ---- rules: the end of the countdown ----

    /** At zero the app switches the light off itself and shows the finish popup; Back then works. */
    @Test
    public void countdownEndSwitchesTheLightOffAndShowsTheFinishPopup() {
        SleepModeOpenActivity running = pressStart(openMainScreen(65), SleepModeOpenActivity.class);
        assertEquals("01:05", text(running, R.id.sleep_mode_open_time));
        advance(Duration.ofSeconds(64));
        assertEquals("00:01", text(running, R.id.sleep_mode_open_time));
        assertEquals(Glasses.MODE_SLEEP, glasses.getMode());
        advanceUntil("the finish popup", () -> texts(running.getWindow().getDecorView()).contains("This session is complete."));
        assertEquals(Glasses.MODE_IDLE, glasses.getMode());
        running.onBackPressed();
        assertTrue(running.isFinishing());
    }

    /** When the glasses end the mode themselves, the running screen stops counting and shows the finish popup. */
    @Test
    public void glassesEndingTheModeFinishesTheRunningScreen() {
        SleepModeFragment sleep = openMainScreen();
        // The app took the scheme time (30 min) from the glasses at connection; the glasses now run 20 s.
        glasses.setSchemeTime(20);
        SleepModeOpenActivity running = pressStart(sleep, SleepModeOpenActivity.class);
        advance(Duration.ofSeconds(19));
        assertEquals("29:41", text(running, R.id.sleep_mode_open_time));
        advanceUntil("the finish popup", () -> texts(running.getWindow().getDecorView()).contains("This session is complete."));
        advance(Duration.ofSeconds(3));
        assertEquals("29:40", text(running, R.id.sleep_mode_open_time));
    }

    // ---- helpers ----

    private SleepModeFragment openMainScreen() {
        return openMainScreen(1800);
    }

    /**
     * The main screen with the sleep-mode screen; then the glasses, holding a scheme of the given
     * length, are switched on and the app finds, connects and sets them up.
     */
    private SleepModeFragment openMainScreen(int schemeSeconds) {
        SleepModeFragment sleep = showMainScreen();
        switchOnGlasses(schemeSeconds);
        advanceUntil("the glasses to be connected and set up", () -> MainActivity.isDeviceInitialized);
        advanceUntil("the scheme's usage window", () -> !"Usage window: not set".equals(text(sleep.getView(), R.id.sleep_mode_use_time_tv)));
        settle();
        return sleep;
    }

    /** The main screen with the sleep-mode screen, the glasses still off. */
    private SleepModeFragment showMainScreen() {
        main = open(new Intent(app, MainActivity.class));
        // MainActivity shows the sleep-mode screen for stored glasses; where it does not (yet), it is put in its place.
        if (!(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content) instanceof SleepModeFragment)) {
            main.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_main_content, SleepModeFragment.newInstance()).commitNow();
        }
        settle();
        return (SleepModeFragment) main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content);
    }

    /** The glasses start advertising (off the charger, with a scheme of the given length); the main screen's scan finds them. */
    private void switchOnGlasses(int schemeSeconds) {
        glasses = Glasses.start();
        glasses.setSchemeTime(schemeSeconds);
        // 0x21: not on the charger, which leaves the start button usable (the charger states 0x20 and 0x22 disable it).
        glasses.setChargeState(0x21);
    }

    private SleepModeOpenActivity startSleepMode() {
        return pressStart(openMainScreen(), SleepModeOpenActivity.class);
    }

    /** The refresh tab of the main screen, the glasses connected. */
    private RefreshModeFragment openRefreshScreen() {
        openMainScreen().getView().findViewById(R.id.sleep_mode_refresh).performClick();
        settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content);
        assertTrue(shown instanceof RefreshModeFragment);
        return (RefreshModeFragment) shown;
    }

    private RefreshModeOpenActivity startRefreshMode() {
        return pressStart(openRefreshScreen(), RefreshModeOpenActivity.class);
    }

    /** Presses the mode screen's start button and opens the running screen it starts. */
    private <T extends Activity> T pressStart(Fragment modeScreen, Class<T> expected) {
        View button = modeScreen.getView().findViewById(modeScreen instanceof SleepModeFragment ? R.id.sleep_mode_bt : R.id.refresh_mode_bt);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before
        }
        button.performClick();
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T running = open(next);
        advanceUntil("the light to go on", () -> glasses.getMode() != Glasses.MODE_IDLE);
        return running;
    }

    /** Registers and logs in through the app's own API service, as the app stores a login. */
    private void storeLogin(String phone) {
        logIn(phone);
    }

    /** Moves the clock on in steps of 100 ms, running what falls due. */
    private static void advance(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs what is due now, giving background work (HTTP calls, subscriptions on other threads) time to post back. */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String overlayText(FragmentActivity activity) {
        FullScreenDialog overlay = (FullScreenDialog) activity.getSupportFragmentManager().findFragmentByTag("full_screen_dialog");
        return overlay == null || overlay.getView() == null ? null : text(overlay.getView(), R.id.transparent_dialog_second_tv);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
