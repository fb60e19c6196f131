/*
 * Drives the glasses flows end to end under Robolectric. A Glasses object started for each test
 * answers scans and connections, and the backend server records bindings and messages. Each test
 * clicks through MainActivity's fragments and the update activities, then checks the screens, the
 * stored preferences and the backend. settle and advance move the main looper's clock forward in
 * steps, so scans, timers and HTTP replies can finish. The last group of tests checks byte
 * parsing, the auth code, the checksum, the version comparison and the presenter's bind replies on
 * their own. switchOff resets the static connection state after every test, so one test's
 * connection does not leak into the next.
 */
package com.peltano.peg.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.app.event.GlassStateEvent;
import com.peltano.peg.lite.app.service.DfuService;
import com.peltano.peg.lite.mvp.contract.BindPegasiContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectingModelFactory;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.peltano.peg.lite.mvp.model.entity.DfuUpgradeData;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectingPresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectingPresenterFactory;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectingPresenterMembersInjector;
import com.peltano.peg.lite.mvp.ui.activity.DeviceAdminActivity;
import com.peltano.peg.lite.mvp.ui.activity.DeviceOtaMiddleActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.activity.OtaProgressActivity;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceAuthorFragment;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceBindedFragment;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceConnectFailFragment;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceConnectSuccessFragment;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceConnectingFragment;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceSearchResultFragment;
import com.peltano.peg.lite.mvp.ui.fragment.SleepModeFragment;
import com.vise.baseble.b_2;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.dfu.DfuBaseService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendServer;
import standin.glasses.Glasses;

/**
 * Binding, authorising and updating the glasses and managing the bound glasses,
 * through the real screens and BleManager with the glasses stand-in; then the rules they rest on.
 * The fragments are hosted in MainActivity's content.
 */
public class GlassesTest extends AppTest {
    /**
     * Static counters shared by every test of the class. Each login takes the next phone number
     * and each test instance takes the next address, so none is reused while the backend keeps its
     * accounts and bindings.
     */
    private static int phones;
    private static int macs;

    /** Each test's glasses have their own address, as the backend stand-in keeps its bindings. */
    private final String mac = String.format("C0:FF:EE:00:01:%02X", ++macs);
    /**
     * Stays null in tests that never start glasses, such as the rule tests. switchOff and
     * openSearch check it for null for that reason.
     */
    private Glasses glasses;
    private BluetoothAdapter adapter;

    /**
     * Every test starts with Bluetooth on, GPS enabled and location granted, so the bind button
     * leads straight to the search. The first test undoes these settings to see the prompts.
     */
    @Before
    public void radioOn() {
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        grantLocation();
    }

    @After
    public void switchOff() {
        if (glasses != null) {
            glasses.stop();
        }
        b_2.a().f();
        // The connection-state singleton goes back to no device, not connected and ready, and the
        // static isDeviceInitialized is cleared. These outlive the test's activities and would
        // otherwise carry one test's setup into the next.
        BleConnectionState.getInstance().setDevice(null);
        BleConnectionState.getInstance().setConnected(false);
        BleConnectionState.getInstance().setReady(true);
        MainActivity.isDeviceInitialized = false;
    }

