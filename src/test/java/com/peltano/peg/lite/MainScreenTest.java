/*
 * Drives the main screen end to end. Accounts are logged in and glasses bound through the app's
 * own API client against the test backend, and the binding is written into shared preferences
 * under the keys the app uses after binding. Simulated glasses answer over Bluetooth, and pushes
 * arrive as broadcasts carrying the push library's extras. Connecting, set-up and uploads are
 * asynchronous, so tests poll with waitFor or advance the main looper.
 * MainActivity.isDeviceInitialized and the connection singleton are static, so the @After method
 * resets them; otherwise one test's connection could satisfy the next test's waits.
 */
package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.peltano.peg.lite.mvp.model.entity.GlassBindAsk;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceBindedFragment;
import com.peltano.peg.lite.mvp.ui.fragment.SleepModeFragment;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.vise.baseble.b_2;

import java.time.Duration;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;
import standin.glasses.Glasses;

/** The main screen with stored glasses, pushed authorisation messages, unsupported glasses. */
public class MainScreenTest extends AppTest {
    /**
     * Service and characteristic of the simulated glasses that the usage test writes a one-byte
     * mode value to.
     */
    private static final UUID MAIN = UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e");
    private static final UUID MODE = UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e");
    private Glasses glasses;

    @After
    public void stopGlasses() {
        // Screens close before the glasses stop, so no open screen is left working against glasses
        // that are already gone.
        closeScreens();
        if (glasses != null) {
            glasses.stop();
        }
        b_2.a().f();
        // The connection singleton and the static set-up flag outlive a test. Clearing them keeps
        // the next test's waits from passing on stale state.
        BleConnectionState.getInstance().setDevice(null);
        BleConnectionState.getInstance().setConnected(false);
        MainActivity.isDeviceInitialized = false;
    }

    /** The user's glasses, bound on the backend and stored as the app stores them after binding. */
    private String bind(LoginData user, Glasses glasses, int type) {
        // The backend returns the binding id. It is stored together with the address and type, so
        // the main screen finds glasses on start. Tests that want the screen to start without them
        // overwrite these keys afterwards.
        BindPegasiInfo info = new BindPegasiInfo();
        info.setMacAddr(glasses.getAddress());
        info.setType(type);
        info.setUserId(user.getUserId());
        info.setToken(user.getToken());
        String bindId = api().bindPegasi(json(info)).blockingFirst().getData().getId();
        DataHelper.setStringSF(app, "glass_mac_address", glasses.getAddress());
        DataHelper.setStringSF(app, "bind_glass_id", bindId);
        DataHelper.setIntergerSF(app, "glass_type", type);
        return bindId;
    }

