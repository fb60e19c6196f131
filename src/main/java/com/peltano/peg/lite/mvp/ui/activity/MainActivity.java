/*
 * Dagger injects the presenter, and initData wires the side panel and runs the presenter's
 * start-up calls; the presenter then answers through the view methods here. showSearch and
 * showList swap the fragment in activity_main_content and set glassBound. showAgreed, showText and
 * showPair record what is pending, then show their popup through XPopup with callbacks that hold
 * this activity. The public static flags are plain shared fields: this class writes some of them
 * from lifecycle callbacks and view methods, and the rest are left to other code. showBinded
 * clears the task and opens the login screen.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.widget.AuthorizeAgreePopup;
import com.peltano.peg.lite.app.widget.AuthorizeRequestPopup;
import com.peltano.peg.lite.app.widget.CustomDialog;
import com.peltano.peg.lite.app.widget.UnbindPopup;
import com.peltano.peg.lite.di.component.DaggerMainComponent;
import com.peltano.peg.lite.di.module.MainModule;
import com.peltano.peg.lite.mvp.contract.DeviceBindContract;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
import com.peltano.peg.lite.mvp.presenter.MainPresenter;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceBindedFragment;
import com.peltano.peg.lite.mvp.ui.fragment.SleepModeFragment;

/**
 * The main screen: hosts the binding screen or the light-mode screens in activity_main_content,
 * reconnects the stored glasses, shows the authorisation popups of pushed messages and opens the
 * user's other screens from its side panel.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements DeviceBindContract.View2 {

    /**
     * Device and screen state shared with the presenters and fragments of the glasses.
     */
    public static boolean autoConnect;
    public static boolean bleReady;
    /**
     * Written only by showEnabled, with the Bluetooth state the presenter reports.
     */
    public static boolean bluetoothEnabled;
    public static boolean connectingShown;
    public static boolean deviceConnected;
    /**
     * False after showSearch and true after showList, which showDetail also uses.
     */
    public static boolean glassBound;
    public static boolean glassReady;
    public static boolean ignoreBleEvents;
    public static boolean isBleReady;
    public static boolean isDeviceInitialized;
    public static boolean isDisconnected;
    /**
     * Set in onStart and cleared only in onDestroy; onStop leaves it true.
     */
    public static boolean isForeground;
    /**
     * Raised by showConnecting and lowered by showSuccess, with no other change in this class.
     */
    public static boolean isGlassConnecting;
    public static boolean isGlassMode;
    public static boolean isLocationGranted;
    public static boolean isPermissionCheckRunning;
    public static boolean isSearching;
    public static boolean isStorageGranted;
    public static boolean isUpgrading;
    /**
     * True between onResume and onPause, that is, only while this screen is in front.
     */
    public static boolean mainVisible;
    public static boolean needRefresh;
    public static boolean otaUpgraded;

    /**
     * The popup on screen and what it is about; its dismiss listener clears them.
     */
    String mPendingContent;
    AgreeAuthorizedInfo mPendingAuthorizedInfo;
    /**
     * Holds 21, 22 or 23, the message type of the last popup shown.
     */
    int mPendingAction;
    AuthorizeRequestPopup mAuthorizeRequestPopup;
    AuthorizeAgreePopup mAgreePopup;
    UnbindPopup mUnbindPopup;
    /**
     * Kept so that showFailed can tell whether the dialog is already on screen.
     */
    CustomDialog mVersionDialog;

    /**
     * Looked up in initData, so openSidebar and the menu clicks rely on initData having run.
     */
    private DrawerLayout mDrawer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component gets this activity as the view through MainModule, and inject fills
        // mPresenter before initData uses it.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mDrawer = findViewById(R.id.main_drawer);
        // The user-info entry has its own listener, which ends in openUserInfo. The other five
        // entries go through openOnClick.
        findViewById(R.id.main_menu_user_info).setOnClickListener(new MainActivityClickListener(this));
        openOnClick(R.id.main_menu_message, MessageManageActivity.class);
        openOnClick(R.id.main_menu_device_admin, DeviceAdminActivity.class);
        openOnClick(R.id.main_menu_help, HelpCenterActivity.class);
        openOnClick(R.id.main_menu_sleep_quest, SleepQuestActivity.class);
        openOnClick(R.id.main_menu_user_question, UserQuestionActivity.class);

        // BleManager receives this activity before any presenter call; the presenter's start-up
        // steps then run in the order written, with fetchBindInfo last.
        BleManager.getInstance().init(this);
        mPresenter.initVariables();
        mPresenter.initPush(this);
        mPresenter.resetGlassState();
        mPresenter.checkQuestionnaire();
        mPresenter.fetchUserInfo();
        mPresenter.fetchBindInfo();
    }

    private void openOnClick(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(v -> {
            // The drawer is closed before the launch so the panel is not still open when the user
            // comes back to this screen.
            mDrawer.closeDrawer(GravityCompat.START);
            launchActivity(new Intent(this, screen));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainVisible = false;
    }

    /**
     * The app is in use while its main screen exists, also under the screens opened from it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isForeground = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isForeground = false;
    }

    void openUserInfo() {
        mDrawer.closeDrawer(GravityCompat.START);
        launchActivity(new Intent(this, UserInfoActivity.class));
    }

    private void showContent(Fragment fragment) {
        // commitAllowingStateLoss lets the swap run even after the activity's state has been
        // saved, where a plain commit would throw. A swap made then is not part of the saved
        // state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_content, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * No glasses are stored: the binding screen.
     */
    @Override
    public void showSearch() {
        glassBound = false;
        showContent(DeviceBindedFragment.newInstance());
    }

    /**
     * Glasses are stored: the sleep-mode screen, from which the other modes are reached.
     */
    @Override
    public void showList() {
        glassBound = true;
        showContent(SleepModeFragment.newInstance());
    }

    /**
     * The glasses report a running mode: their mode screen shows it.
     */
    @Override
    public void showDetail() {
        // Reuses showList, so it also sets glassBound to true and shows the sleep-mode fragment.
        showList();
    }

    @Override
    public void startScan() {
        mPresenter.startScan();
    }

    /**
     * Looks for the stored glasses and connects to them when found.
     */
    @Override
    public void tryReconnect() {
        // Both steps go to the presenter, reconnect first and then a scan, the same scan that
        // startScan asks for.
        mPresenter.tryReconnect();
        mPresenter.startScan();
    }

    @Override
    public void showConnecting() {
        isGlassConnecting = true;
    }

    @Override
    public void openSidebar() {
        mDrawer.openDrawer(GravityCompat.START);
    }

    /**
     * Another account asks to use these glasses (message 21).
     */
    @Override
    public void showAgreed(String cause, AgreeAuthorizedInfo agreedKind) {
        // The pending fields keep the type, text and request data of this popup. The confirm
        // callback receives the same request data, so it can answer the asking account.
        mPendingAction = 21;
        mPendingContent = cause;
        mPendingAuthorizedInfo = agreedKind;
        mAuthorizeRequestPopup = new AuthorizeRequestPopup(this)
                .setContentMsg(cause)
                .setConfirmListener(new MainAgreeInfoCallback(this, agreedKind))
                .setDismissListener(new MainClearAllCallback(this));
        // Each call builds a new popup and overwrites the field, so only the latest request popup
        // is referenced.
        new XPopup.Builder(this).asCustom(mAuthorizeRequestPopup).show();
    }

    /**
     * The owner agreed to this account's request (message 22).
     */
    @Override
    public void showText(String input) {
        mPendingAction = 22;
        mPendingContent = input;
        mAgreePopup = new AuthorizeAgreePopup(this)
                .setContentMsg(input)
                .setConfirmListener(new MainAgreeRequestCallback(this))
                .setDismissListener(new MainClearGroupCallback(this));
        new XPopup.Builder(this).asCustom(mAgreePopup).show();
    }

    /**
     * The owner removed this account's use of the glasses (message 23).
     */
    @Override
    public void showPair(String mac, String keyword) {
        mPendingAction = 23;
        mPendingContent = keyword;
        mUnbindPopup = new UnbindPopup(this)
                .setContentMsg(keyword)
                .setConfirmListener(new MainRemoveAuthCallback(this))
                .setDismissListener(new MainClearQuestionCallback(this));
        new XPopup.Builder(this).asCustom(mUnbindPopup).show();
    }

    /**
     * The glasses' firmware is too old for this app: the user can only unbind them.
     */
    @Override
    public void showFailed() {
        // Only one version dialog at a time: a report that arrives while it is showing is dropped.
        if (mVersionDialog != null && mVersionDialog.isShowing()) {
            return;
        }
        // With cancelTouchout and cancelHardware false, outside taps and hardware keys do not
        // close the dialog; its button listener is the way out.
        mVersionDialog = new CustomDialog.Builder(this)
                .view(R.layout.device_version_not_support)
                .style(R.style.CustomDialog)
                .cancelTouchout(false)
                .cancelHardware(false)
                .addViewOnclick(R.id.device_not_support_dialog_btn, new MainPopupDismissClickListener(this))
                .build();
        mVersionDialog.show();
    }

    /**
     * The user logged out: back to the login screen.
     */
    @Override
    public void showBinded() {
        Intent intent = new Intent(this, LoginActivityActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back cannot lead from
        // the login screen to screens of the logged-out account.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(String error) {
        // A null error shows nothing, because showMessage rejects null through checkNotNull.
        if (error != null) {
            showMessage(error);
        }
    }

    @Override
    public void showEnabled(boolean input) {
        bluetoothEnabled = input;
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showSuccess() {
        isGlassConnecting = false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on null instead of passing it on to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