    @Test
    public void bindAsksForLocationAndBluetoothThenOpensTheSearch() {
        // With location denied and Bluetooth off, the test expects two prompts in order: the
        // permission request first, then the request to turn Bluetooth on.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(adapter).setEnabled(false);
        login();
        MainActivity main = openMain();
        DeviceBindedFragment bind = bindScreen(main);

        click(bind.getView(), R.id.device_bind_bind_bt);
        // Robolectric records the permission request instead of showing a dialog, so the test
        // answers it itself below.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull("location permission asked", asked);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                asked.requestedPermissions);
        // Granting before the callback keeps the shadow's permission state in step with the
        // GRANTED results passed to onRequestPermissionsResult.
        grantLocation();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();

        // The adapter is enabled before RESULT_OK is fed back, matching the state after a user
        // agrees to the enable request.
        ShadowActivity.IntentForResult enable = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        shadowOf(adapter).setEnabled(true);
        shadowOf(main).receiveResult(enable.intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(content(main) instanceof DeviceSearchResultFragment);
    }

    @Test
    public void buyShowsItsChooserAndOpensTheChosenShop() {
        login();
        MainActivity main = openMain();
        click(bindScreen(main).getView(), R.id.device_bind_buy_bt);
        // Measured and laid out at a 1080×1920 frame before reading, so the chooser's views are
        // placed as they would be on a screen.
        View decor = laidOut(main.getWindow().getDecorView());
        List<String> shown = texts(decor);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.buy)));
        assertTrue(shown.contains(app.getString(R.string.shop_form_jd)));
        assertTrue(shown.contains(app.getString(R.string.shop_form_tm)));

        click(findText(decor, app.getString(R.string.shop_form_tm)));
        // Activities started in between are skipped; only the first VIEW intent counts, and its
        // data is the chosen shop's page.
        Intent shop = started("the shop", intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals("https://www.tmall.com", shop.getDataString());
    }

    @Test
    public void searchListsTheGlassesAndSearchAgainRescans() {
        // Started with the default name and this test's address before the search opens, so the
        // first scan can list them.
        glasses = Glasses.start(Glasses.DEFAULT_NAME, mac);
        login();
        MainActivity main = openMain();
        DeviceSearchResultFragment search = openSearch(main);

        RecyclerView list = search.getView().findViewById(R.id.device_recycler_view);
        View row = row(list, 0);
        assertEquals(Glasses.DEFAULT_NAME, text(row, R.id.device_name));
        assertEquals(mac, text(row, R.id.device_mac_address));
        assertEquals(R.mipmap.signa5, shadowOf(((ImageView) row.findViewById(R.id.device_rssi)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row.findViewById(R.id.device_need_upgrade).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        // Stopped before Search again, so that once the list is cleared the new scan can only find
        // the second pair started below.
        glasses.stop();
        click(search.getView(), R.id.device_search_again);
        // The list is empty right after the click, before the new scan reports anything.
        assertEquals(0, list.getAdapter().getItemCount());
        glasses = Glasses.start("PEGASI-2_0002", "C0:FF:EE:00:02:01");
        settle("the other glasses listed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("PEGASI-2_0002", text(row(list, 0), R.id.device_name));
    }

    @Test
    public void oldFirmwareIsMarkedForUpdate() {
        // The plain PEGASI name is what the test expects to be flagged: the row's update marker
        // must be visible.
        glasses = Glasses.start("PEGASI", mac);
        RecyclerView list = openSearch(loggedInMain()).getView().findViewById(R.id.device_recycler_view);
        View row = row(list, 0);
        assertEquals("PEGASI", text(row, R.id.device_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.device_need_upgrade).getVisibility());
    }

    @Test
    public void tappingConnectsReadsNotifiesAndBindsWithTheBackend() {
        glasses = Glasses.start(Glasses.DEFAULT_NAME, mac);
        LoginData user = login();
        MainActivity main = openMain();
        tapFirst(openSearch(main));
        // The tap moves the content to the connecting fragment at once, before any radio work
        // finishes.
        assertTrue(content(main) instanceof DeviceConnectingFragment);

        // Both the backend binding and the success fragment are awaited, because the HTTP reply
        // and the screen change arrive separately. On timeout, state(main) adds the fragment, the
        // connection, the binding and the mode to the failure message.
        settle("the bind to be stored", () -> backend.binding(mac) != null
                && content(main) instanceof DeviceConnectSuccessFragment, () -> state(main));
        assertTrue(glasses.isConnected());
        BackendServer.Binding binding = backend.binding(mac);
        assertEquals(user.getUserId(), binding.userId);
        assertEquals(100, binding.type);
        // The device info read from the glasses is what reaches the backend. serialNumber is the
        // address without colons, for example C0:FF:EE:00:01:01 gives C0FFEE000101.
        assertEquals("1.2.0", binding.device.get("firmwareVersion"));
        assertEquals("PEGASI", binding.device.get("modelNumber"));
        assertEquals(mac.replace(":", ""), binding.device.get("serialNumber"));
        assertEquals("Glasses stand-in", binding.device.get("manufacturerName"));
        // The binding id, the type and the firmware version are also kept in the app's preferences
        // under these keys.
        assertEquals(binding.id, DataHelper.getStringSF(app, "bind_glass_id"));
        assertEquals(100, DataHelper.getIntergerSF(app, "glass_type"));
        assertEquals("1.2.0", DataHelper.getStringSF(app, "glass_firmware_version"));
        assertEquals(glasses.getSchemeTime(), BleConnectionState.getInstance().getState());
    }

    @Test
    public void successStoresTheMacAndShowsTheSleepModeScreen() {
        glasses = Glasses.start(Glasses.DEFAULT_NAME, mac);
        LoginData user = login();
        MainActivity main = openMain();
        tapFirst(openSearch(main));
        settle("the success screen", () -> content(main) instanceof DeviceConnectSuccessFragment);
        assertEquals(mac, DataHelper.getStringSF(app, "glass_mac_address"));

        // After success the app moves on by itself. The clock is advanced until the sleep-mode
        // fragment replaces the success screen, with the bind screens' back stack emptied.
        settle("the sleep-mode screen", () -> content(main) instanceof SleepModeFragment);
        assertEquals("the bind screens are popped", 0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(glasses.isConnected());

        // The main screen sets the glasses up at once, with no restart: auth code, clock, scheme.
        settle("the glasses to be set up", () -> MainActivity.isDeviceInitialized);
        // The auth code the glasses received is the one buildAuthCode makes from the logged-in
        // user's id.
        assertArrayEquals(AppHelper.buildAuthCode(user.getUserId()), glasses.getAuthCode());
        assertTrue(glasses.getTimestamp() > 0);
        View sleep = content(main).getView();
        settle("the usage window", () -> "Usage window: 19:00 to 22:00".equals(
                ((TextView) sleep.findViewById(R.id.sleep_mode_use_time_tv)).getText().toString()));
        // Off the charger, Start switches the glasses to sleep mode.
        glasses.setChargeState(0x21);
        idle();
        // Start launches another activity, which the test must create itself with open before the
        // glasses are expected in sleep mode.
        click(sleep, R.id.sleep_mode_bt);
        open(nextStarted());
        settle("the sleep light", () -> glasses.getMode() == Glasses.MODE_SLEEP);
    }

    @Test
    public void aFailedConnectionOffersRetry() {
        glasses = Glasses.start(Glasses.DEFAULT_NAME, mac);
        login();
        MainActivity main = openMain();
        DeviceSearchResultFragment search = openSearch(main);
        // Connections are refused only after the search has listed the glasses, so the row exists
        // and the tap reaches a connection attempt that fails.
        glasses.refuseConnections(true);
        tapFirst(search);

        // Up to 20 steps of 20 virtual seconds, 400 s in all, let the attempts time out. settle's
        // 100 ms steps, with a 10 ms sleep each, would need over 40 real seconds for that.
        for (int i = 0; i < 20 && !(content(main) instanceof DeviceConnectFailFragment); i++) {
            advance(Duration.ofSeconds(20));
        }
        assertTrue(content(main) instanceof DeviceConnectFailFragment);
        assertFalse(glasses.isConnected());
        assertNull(backend.binding(mac));

        // Accepted again before Retry, so the new scan started by the fail screen lists them.
        glasses.refuseConnections(false);
        click(content(main).getView(), R.id.device_connect_fail_bt);
        idle();
        // The cast throws if Retry leads anywhere but the search fragment.
        DeviceSearchResultFragment again = (DeviceSearchResultFragment) content(main);
        RecyclerView list = again.getView().findViewById(R.id.device_recycler_view);
        settle("the glasses listed again", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void glassesOfAnotherAccountAskTheOwnerAndCancelReturns() {
        glasses = Glasses.start(Glasses.DEFAULT_NAME, mac);
        LoginData owner = login();
        // The first account binds the address straight through the API; the test expects code 0 as
        // the success reply.
        assertEquals(0, api().bindPegasi(json(bindInfo(mac, owner))).blockingFirst().getCode());

        // A second account logs in and is stored last, so the app now binds as the asker.
        LoginData asker = login();
        // The stored name is expected at the start of the message the owner receives.
        DataHelper.setStringSF(app, "name", "Asker");
        MainActivity main = openMain();
        tapFirst(openSearch(main));
        settle("the authorisation screen", () -> content(main) instanceof DeviceAuthorFragment);
        idle();
        // The glasses were not kept connected and the binding still names the owner.
        assertFalse(glasses.isConnected());
        assertEquals(owner.getUserId(), backend.binding(mac).userId);

        View screen = content(main).getView();
        click(screen, R.id.device_author_send);
        // Waits until the owner has a message of type 21. Other messages may be there too, so the
        // next line picks the first of that type; its remark must carry the address.
        settle("the request to reach the owner", () -> backend.messages(owner.getUserId()).stream().anyMatch(m -> m.msgtype == 21));
        BackendServer.Message ask = backend.messages(owner.getUserId()).stream().filter(m -> m.msgtype == 21).findFirst().get();
        assertEquals(21, ask.msgtype);
        assertEquals(asker.getUserId(), ask.fromUuid);
        assertEquals(mac, ask.remark);
        assertTrue(ask.msg.startsWith("Asker"));

        // Cancel returns the content to the bind screen.
        click(screen, R.id.device_author_cancel);
        idle();
        assertTrue(content(main) instanceof DeviceBindedFragment);
    }

    @Test
    public void theUpdateFindsTheGlassesInUpdateModeAndOpensTheProgress() {
        glasses = Glasses.start("PEGASI", mac);
        login();
        MainActivity main = openMain();
        tapFirst(openSearch(main));
        View decor = main.getWindow().getDecorView();
        // The update offer is a dialog in the activity's window, so its OK button is found through
        // the decor view rather than the fragment's view.
        click(decor.findViewById(R.id.firmware_update_dialog_ok));
        Intent middle = started(DeviceOtaMiddleActivity.class);
        assertEquals("PEGASI", middle.getStringExtra("upgrade_device_name"));

        DeviceOtaMiddleActivity screen = open(middle);
        // Opening the middle screen puts the glasses into update mode. The screen then has to find
        // them there before its success text shows.
        settle("the glasses in update mode", () -> glasses.isInUpdateMode());
        settle("the update-mode glasses found", () -> texts(screen.getWindow().getDecorView())
                .contains(app.getString(R.string.dfu_search_device_success)));

        click(screen.findViewById(R.id.device_ota_middle_bt));
        Intent progress = started(OtaProgressActivity.class);
        DfuUpgradeData data = (DfuUpgradeData) progress.getSerializableExtra("upgrade_device_info");
        // The progress screen receives both names, the update-mode name for the flash and the
        // ordinary one, with the same address for both.
        assertEquals(Glasses.DFU_NAME, data.getDfuDeviceName());
        assertEquals(mac, data.getDfuDeviceAddress());
        assertEquals("PEGASI", data.getDeviceName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theBundledFirmwareIsFlashedAndSuccessShows() throws Exception {
        glasses = Glasses.start("PEGASI", mac);
        // Opened with a hand-made DfuUpgradeData, as the middle screen would build it. The glasses
        // are started so they can reconnect after the flash.
        OtaProgressActivity screen = openProgress(mac);
        // Robolectric records the service start without running it, so progress is later sent by
        // hand as the DFU library's broadcasts.
        Intent service = startedDfu();
        assertEquals(mac, service.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        File firmware = new File(service.getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        // The file handed to the service must hold exactly the bytes of the bundled hex asset.
        try (InputStream bundled = app.getAssets().open("glass-1s_app25.hex")) {
            assertArrayEquals(readAll(bundled), Files.readAllBytes(firmware.toPath()));
        }

        // 50 percent, then PROGRESS_COMPLETED, as the library would report them. After that the
        // glasses report their new version.
        dfuProgress(mac, 50);
        dfuProgress(mac, DfuBaseService.PROGRESS_COMPLETED);
        glasses.finishUpdate("2.5.0");
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.firmware_update_success)));
        assertTrue(shown.contains(app.getString(R.string.next_step)));

        click(screen.findViewById(R.id.ota_progress_bt));
        assertTrue(screen.isFinishing());
        // Next closes the screen, and the app has to reconnect to the updated glasses on its own.
        settle("the updated glasses reconnected", () -> glasses.isConnected());
        assertTrue(MainActivity.otaUpgraded);
        assertEquals("2.5.0", glasses.getFirmwareRevision());
        assertFalse(glasses.isInUpdateMode());
    }

    @Test
    public void aFailedFlashShowsTheFailure() {
        glasses = Glasses.start("PEGASI", mac);
        OtaProgressActivity screen = openProgress(mac);
        startedDfu();
        Intent error = new Intent(DfuBaseService.BROADCAST_ERROR);
        // A hand-made error broadcast for the same address with ERROR_TYPE_OTHER. Only the failure
        // and go-back texts are checked, not how the error data is shown.
        error.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, mac);
        error.putExtra(DfuBaseService.EXTRA_DATA, 133);
        error.putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_OTHER);
        LocalBroadcastManager.getInstance(app).sendBroadcast(error);
        idle();
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.firmware_update_fail)));
        assertTrue(shown.contains(app.getString(R.string.go_back)));
        click(screen.findViewById(R.id.ota_progress_bt));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theAdminScreenShowsTheGlassesAndUnbinds() {
        glasses = Glasses.start(Glasses.DEFAULT_NAME, mac);
        login();
        MainActivity main = openMain();
        tapFirst(openSearch(main));
        settle("the success screen", () -> content(main) instanceof DeviceConnectSuccessFragment);
        // Set after the bind, so the battery value the admin screen reads is 76.
        glasses.setBattery(76);

        DeviceAdminActivity admin = open(new Intent(app, DeviceAdminActivity.class));
        // The battery arrives over the connection after the screen opens, so the test waits for 76
        // to show instead of reading it at once.
        settle("the battery shown", () -> text(admin.getWindow().getDecorView(), R.id.device_admin_remain_battery).contains("76"));
        View screen = admin.getWindow().getDecorView();
        assertEquals(app.getString(R.string.one_generation_glass), text(screen, R.id.device_admin_name));
        assertEquals(mac, text(screen, R.id.device_admin_mac_address));
        assertEquals("1.2.0", text(screen, R.id.device_admin_firmware_version));
        assertEquals(String.format(app.getString(R.string.battery_percent_des), "76"), text(screen, R.id.device_admin_remain_battery));

        // Registered just before the unbind click and stopped after it, so only the events caused
        // by this click are counted; exactly one unbound event is expected.
        Events events = new Events();
        click(screen, R.id.device_admin_unbind);
        settle("the binding removed", () -> backend.binding(mac) == null && admin.isFinishing());
        idle();
        events.stop();
        assertFalse(glasses.isConnected());
        // Unbinding leaves both preference keys as empty strings, not removed.
        assertEquals("", DataHelper.getStringSF(app, "glass_mac_address"));
        assertEquals("", DataHelper.getStringSF(app, "bind_glass_id"));
        assertEquals(1, events.unbound.size());
    }

    // ---- the rules these rest on ----

    @Test
    public void deviceRepliesAreParsedAsTheGlassesSendThem() {
        // mode (024): one unsigned byte
        assertEquals(128, com.vise.baseble.b.c.a(new byte[]{(byte) 0x80}, 0, false));
        // 0x87 is 135, so a byte with its top bit set must still read as positive.
        assertEquals(0x87, com.vise.baseble.b.c.a(new byte[]{(byte) 0x87}, 0, false));
        // settings (028): scheme id then scheme seconds, little-endian
        byte[] settings = {7, 0, 0, 0, 0x08, 0x07, 0, 0};
        // Bytes 0 to 3 are expected to give 7.
        assertEquals(7, com.vise.baseble.b.c.a(com.vise.baseble.b.c.a(settings, 0, 4), 0, false));
        // Bytes 4 to 7 are expected to give 1800, which is 0x0708: 0x08 + 0x07 × 256, low byte
        // first. Likewise 300 below is 0x012C from 0x2C then 0x01.
        assertEquals(1800, com.vise.baseble.b.c.a(com.vise.baseble.b.c.a(settings, 4, 4), 0, false));
        // run time (022)
        assertEquals(300, com.vise.baseble.b.c.c(new byte[]{0x2C, 0x01, 0, 0}));
        // battery (2a19): unsigned first byte
        assertEquals(200, new byte[]{(byte) 200}[0] & 0xff);
    }

    @Test
    public void theAuthCodeAndTheSchemeChecksumAreWhatTheGlassesCheck() {
        assertArrayEquals("10001".getBytes(), AppHelper.buildAuthCode("10001"));
        assertNull(AppHelper.buildAuthCode(""));

        // a scheme frame: id 12 (4 bytes), 3 parameters, then the 16-bit sum of those bytes, low byte first
        byte[] body = new byte[8];
        // After this call bytes 0 to 3 are expected to hold 12, 0, 0, 0, as the last assertion of
        // this group checks.
        com.vise.baseble.b.c.a(body, 12, 0, false);
        body[4] = 3;
        body[5] = 10;
        body[6] = (byte) 200;
        body[7] = 30;
        // The sum is 12 + 3 + 10 + 200 + 30 = 255. Byte 200 must count as 200, not −56, so the
        // bytes are summed unsigned. For the wrap, 300 bytes of 0xFF sum to 76500, and 76500 &
        // 0xFFFF is 10964.
        assertEquals(12 + 3 + 10 + 200 + 30, AppHelper.calcCheckSum(body));
        assertArrayEquals(new byte[]{12, 0, 0, 0}, com.vise.baseble.b.c.a(body, 0, 4));
        // the sum wraps at 16 bits
        assertEquals((255 * 300) & 0xFFFF, AppHelper.calcCheckSum(filled(300, (byte) 0xFF)));
    }

    @Test
    public void versionsCompareNumericallyPartByPart() {
        // Parts compare as numbers, so 10 beats 2 even though "1.10.0" sorts before "1.2.0" as
        // text. A missing part counts as 0, and a leading v is ignored.
        assertTrue(AppHelper.compareVersions("1.10.0", "1.2.0") > 0);
        assertTrue(AppHelper.compareVersions("1.1.0", "1.2.0") < 0);
        assertEquals(0, AppHelper.compareVersions("1.2", "1.2.0"));
        assertEquals(0, AppHelper.compareVersions("v1.2.0", "1.2.0"));
    }

    @Test
    public void theBindReplyLeadsToSuccessTheOwnerAskOrFailure() {
        LoginData owner = login();
        assertEquals(0, api().bindPegasi(json(bindInfo(mac, owner))).blockingFirst().getCode());
        LoginData other = login();
        // The presenter is tested alone: built by its factories from the app component's parts,
        // with a BindView that records calls in place of a screen.
        BindView view = new BindView();
        com.jess.arms.di.component.AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);
        DeviceConnectingPresenter presenter = DeviceConnectingPresenterFactory.newDeviceConnectingPresenter(
                DeviceConnectingModelFactory.provideInstance(component::repositoryManager, component::gson, component::application), view);
        // The application field is injected by hand, since the presenter is built outside the
        // app's injection.
        DeviceConnectingPresenterMembersInjector.injectApplication(presenter, app);

        // bound to another account: the owner is named, nothing is stored
        presenter.bindDevice(bindInfo(mac, other));
        // Each bind waits until exactly one more call is recorded, so the replies are checked one
        // at a time, in order.
        settle("the reply", () -> view.calls.size() == 1);
        assertEquals("author " + owner.getUserId(), view.calls.get(0));
        // Still null because no bind earlier in this test stored an id.
        assertNull(DataHelper.getStringSF(app, "bind_glass_id"));

        // free glasses: bound, their id and type stored
        String free = "C0:FF:EE:00:03:01";
        // An address no account holds, so the backend binds it to the second account.
        presenter.bindDevice(bindInfo(free, other));
        settle("the reply", () -> view.calls.size() == 2);
        assertEquals("success", view.calls.get(1));
        assertEquals(backend.binding(free).id, DataHelper.getStringSF(app, "bind_glass_id"));
        assertEquals(100, DataHelper.getIntergerSF(app, "glass_type"));

        // any other refusal: failure
        presenter.bindDevice(bindInfo("", other));
        // An empty address is refused without naming an owner, which the presenter reports as a
        // failure.
        settle("the reply", () -> view.calls.size() == 3);
        assertEquals("fail", view.calls.get(2));
        // Destroyed here, since no activity owns this presenter to do it.
        presenter.onDestroy();
    }

    // ---- helpers ----

    /** A new user, logged in as the app stores a login. */
    private LoginData login() {
        // For example, the first call gives 13500000001. Each account is new to the backend.
        return logIn("1350000" + String.format("%04d", ++phones));
    }

    private MainActivity openMain() {
        return open(new Intent(app, MainActivity.class));
    }

    private MainActivity loggedInMain() {
        login();
        return openMain();
    }

    private static Fragment content(MainActivity main) {
        // Whatever fragment currently fills MainActivity's content container; null when none is
        // there.
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content);
    }

    /** The binding screen MainActivity shows when no glasses are stored (shown here while MainActivity is minimal). */
    private DeviceBindedFragment bindScreen(MainActivity main) {
        // MainActivity may show another fragment first. commitNow puts the bind screen in place so
        // its view exists at once, and idle runs what its creation posted.
        if (!(content(main) instanceof DeviceBindedFragment)) {
            main.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_main_content, DeviceBindedFragment.newInstance()).commitNow();
            idle();
        }
        return (DeviceBindedFragment) content(main);
    }

    /** Bind, then the search screen, which lists the glasses found. */
    private DeviceSearchResultFragment openSearch(MainActivity main) {
        // The bind button is expected to replace the content with the search fragment once the
        // main thread has run.
        click(bindScreen(main).getView(), R.id.device_bind_bind_bt);
        idle();
        DeviceSearchResultFragment search = (DeviceSearchResultFragment) content(main);
        RecyclerView list = search.getView().findViewById(R.id.device_recycler_view);
        // With no glasses started the list stays empty, so waiting here would only time out.
        if (glasses != null) {
            settle("the glasses listed", () -> list.getAdapter().getItemCount() > 0);
        }
        return search;
    }

    private void tapFirst(DeviceSearchResultFragment search) {
        click(row(search.getView().findViewById(R.id.device_recycler_view), 0));
        idle();
    }

    /** The progress screen as the search screen's update offer opens it, over the main screen. */
    private OtaProgressActivity openProgress(String address) {
        // A logged-in main screen sits underneath, as when the update offer opens the progress
        // screen from it.
        loggedInMain();
        DfuUpgradeData data = new DfuUpgradeData();
        data.setDeviceName("PEGASI");
        data.setDeviceAddress(address);
        data.setDfuDeviceName(Glasses.DFU_NAME);
        data.setDfuDeviceAddress(address);
        Intent intent = new Intent(app, OtaProgressActivity.class);
        intent.putExtra("upgrade_device_info", data);
        OtaProgressActivity screen = open(intent);
        assertTrue(texts(screen.getWindow().getDecorView()).contains(app.getString(R.string.firmware_update)));
        return screen;
    }

    /** The next activity started that the test looks for; others started meanwhile (the questionnaire) are passed over. */
    private Intent started(String what, java.util.function.Predicate<Intent> wanted) {
        Intent[] found = new Intent[1];
        settle(what + " started", () -> {
            // Started activities are drained until one matches. Unmatched ones are discarded, so a
            // later call cannot see them.
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (wanted.test(next)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private Intent started(Class<? extends Activity> screen) {
        // Matched on the component's full class name; intents without a component are skipped.
        return started(screen.getSimpleName(), intent -> intent.getComponent() != null
                && screen.getName().equals(intent.getComponent().getClassName()));
    }

    /** The DFU service the screen started: the host records it but cannot run its radio work. */
    private Intent startedDfu() {
        Intent[] started = new Intent[1];
        // Polls Robolectric's record of started services; the first one recorded must be
        // DfuService.
        settle("the DFU service started", () -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(DfuService.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** What the DFU service reports, in the DFU package's own broadcasts. */
    private void dfuProgress(String address, int progress) {
        Intent intent = new Intent(DfuBaseService.BROADCAST_PROGRESS);
        intent.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address);
        intent.putExtra(DfuBaseService.EXTRA_DATA, progress);
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only when laid out, so the list is measured and laid
        // out at 1080×1920 before the lookup. A row beyond that height has no holder, and the
        // assertion fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The window's views measured and placed, as a frame would do. */
    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View findText(View view, String text) {
        // Only shown views match. The search is depth-first and returns the first match in child
        // order, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** A tap, then what it set going on the main thread; a tap's target row may be its parent's listener. */
    private static void click(View view) {
        assertNotNull(view);
        View target = view;
        // Climbs to the nearest ancestor with a click listener, so a tap on a row's child reaches
        // the row's listener. If none has one, the topmost view is clicked.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    private void settle(String what, java.util.function.BooleanSupplier condition, java.util.function.Supplier<String> state) {
        try {
            settle(what, condition);
        } catch (AssertionError e) {
            // Keeps the timeout message and appends the state, so a failure shows where the flow
            // stopped.
            throw new AssertionError(e.getMessage() + "; " + state.get(), e);
        }
    }

    /** Runs the app until the condition holds, moving the main thread's clock on in small steps. */
    private static void settle(String what, java.util.function.BooleanSupplier condition) {
        // Gives up after 15 real seconds. Each round moves the virtual clock 100 ms, then sleeps
        // 10 ms so background threads such as HTTP calls can deliver their results.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            advance(Duration.ofMillis(100));
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private String state(MainActivity main) {
        // Used only in failure messages. -1 stands for the mode when no glasses were started.
        return "content " + content(main) + ", glasses connected " + (glasses != null && glasses.isConnected())
                + ", bound " + (backend.binding(mac) != null) + ", mirror state " + BleManager.getInstance().getConnectState()
                + ", mode " + (glasses == null ? -1 : glasses.getMode());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main thread's clock on (an empty scan restarts itself, so it is never run to its end). */
    private static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] filled(int length, byte value) {
        byte[] out = new byte[length];
        java.util.Arrays.fill(out, value);
        return out;
    }

    /**
     * Type 100 is the value the tests expect back in the backend binding and in glass_type.
     */
    private static BindPegasiInfo bindInfo(String mac, LoginData user) {
        BindPegasiInfo info = new BindPegasiInfo();
        info.setMacAddr(mac);
        info.setType(100);
        info.setUserId(user.getUserId());
        info.setToken(user.getToken());
        return info;
    }

    /** The connecting screen's side of the bind, as calls. */
    private static class BindView implements BindPegasiContract.View2 {
        /**
         * One entry per view callback, in call order; showLoading and hideLoading are not
         * recorded.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(String message) {
            calls.add("message " + message);
        }

        @Override
        public void showConnectFail() {
            calls.add("fail");
        }

        @Override
        public void showConnectSuccess() {
            calls.add("success");
        }

        @Override
        public void showAuthor(String authResult) {
            calls.add("author " + authResult);
        }
    }

    /** Records the unbound events while it listens. */
    public static class Events {
        final List<GlassStateEvent> unbound = new ArrayList<>();

        Events() {
            // Creating one starts listening at once; stop must be called, or it keeps receiving
            // events in later tests.
            EventBus.getDefault().register(this);
        }

        void stop() {
            EventBus.getDefault().unregister(this);
        }

        @Subscribe
        public void onGlassState(GlassStateEvent event) {
            // Other glass-state events are ignored, so the count covers unbinding only.
            if (event.isUnbound()) {
                unbound.add(event);
            }
        }
    }
}
