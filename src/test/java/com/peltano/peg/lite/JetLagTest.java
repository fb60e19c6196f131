package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlan;
import com.peltano.peg.lite.mvp.ui.activity.JetLagModeOpenActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.fragment.AddStrokeFragment;
import com.peltano.peg.lite.mvp.ui.fragment.FullScreenDialog;
import com.peltano.peg.lite.mvp.ui.fragment.JetLagAdjustFragment;
import com.peltano.peg.lite.mvp.ui.fragment.JetLagSchemeFragment;
import com.peltano.peg.lite.mvp.ui.fragment.SleepModeFragment;
import com.vise.baseble.b_2;

import io.reactivex.plugins.RxJavaPlugins;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import standin.glasses.Glasses;

/**
 * The jet-lag screens on the main screen, with the glasses stand-in connected through the
 * app's own reconnect and the backend stand-in holding the cities and plans; then the rules the plan
 * screens rest on. The trips go from Beijing (UTC+8) to Tokyo (UTC+9): one hour east, so the plan
 * is one hour of light on the day before departure, one hour before the wake-up time.
 */
public class JetLagTest extends AppTest {
    private static final TimeZone BEIJING = TimeZone.getTimeZone("GMT+08:00");
    private static int accounts;

    private Glasses glasses;
    private MainActivity main;
    private String userId;

    @Before
    public void setUp() {
        // The app's timers (Rx computation scheduler) run on the main looper and Robolectric's clock,
        // like the glasses stand-in, so idleFor moves both.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new LooperScheduler());
        glasses = Glasses.start();
        // Off the charger: the running screen switches the light on only then.
        glasses.setChargeState(0x21);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        storeLogin(String.format("1370000%04d", ++accounts));
        DataHelper.setStringSF(app, "glass_mac_address", Glasses.DEFAULT_ADDRESS);
        DataHelper.setStringSF(app, "glass_scheme_id_used", "1");
        DataHelper.setIntergerSF(app, "user_quest_is_fill_in", 1);
    }

    @After
    public void tearDown() {
        // The screens go first, so that none of them hears the glasses switch off.
        closeScreens();
        glasses.stop();
        b_2.a().f();
        BleConnectionState.getInstance().setDevice(null);
        BleConnectionState.getInstance().setConnected(false);
        MainActivity.isDeviceInitialized = false;
        RxJavaPlugins.reset();
    }

    // ---- the screens ----

    /** Without a plan the jet-lag tab shows the glasses' state, and "add a trip" opens the trip form. */
    @Test
    public void adjustScreenShowsTheGlassesAndOpensTheTripForm() {
        Fragment adjust = openJetLagTab();
        assertTrue(adjust instanceof JetLagAdjustFragment);
        assertEquals("Glasses connected", text(adjust.getView(), R.id.jet_lag_state_des));
        adjust.getView().findViewById(R.id.jet_lag_bt).performClick();
        settle();
        Fragment form = shown();
        assertTrue(form instanceof AddStrokeFragment);
        assertEquals("Select a city", text(form.getView(), R.id.add_stroke_form_city_name));
        assertEquals("Select the departure date", text(form.getView(), R.id.add_stroke_date_leave_date));
    }

