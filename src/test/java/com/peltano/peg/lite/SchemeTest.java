package com.peltano.peg.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.model.entity.PushMessage;
import com.peltano.peg.lite.mvp.model.entity.RecordUseDeviceInfo;
import com.peltano.peg.lite.mvp.model.entity.UploadUseDeviceRecordInfo;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.activity.NewSchemeIntroduceActivity;
import com.peltano.peg.lite.mvp.ui.activity.SchemeDetailActivity;
import com.peltano.peg.lite.mvp.ui.activity.SchemeTransmitActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.glasses.Glasses;

/**
 * The current scheme's detail, a new scheme's score and rings, sending a scheme to the
 * glasses, and a text push, through the real screens, the glasses stand-in and the backend
 * stand-in; then the rules they rest on.
 */
public class SchemeTest extends AppTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Glasses glasses;
    private String userId;

    @After
    public void closeEverything() {
        // Lets queued main-thread work finish first (a click's debounce is lifted by a post).
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        if (glasses != null) {
            glasses.stop();
        }
        com.vise.baseble.b_2.a().f();
        BleConnectionState.getInstance().setDevice(null);
        BleConnectionState.getInstance().setConnected(false);
        MainActivity.isDeviceInitialized = false;
    }

    // ---- the screens ----

    /** The detail screen shows the scheme in use, as the backend describes it. */
    @Test
    public void schemeDetailShowsTheSchemeInUse() {
        login("13900002701");
        DataHelper.setStringSF(app, "glass_scheme_id_used", "2");
        Activity detail = show(SchemeDetailActivity.class, null);

        waitWithClock("the scheme's description", () -> shown(detail).contains("Standard evening light for occasional poor sleep"));
        assertTrue(shown(detail).contains("Recommended use: 19:00 to 22:00"));
        assertTrue(shown(detail).contains("Course length: 21 days"));
    }

    /** A new scheme's score and rings; "use it" hands the scheme to the transmit screen. */
    @Test
    public void newSchemeShowsScoreAndRingsAndConfirmOpensTheTransmitScreen() {
        login("13900002801");
        backend.account(userId).lastScore = 72;
        uploadRecords(new int[]{1800, 19}, new int[]{600, 12});
        DataHelper.setStringSF(app, "glass_scheme_id_useing", "3");
        Activity intro = show(NewSchemeIntroduceActivity.class, null);

        waitWithClock("the new scheme", () -> shown(intro).contains("Intensive evening light for frequent poor sleep"));
        assertEquals("72", text(intro, R.id.new_scheme_introduce_score));
        assertEquals("100%", text(intro, R.id.new_scheme_introduce_use_usage_progress_tv));
        assertEquals("50%", text(intro, R.id.new_scheme_introduce_use_efficient_progress_tv));
        assertEquals("50%", text(intro, R.id.new_scheme_introduce_scheme_praise_progress_tv));
        assertTrue(shown(intro).contains("Recommended use: 18:30 to 21:30"));
        assertTrue(shown(intro).contains("Course length: 28 days"));

        intro.findViewById(R.id.new_scheme_introduce_bt).performClick();
        Intent next = started(SchemeTransmitActivity.class);
        assertEquals("30,60,90,60,30", next.getStringExtra("PARAM1"));
        assertArrayEquals(new int[]{3, 1800}, next.getIntArrayExtra("PARAM2"));
        assertTrue(intro.isFinishing());
    }

    /** The chosen scheme goes to the glasses, is marked used on the backend, and the screen closes. */
    @Test
    public void transmitSendsTheSchemeToTheGlassesAndMarksItUsed() {
        login("13900002901");
        connectGlassesThroughTheMainScreen();
        DataHelper.setStringSF(app, "glass_scheme_id_useing", "3");
        Activity intro = show(NewSchemeIntroduceActivity.class, null);
        waitWithClock("the new scheme", () -> shown(intro).contains("Intensive evening light for frequent poor sleep"));
        intro.findViewById(R.id.new_scheme_introduce_bt).performClick();
        Activity transmit = show(started(SchemeTransmitActivity.class));

        waitWithClock("the scheme to be marked used", () -> backend.account(userId).currentScheme == 3);
        waitWithClock("the sent state", () -> shown(transmit).contains("Scheme sent"));
        assertArrayEquals(frame(3, 30, 60, 90, 60, 30), glasses.getLastSchemeFrame());
        assertEquals(3, glasses.getSchemeId());
        assertEquals("3", DataHelper.getStringSF(app, "glass_scheme_id_used"));
        waitWithClock("the screen to close", transmit::isFinishing);
    }

    /** Glasses that refuse the frame leave the scheme unmarked and offer to try again, which then succeeds. */
    @Test
    public void aRefusedFrameOffersTryAgainAndTheRetrySucceeds() {
        login("13900002902");
        connectGlassesThroughTheMainScreen();
        glasses.rejectSchemes(true);
        Activity transmit = show(SchemeTransmitActivity.class, transmitExtras(2, "20,40,60,40,20", 1200));

        View tryAgain = transmit.findViewById(R.id.scheme_transmit_try_again);
        waitWithClock("the failed state", () -> shown(transmit).contains("Sending failed"));
        assertTrue(tryAgain.isShown());
        assertTrue(shown(transmit).contains("Keep the glasses near the phone and try again."));
        assertArrayEquals(frame(2, 20, 40, 60, 40, 20), glasses.getLastSchemeFrame());
        assertEquals(1, backend.account(userId).currentScheme);

        glasses.rejectSchemes(false);
        tryAgain.performClick();
        waitWithClock("the scheme to be marked used", () -> backend.account(userId).currentScheme == 2);
        waitWithClock("the sent state", () -> shown(transmit).contains("Scheme sent"));
        assertEquals(2, glasses.getSchemeId());
    }

    /** A text push shows a notification on its channel and reaches the app as a PushMessage event. */
    @Test
    public void aTextPushShowsANotificationAndPostsThePushMessage() {
        PushCatcher catcher = new PushCatcher();
        EventBus.getDefault().register(catcher);
        try {
            push("Glasses request", "Someone asks to use your glasses", "{\"userId\":\"u7\",\"msgId\":7,\"msgType\":21}");

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            assertEquals(1, posted.size());
            assertEquals("push_glass_scheme", posted.get(0).getChannelId());
            assertEquals("Glasses request", shadowOf(posted.get(0)).getContentTitle());
            assertEquals("Someone asks to use your glasses", shadowOf(posted.get(0)).getContentText());
            assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("push_glass_scheme").getImportance());

            assertEquals(1, catcher.received.size());
            assertEquals("u7", catcher.received.get(0).getUserId());
            assertEquals(7, catcher.received.get(0).getMsgId());
            assertEquals(21, catcher.received.get(0).getMsgType());
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    // ---- rules: the scheme frame ----

    /** Id (4 bytes, lowest first), count, parameters, then the 16-bit sum of those bytes, lowest byte first. */
    @Test
    public void theFrameIsIdCountParametersAndChecksum() {
        login("13900002903");
        connectGlassesThroughTheMainScreen();
        show(SchemeTransmitActivity.class, transmitExtras(4, "40,80,120,80,40", 1800));

        waitWithClock("the scheme to be marked used", () -> backend.account(userId).currentScheme == 4);
        byte[] sent = glasses.getLastSchemeFrame();
        assertEquals(4 + 1 + 5 + 2, sent.length);
        assertArrayEquals(new byte[]{4, 0, 0, 0, 5, 40, 80, 120, 80, 40}, Arrays.copyOf(sent, 10));
        // 4 + 5 + 40 + 80 + 120 + 80 + 40 = 369 = 0x0171: the sum carries into the high byte.
        assertEquals(0x71, sent[10] & 0xFF);
        assertEquals(0x01, sent[11] & 0xFF);
    }

    /** Parameters are trimmed and keep their low 8 bits; a multi-byte id goes lowest byte first. */
    @Test
    public void parametersKeepTheirLowByteAndTheIdGoesLowestByteFirst() {
        login("13900002904");
        connectGlassesThroughTheMainScreen();
        show(SchemeTransmitActivity.class, transmitExtras(0x0102, " 300, 5", 600));

        waitWithClock("a frame at the glasses", () -> glasses.getLastSchemeFrame() != null);
        // 300 & 0xFF = 44; checksum 2 + 1 + 2 + 44 + 5 = 54.
        assertArrayEquals(new byte[]{2, 1, 0, 0, 2, 44, 5, 54, 0}, glasses.getLastSchemeFrame());
        assertArrayEquals(frame(0x0102, 300, 5), glasses.getLastSchemeFrame());
    }

    /** Without set-up glasses nothing is written: the screen fails after its wait and offers to try again. */
    @Test
    public void withoutReadyGlassesTheScreenFailsAndOffersTryAgain() {
        login("13900002905");
        Activity transmit = show(SchemeTransmitActivity.class, transmitExtras(3, "30,60,90,60,30", 1800));

        assertTrue(shown(transmit).contains("Sending new scheme"));
        waitWithClock("the failed state", () -> shown(transmit).contains("Sending failed"));
        assertTrue(transmit.findViewById(R.id.scheme_transmit_try_again).isShown());
        assertEquals(1, backend.account(userId).currentScheme);
    }

    // ---- rules: scheme detail and push ----

    /** A scheme number the backend does not know shows the failure toast. */
    @Test
    public void anUnknownSchemeShowsTheFailureToast() {
        login("13900002906");
        DataHelper.setStringSF(app, "glass_scheme_id_used", "99");
        show(SchemeDetailActivity.class, null);

        waitWithClock("the failure toast", () -> "Could not load the scheme.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A push without custom content still shows its notification but posts no event. */
    @Test
    public void aPushWithoutCustomContentPostsNoEvent() {
        PushCatcher catcher = new PushCatcher();
        EventBus.getDefault().register(catcher);
        try {
            push("Notice", "Plain text", null);

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            assertEquals(1, shadowOf(manager).getAllNotifications().size());
            assertTrue(catcher.received.isEmpty());
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    // ---- helpers ----

    /**
     * Like AppTest's waitFor, but the main looper's clock moves on with real time, so that delayed
     * posts (the BLE writes, the glasses' answers) run.
     */
    private static void waitWithClock(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Receives what the push receiver posts. */
    public static class PushCatcher {
        final List<PushMessage> received = new ArrayList<>();

        @Subscribe
        public void onPush(PushMessage message) {
            received.add(message);
        }
    }

    /** The frame the app builds: id lowest byte first, count, parameters, checksum lowest byte first. */
    private static byte[] frame(int id, int... params) {
        byte[] out = new byte[4 + 1 + params.length + 2];
        for (int i = 0; i < 4; i++) {
            out[i] = (byte) (id >> (8 * i));
        }
        out[4] = (byte) params.length;
        for (int i = 0; i < params.length; i++) {
            out[5 + i] = (byte) params[i];
        }
        int sum = 0;
        for (int i = 0; i < 5 + params.length; i++) {
            sum += out[i] & 0xFF;
        }
        out[5 + params.length] = (byte) sum;
        out[6 + params.length] = (byte) (sum >> 8);
        return out;
    }

    private static Intent transmitExtras(int schemeNum, String data, int playtime) {
        return new Intent().putExtra("PARAM1", data).putExtra("PARAM2", new int[]{schemeNum, playtime});
    }

    /** The intent of the next start of that screen (the main screen may start others meanwhile). */
    private Intent started(Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        waitWithClock("the start of " + screen.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (screen.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Sends a text push as the push service broadcasts it. */
    private void push(String title, String content, String customContent) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, title)
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen as Android would and closes it after the test. */
    private <T extends Activity> T show(Class<T> screen, Intent extras) {
        Intent intent = new Intent(app, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return show(intent);
    }

    /** Like AppTest's open, keeping the screen to close it after the test. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T show(Intent intent) {
        try {
            ActivityController<T> controller = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            screens.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen finds the stored glasses, connects and runs the device set-up to its end. */
    private void connectGlassesThroughTheMainScreen() {
        glasses = Glasses.start();
        DataHelper.setStringSF(app, "glass_mac_address", Glasses.DEFAULT_ADDRESS);
        DataHelper.setStringSF(app, "bind_glass_id", "1");
        show(MainActivity.class, null);
        waitWithClock("the glasses to be set up", () -> MainActivity.isDeviceInitialized);
        assertNotNull(DataHelper.getStringSF(app, "glass_firmware_version"));
    }

    /** Registers and logs in through the app's own API service, as the app stores a login. */
    private void login(String phone) {
        userId = logIn(phone).getUserId();
    }

    /** Uploads usage records of today, each {seconds run, start hour}, as the main screen does. */
    private void uploadRecords(int[]... records) {
        List<RecordUseDeviceInfo> list = new ArrayList<>();
        for (int[] record : records) {
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, record[1]);
            start.set(Calendar.MINUTE, 0);
            RecordUseDeviceInfo info = new RecordUseDeviceInfo();
            info.setRunState("135");
            info.setRunTime(record[0]);
            info.setStartRun((int) (start.getTimeInMillis() / 1000L));
            list.add(info);
        }
        UploadUseDeviceRecordInfo upload = new UploadUseDeviceRecordInfo();
        upload.setUserId(userId);
        upload.setToken(DataHelper.getStringSF(app, "token"));
        upload.setRecordDTOList(list);
        assertEquals(0, api().uploadRecordList(json(upload)).blockingFirst().getCode());
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