    @Test
    public void withoutStoredGlassesTheBindingScreenShows() {
        logIn("13600000100");
        // No glass keys were written before the screen opens, so it has no device to reconnect to
        // and shows the binding fragment.
        MainActivity main = open(new Intent(app, MainActivity.class));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content) instanceof DeviceBindedFragment);
    }

    @Test
    public void storedGlassesReconnectAndTheirUsageIsUploaded() {
        LoginData user = logIn("13600000101");
        glasses = Glasses.start();
        bind(user, glasses, 100);
        // As a finished firmware update leaves it: the set-up glasses' versions go to the backend again.
        ConfigPrefs.saveBoolean(app, "reupload_glass_information_server", true);
        MainActivity main = open(new Intent(app, MainActivity.class));
        // Set-up happens asynchronously after the screen opens. The connection check that follows
        // holds only once the static flag has turned true.
        waitFor("the glasses to be set up", () -> MainActivity.isDeviceInitialized);
        assertTrue(glasses.isConnected());
        // The screen clears the re-upload flag after sending the versions, so the flag turning
        // false marks the upload as done. The backend's stored softwareVersion is then compared
        // with the glasses' firmware revision.
        waitFor("the versions to be uploaded", () -> !ConfigPrefs.getBoolean(app, "reupload_glass_information_server"));
        assertEquals(glasses.getFirmwareRevision(), backend.binding(glasses.getAddress()).device.get("softwareVersion"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content) instanceof SleepModeFragment);

        // The glasses are used and switched off; the main screen collects their records and uploads them.
        glasses.write(MAIN, MODE, new byte[]{(byte) Glasses.MODE_SLEEP});
        // Advancing the looper 61 seconds moves the shared clock past one full minute in sleep
        // mode. The extra second leaves margin for the at-least-60 check on the glasses' run
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(glasses.getRunSeconds() >= 60);
        glasses.write(MAIN, MODE, new byte[]{(byte) Glasses.MODE_IDLE});
        // Records reach the backend asynchronously after the idle write, hence the wait for a
        // non-empty record list.
        waitFor("the usage to be uploaded", () -> !backend.records(user.getUserId()).isEmpty());
    }

    @Test
    public void aPushedRequestFromAnotherAccountIsAgreed() {
        LoginData asker = logIn("13600000102");
        // The owner logs in last, and the push in this test is addressed to the owner.
        LoginData owner = logIn("13600000103");
        // Constructed but not started: only its address is needed for the binding and the request,
        // so nothing connects in this test.
        glasses = new Glasses(Glasses.DEFAULT_NAME, "C0:FF:EE:00:04:03");
        bind(owner, glasses, 100);
        DataHelper.setStringSF(app, "glass_mac_address", "");
        GlassBindAsk ask = new GlassBindAsk();
        ask.setUserId(asker.getUserId());
        ask.setToken(asker.getToken());
        ask.setUserName("asker");
        ask.setMacAddr(glasses.getAddress());
        ask.setAuthUserId(owner.getUserId());
        // Code 0 means the backend accepted the request. It then holds a type-21 message for the
        // owner, which is picked out next.
        assertEquals(0, api().bindAsk(json(ask)).blockingFirst().getCode());
        BackendServer.Message request = backend.messages(owner.getUserId()).stream()
                .filter(m -> m.msgtype == 21).findFirst().get();

        MainActivity main = open(new Intent(app, MainActivity.class));
        push(owner, request);
        // The popup is recognised by the pushed message text appearing anywhere under the decor
        // view.
        waitFor("the request popup", () -> texts(main.getWindow().getDecorView()).contains(request.msg));
        tapWhenShown(main, R.id.authorize_request_dialog_ok);
        // authStatus is read from the backend's own message object, so the change shows without
        // another request. After agreeing, the asker also has a type-22 message.
        waitFor("the request to be agreed", () -> request.authStatus == 2);
        assertTrue(backend.messages(asker.getUserId()).stream().anyMatch(m -> m.msgtype == 22));
    }

    /** A push whose custom content is plain text shows its notification and posts nothing. */
    @Test
    public void aPushWithPlainTextContentShowsItsNotification() {
        // The custom content is not JSON, so it carries no user or message id. Only the
        // notification shown under id 1 and its text are checked.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, "Notice")
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "New light schemes are ready")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "new schemes"));
        shadowOf(Looper.getMainLooper()).idle();
        // Looks up the notification with id 1 in the shadowed notification manager.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("New light schemes are ready", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    /** Sends the push of a message of the user, as the push service delivers it. */
    private void push(LoginData user, BackendServer.Message message) {
        // The custom content is JSON built by hand: userId in quotes, msgId and msgType as bare
        // numbers, for example {"userId":"u1","msgId":7,"msgType":22}.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, message.title)
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, message.msg)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"userId\":\"" + user.getUserId()
                        + "\",\"msgId\":" + message.msgId + ",\"msgType\":" + message.msgtype + "}"));
    }

    /** Taps a view of a popup once it shows on the screen. */
    private void tapWhenShown(MainActivity main, int id) {
        // A one-element array lets the polling lambda hand the found view back out, because a
        // captured local must be effectively final.
        View[] view = new View[1];
        // The view must be both present and shown, because a popup may already be in the hierarchy
        // before it becomes visible.
        waitFor("the popup", () -> (view[0] = main.getWindow().getDecorView().findViewById(id)) != null && view[0].isShown());
        view[0].performClick();
        // Idling runs whatever the click posted, such as the next popup or a request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAgreedRequestConnectsToTheOwnersGlassesAndARemovalDisconnectsThem() {
        LoginData owner = logIn("13600000106");
        glasses = Glasses.start(Glasses.DEFAULT_NAME, "C0:FF:EE:00:04:05");
        bind(owner, glasses, 100);
        // This phone's account has no glasses of its own; it asked the owner, who agreed.
        LoginData asker = logIn("13600000105");
        DataHelper.setStringSF(app, "glass_mac_address", "");
        DataHelper.setStringSF(app, "bind_glass_id", "");
        GlassBindAsk ask = new GlassBindAsk();
        ask.setUserId(asker.getUserId());
        ask.setToken(asker.getToken());
        ask.setMacAddr(glasses.getAddress());
        ask.setAuthUserId(owner.getUserId());
        api().bindAsk(json(ask)).blockingFirst();
        AgreeAuthorizedInfo answer = new AgreeAuthorizedInfo();
        answer.setUserId(owner.getUserId());
        answer.setToken(owner.getToken());
        // The agreement names the owner's type-21 message by its msgId. The same body is reused
        // below for removeAuth.
        answer.setMsgId(backend.messages(owner.getUserId()).stream().filter(m -> m.msgtype == 21).findFirst().get().msgId);
        assertEquals(0, api().agreeBindAsk(json(answer)).blockingFirst().getCode());
        MainActivity main = open(new Intent(app, MainActivity.class));

        // "Start using": the owner's glasses are looked for, connected and set up.
        push(asker, message(asker, 22));
        // Two taps in order: the "use" button of the agreement popup, then the button of the
        // device dialog that follows it.
        tapWhenShown(main, R.id.authorize_agree_dialog_use);
        tapWhenShown(main, R.id.single_bt_dialog_btn);
        // Both conditions are needed: a connection alone does not mean set-up has finished.
        waitFor("the owner's glasses to be set up", () -> glasses.isConnected() && MainActivity.isDeviceInitialized);

        // The owner removed the access: the glasses are disconnected, the search shows, and a restart leaves them so.
        assertEquals(0, api().removeAuth(json(answer)).blockingFirst().getCode());
        push(asker, message(asker, 23));
        // The removal popup is confirmed, then the device dialog again; disconnecting is
        // asynchronous, hence the wait.
        tapWhenShown(main, R.id.unbind_dialog_ok);
        tapWhenShown(main, R.id.single_bt_dialog_btn);
        waitFor("the glasses to be disconnected", () -> !glasses.isConnected());
        closeScreens();
        // The screen is opened afresh, and the looper is advanced 30 seconds so that any
        // reconnection from stored state would have time to happen. Only then are the binding
        // fragment and the still-disconnected glasses checked.
        MainActivity restarted = open(new Intent(app, MainActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(restarted.getSupportFragmentManager().findFragmentById(R.id.activity_main_content) instanceof DeviceBindedFragment);
        assertFalse(glasses.isConnected());
    }

    private static BackendServer.Message message(LoginData user, int type) {
        // Returns the first message of the type. get() throws NoSuchElementException when the user
        // has none, which fails the test.
        return backend.messages(user.getUserId()).stream().filter(m -> m.msgtype == type).findFirst().get();
    }

    @Test
    public void glassesTooOldForTheAppCanOnlyBeUnbound() {
        LoginData user = logIn("13600000104");
        // Started under a name other than Glasses.DEFAULT_NAME; with it the main screen shows the
        // not-supported dialog.
        glasses = Glasses.start("PEGASI", "C0:FF:EE:00:04:04");
        bind(user, glasses, 100);
        open(new Intent(app, MainActivity.class));
        // The latest dialog is caught in a holder array from inside the polling lambda, and it
        // must be showing, not only created.
        Dialog[] version = new Dialog[1];
        waitFor("the version dialog", () -> (version[0] = ShadowDialog.getLatestDialog()) != null && version[0].isShowing());

        // The dialog's button unbinds; the wait ends once the backend has no binding for the
        // address.
        version[0].findViewById(R.id.device_not_support_dialog_btn).performClick();
        waitFor("the binding to be removed", () -> backend.binding(glasses.getAddress()) == null);
    }
}