    /** Cities come from the backend and filter as typed; date, bed and wake time are picked; the plan replaces the form. */
    @Test
    public void tripFormCreatesThePlanAndShowsIt() {
        View form = openTripForm();
        int hour = beijingNow().get(Calendar.HOUR_OF_DAY);
        chooseCity(form, R.id.add_stroke_form_city_name, "bei", "Beijing,China");
        chooseCity(form, R.id.add_stroke_to_city_name, "TOK", "Tokyo,Japan");
        String date = pickDate(form, tomorrowInBeijing());
        pickHour(form, R.id.add_stroke_go_sleep_time, 22);
        pickHour(form, R.id.add_stroke_get_bed_time, (hour + 1) % 24);
        assertEquals("22:00", text(form, R.id.add_stroke_go_sleep_time));
        form.findViewById(R.id.add_stroke_bt).performClick();

        waitFor("the plan screen", () -> shown() instanceof JetLagSchemeFragment);
        BackendServer.Plan plan = backend.plan(userId);
        assertEquals(1, plan.fromCityId);
        assertEquals(4, plan.toCityId);
        assertEquals(22, plan.goToBed);
        assertEquals((hour + 1) % 24, plan.wakeUp);
        assertEquals(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(plan.dateTime)));
        assertEquals(1, plan.reminder);
        assertEquals(plan.id, DataHelper.getStringSF(app, "glass_plan_id"));
        View scheme = shown().getView();
        settle();
        assertEquals("Beijing", text(scheme, R.id.jet_lag_scheme_from_city));
        assertEquals("Tokyo", text(scheme, R.id.jet_lag_scheme_to_city));
        assertEquals(1, rows(scheme, R.id.jet_lag_scheme_from_city_rv).size());
    }

    /** The plan screen shows the plan's day, progress and next adjust time; a day's start opens the running screen; cancel removes the plan. */
    @Test
    public void planScreenShowsStartsAndCancelsThePlan() {
        createPlanRunningNow();
        Fragment scheme = openJetLagTab();
        assertTrue(scheme instanceof JetLagSchemeFragment);
        View root = scheme.getView();
        waitFor("the plan's days", () -> rows(root, R.id.jet_lag_scheme_from_city_rv).size() == 1);
        View today = rows(root, R.id.jet_lag_scheme_from_city_rv).get(0);
        assertEquals("Seek light: wear the glasses for one hour", text(today, R.id.jet_lag_active_describe));
        assertEquals("0% done", text(root, R.id.jet_lag_scheme_progress_tv));
        assertTrue(text(root, R.id.jet_lag_scheme_next_time).startsWith("Next adjustment in 0 h "));

        clearStarted();
        today.findViewById(R.id.jet_lag_active_start_bt).performClick();
        assertEquals(JetLagModeOpenActivity.class.getName(), nextStarted().getComponent().getClassName());

        root.findViewById(R.id.jet_lag_scheme_cancel_bt).performClick();
        waitFor("the adjust screen", () -> shown() instanceof JetLagAdjustFragment);
        assertNull(backend.plan(userId));
        assertEquals("", DataHelper.getStringSF(app, "glass_plan_id"));
    }

    /** The running screen switches the jet-lag light on, counts 30 minutes down, and hold-to-stop ends it. */
    @Test
    public void runningScreenSwitchesTheLightOnCountsDownAndStopsOnHold() {
        JetLagModeOpenActivity running = startTodaysLight();
        assertEquals(Glasses.MODE_JET_LAG, glasses.getMode());
        advance(Duration.ofSeconds(1));
        assertEquals("29:59", text(running.getWindow().getDecorView(), R.id.jet_lag_mode_open_time));
        running.onBackPressed();
        assertFalse(running.isFinishing());

        View stop = running.findViewById(R.id.jet_lag_mode_open_stop_ib);
        touch(stop, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", overlayText(running));
        advanceUntil("the light to go off", () -> glasses.getMode() == Glasses.MODE_IDLE);
        advanceUntil("the finish popup", () -> texts(running.getWindow().getDecorView()).contains("This session is complete."));
        touch(stop, MotionEvent.ACTION_UP);
        running.onBackPressed();
        assertTrue(running.isFinishing());
    }

    // ---- rules: the trip form ----

    /** A field still showing its placeholder stops the plan with a hint, whichever field it is; nothing reaches the backend. */
    @Test
    public void tripFormRefusesAnUnchosenField() {
        View form = openTripForm();
        String hint = "Please choose both cities and the departure date.";
        form.findViewById(R.id.add_stroke_bt).performClick();
        settle();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());

        chooseCity(form, R.id.add_stroke_form_city_name, "beijing", "Beijing,China");
        ShadowToast.reset();
        form.findViewById(R.id.add_stroke_bt).performClick();
        settle();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());

        chooseCity(form, R.id.add_stroke_to_city_name, "tokyo", "Tokyo,Japan");
        ShadowToast.reset();
        form.findViewById(R.id.add_stroke_bt).performClick();
        settle();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());

        assertNull(backend.plan(userId));
        assertTrue(shown() instanceof AddStrokeFragment);
    }

    /** The search field filters a city list by any part of "city,country", ignoring case; an empty search shows all. */
    @Test
    public void citySearchFiltersByAnyPartOfTheName() {
        View form = openTripForm();
        PopupWindow list = openCityList(form, R.id.add_stroke_to_city_name);
        assertEquals(18, listed(list).size());
        ((EditText) list.getContentView().findViewById(R.id.searchCity)).setText("united");
        settle();
        assertEquals(Set.of("London,United Kingdom", "New York,United States", "Chicago,United States",
                "Los Angeles,United States", "Dubai,United Arab Emirates"), new HashSet<>(listed(list)));
        ((EditText) list.getContentView().findViewById(R.id.searchCity)).setText("");
        settle();
        assertEquals(18, listed(list).size());
    }

    /** Without the backend the trip form gets no cities, and says so. */
    @Test
    public void tripFormSaysWhenTheCitiesCannotBeLoaded() {
        View adjust = openJetLagTab().getView();
        backend.stop();
        // The next test starts a backend of its own.
        backend = null;
        adjust.findViewById(R.id.jet_lag_bt).performClick();
        waitFor("the failure to be told", () -> "Could not load the cities.".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- rules: the plan screen ----

    /** Each day shows its state: missed, not started and done as a label, the day running now as a start button. */
    @Test
    public void planDaysShowTheirState() {
        View root = openPlanScreen();
        showPlan(root, "{fromCity:{city:'Beijing',fromTimerList:["
                + day(1) + "," + day(2) + "," + day(3) + "," + day(4) + "]},"
                + "toCity:{city:'Tokyo',toTimerList:[" + day(2) + "]},progress:25,mTimeZone:{intervalTime:0}}");
        List<View> days = rows(root, R.id.jet_lag_scheme_from_city_rv);
        assertEquals(4, days.size());
        assertEquals("Missed", shownState(days.get(0)));
        assertEquals("Not started", shownState(days.get(1)));
        assertEquals("Done", shownState(days.get(2)));
        assertEquals("Start", shownState(days.get(3)));
        assertEquals("Not started", shownState(rows(root, R.id.jet_lag_scheme_to_city_rv).get(0)));
    }

    /** The next adjust time counts hours and whole minutes to the plan's next action; a time passed hides it. Progress shows as given. */
    @Test
    public void nextAdjustTimeAndProgress() {
        View root = openPlanScreen();
        long now = System.currentTimeMillis();
        showPlan(root, "{progress:40,mTimeZone:{intervalTime:" + (now + 5_430_000L) + "}}");
        assertEquals("Next adjustment in 1 h 30 min", text(root, R.id.jet_lag_scheme_next_time));
        assertEquals("40% done", text(root, R.id.jet_lag_scheme_progress_tv));
        assertEquals(40, ((ProgressBar) root.findViewById(R.id.jet_lag_scheme_progress)).getProgress());

        showPlan(root, "{progress:100,mTimeZone:{intervalTime:" + (now + 59_000L) + "}}");
        assertEquals("Next adjustment in 0 h 0 min", text(root, R.id.jet_lag_scheme_next_time));

        showPlan(root, "{progress:100,mTimeZone:{intervalTime:" + (now - 120_000L) + "}}");
        assertEquals(View.INVISIBLE, root.findViewById(R.id.jet_lag_scheme_next_time).getVisibility());
        assertEquals("100% done", text(root, R.id.jet_lag_scheme_progress_tv));
    }

    /** A day's start with the glasses not connected says so and opens nothing. */
    @Test
    public void startWithoutTheGlassesSaysTheyAreNotConnected() {
        View root = openPlanScreen();
        waitFor("the plan's days", () -> rows(root, R.id.jet_lag_scheme_from_city_rv).size() == 1);
        glasses.refuseConnections(true);
        glasses.dropConnection();
        advanceUntil("the glasses to be gone", () -> !BleConnectionState.getInstance().isConnected());
        clearStarted();
        rows(root, R.id.jet_lag_scheme_from_city_rv).get(0).findViewById(R.id.jet_lag_active_start_bt).performClick();
        settle();
        assertEquals("The glasses are not connected.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- helpers ----

    /** The main screen, once the app has connected and set up the stored glasses, then its jet-lag tab. */
    private Fragment openJetLagTab() {
        main = open(new Intent(app, MainActivity.class));
        advanceUntil("the glasses to be connected and set up", () -> MainActivity.isDeviceInitialized);
        // MainActivity shows the sleep-mode screen for stored glasses; where it does not (yet), it is put in its place.
        if (!(shown() instanceof SleepModeFragment)) {
            main.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_main_content, SleepModeFragment.newInstance()).commitNow();
        }
        settle();
        shown().getView().findViewById(R.id.sleep_mode_time_diff).performClick();
        settle();
        return shown();
    }

    private View openTripForm() {
        openJetLagTab().getView().findViewById(R.id.jet_lag_bt).performClick();
        settle();
        return shown().getView();
    }

    private View openPlanScreen() {
        createPlanRunningNow();
        View root = openJetLagTab().getView();
        waitFor("the plan", () -> "Beijing".equals(text(root, R.id.jet_lag_scheme_from_city)));
        return root;
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content);
    }

    /** Opens a city drop-down once the city list has come from the backend. */
    private PopupWindow openCityList(View form, int field) {
        for (int tries = 0; ; tries++) {
            form.findViewById(field).performClick();
            settle();
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            assertNotNull(popup);
            if (!listed(popup).isEmpty()) {
                return popup;
            }
            assertTrue("the city list did not load", tries < 100);
            popup.dismiss();
            settle();
        }
    }

    /** Opens the field's drop-down, types the search that leaves only the city, and taps it. */
    private void chooseCity(View form, int field, String search, String city) {
        PopupWindow popup = openCityList(form, field);
        ((EditText) popup.getContentView().findViewById(R.id.searchCity)).setText(search);
        settle();
        assertEquals(List.of(city), listed(popup));
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view_city);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (city.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        settle();
        assertFalse(popup.isShowing());
        assertEquals(city, text(form, field));
    }

    /** The cities a drop-down lists (its rows scroll, so not all are on screen). */
    @SuppressWarnings("unchecked")
    private static List<String> listed(PopupWindow popup) {
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view_city);
        return new ArrayList<>(((BaseQuickAdapter<String, ?>) list.getAdapter()).getData());
    }

    /** Picks the date in the form's date dialog; returns it as the form shows it. */
    private String pickDate(View form, Calendar day) {
        form.findViewById(R.id.add_stroke_date_leave_date).performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class)
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        String date = String.format(Locale.US, "%d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(date, text(form, R.id.add_stroke_date_leave_date));
        return date;
    }

    /** Picks the hour on the field's wheel. */
    private void pickHour(View form, int field, int hour) {
        form.findViewById(field).performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(hour);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(String.format(Locale.US, "%d:00", hour), text(form, field));
    }

    /** A plan whose one day of light is the current hour (in Beijing), made through the app's API service. */
    private void createPlanRunningNow() {
        GlassPlan plan = new GlassPlan();
        plan.setFromCityId(1);
        plan.setToCityId(4);
        plan.setGoToBed(23);
        plan.setWakeUp((beijingNow().get(Calendar.HOUR_OF_DAY) + 1) % 24);
        plan.setDateTime(tomorrowInBeijing().getTimeInMillis());
        plan.setLanguage("en");
        plan.setUserId(userId);
        plan.setToken(DataHelper.getStringSF(app, "token"));
        String id = api().addGlassPlan(json(plan)).blockingFirst().getData().getId();
        DataHelper.setStringSF(app, "glass_plan_id", id);
    }

    /** The plan screen, its one day running now, and the start of that day. */
    private JetLagModeOpenActivity startTodaysLight() {
        View root = openPlanScreen();
        waitFor("the plan's days", () -> rows(root, R.id.jet_lag_scheme_from_city_rv).size() == 1);
        clearStarted();
        rows(root, R.id.jet_lag_scheme_from_city_rv).get(0).findViewById(R.id.jet_lag_active_start_bt).performClick();
        JetLagModeOpenActivity running = open(nextStarted());
        advanceUntil("the light to go on", () -> glasses.getMode() != Glasses.MODE_IDLE);
        return running;
    }

    /** Hands the plan screen plan data (JSON of CityActiveInfo) the way the trip form does. */
    private void showPlan(View root, String json) {
        EventBus.getDefault().postSticky(ArmsUtils.obtainAppComponentFromContext(app).gson().fromJson(json, CityActiveInfo.class));
        settle();
    }

    private static String day(int status) {
        return "{date:1767225600000,active:'Seek light',timerPeriod:'07:00-08:00',status:" + status + ",activeType:1}";
    }

    /** The label a day row shows, or "Start" where it shows its start button. */
    private static String shownState(View row) {
        View start = row.findViewById(R.id.jet_lag_active_start_bt);
        View state = row.findViewById(R.id.jet_lag_active_state);
        assertTrue(start.getVisibility() == View.VISIBLE ^ state.getVisibility() == View.VISIBLE);
        return start.getVisibility() == View.VISIBLE ? text(row, R.id.jet_lag_active_start_bt) : text(row, R.id.jet_lag_active_state);
    }

    private static List<View> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static Calendar beijingNow() {
        Calendar now = Calendar.getInstance(BEIJING);
        now.setTimeInMillis(System.currentTimeMillis());
        return now;
    }

    /** Midnight of tomorrow in Beijing, as the date picker gives it on a phone set to Beijing time or west of it. */
    private static Calendar tomorrowInBeijing() {
        Calendar day = beijingNow();
        day.add(Calendar.DAY_OF_MONTH, 1);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return local;
    }

    private void clearStarted() {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before
        }
    }

    /** Registers and logs in through the app's own API service, as the app stores a login. */
    private void storeLogin(String phone) {
        userId = logIn(phone).getUserId();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Moves the clock on in steps of 100 ms, running what falls due. */
    private static void advance(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs what is due now and the next frames, giving background work (HTTP calls, subscriptions on other threads) time to post back. */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep();
        }
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String overlayText(android.support.v4.app.FragmentActivity activity) {
        FullScreenDialog overlay = (FullScreenDialog) activity.getSupportFragmentManager().findFragmentByTag("full_screen_dialog");
        return overlay == null || overlay.getView() == null ? null : text(overlay.getView(), R.id.transparent_dialog_second_tv);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
