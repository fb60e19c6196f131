/*
 * Drives the register screen under Robolectric: requesting an SMS code, registering, the WeChat
 * sign-in, the terms page, and the checks that stop a request before or at the backend. The tests
 * type straight into the fields and tap by view id, then assert on the next started intent, the
 * toast text, the shared preferences and the backend's stored account. Whether a request is still
 * running is read from whether an XPopup loading view is shown over the window. The countdown test
 * swaps RxJava's computation scheduler for one driven by the main looper and restores it
 * afterwards.
 */
package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.ui.activity.RegisterActivity;
import com.peltano.peg.lite.mvp.ui.activity.TermServiceActivity;

import java.time.Duration;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/** The register screen, its login chain and the terms page. */
public class RegisterTest extends AppTest {

    /** The profile questionnaire, where the code sends a user who has just registered or signed in. */
    private static final String USER_QUEST = "com.peltano.peg.lite.mvp.ui.activity.UserQuestActivity";

    /**
     * Opened through AppTest's open, the same way the other screens in these tests are opened.
     */
    private Activity openRegister() {
        return open(new Intent(app, RegisterActivity.class));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Unlike QuestionnaireTest's click, this one does not settle the looper, so callers wait for
     * async results themselves.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Asks for a code on the screen and returns the one the backend stand-in sent. */
    private String requestCode(Activity screen, String phone) {
        type(screen, R.id.register_phone_edit, phone);
        click(screen, R.id.phone_acquire_verification_tv);
        // The code is only returned once the request has reached the backend, so callers can use
        // it right away.
        waitFor("the sms code", () -> backend.smsCode(phone) != null);
        return backend.smsCode(phone);
    }

    private static void fill(Activity screen, String phone, String code, String password) {
        type(screen, R.id.register_phone_edit, phone);
        type(screen, R.id.verification_edit, code);
        type(screen, R.id.register_password_edit, password);
    }

    /**
     * Scans the decor view's direct children for a shown BasePopupView, which is the loading popup
     * a running request puts up.
     */
    private static boolean loading(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BasePopupView && ((BasePopupView) decor.getChildAt(i)).isShow()) {
                return true;
            }
        }
        return false;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registeringLogsInAndOpensTheProfileQuestionnaire() {
        Activity screen = openRegister();
        String code = requestCode(screen, "13900000101");
        fill(screen, "13900000101", code, "secret123");
        click(screen, R.id.register_btn);

        // Registration runs the whole chain through to the profile questionnaire without any
        // further taps.
        assertEquals(USER_QUEST, nextStarted().getComponent().getClassName());
        BackendServer.Account account = backend.account("13900000101");
        // The stored userid must be the id the backend gave the new account.
        assertEquals(account.userId, DataHelper.getStringSF(app, "userid"));
        // The chain went on past login to the user's plan and scheme, whose current scheme is kept.
        assertNotNull(CacheHelper.getInstance(app).getAsString("current_scheme_cache"));
        // The login screen sends this digest for the same password, so the new user can log in there.
        assertEquals(AppHelper.encryptPassword("pegasi" + "secret123"), account.password);
    }

    @Test
    public void aSentCodeCountsDownOnTheButtonThenItAsksAgain() {
        // The countdown's timer runs on the main looper and Robolectric's clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new LooperScheduler());
        try {
            Activity screen = openRegister();
            requestCode(screen, "13900000108");
            TextView button = screen.findViewById(R.id.phone_acquire_verification_tv);
            waitFor("the countdown", () -> !button.isEnabled() && button.getText().toString().matches("Resend in \\d+ s"));
            // Thirty-one seconds of Robolectric time is enough for the countdown to end, as the
            // two assertions after it show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertEquals(app.getString(R.string.verification_acquire), button.getText().toString());
            assertTrue(button.isEnabled());
        } finally {
            // Reset in finally so that later tests get the default schedulers even if an assertion
            // here fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void weChatOnTheRegisterScreenSignsInThroughConnectLogin() {
        Activity screen = openRegister();
        click(screen, R.id.register_wechat);

        assertEquals(USER_QUEST, nextStarted().getComponent().getClassName());
        // The account is found by the userid just stored, because a WeChat sign-in gives no phone
        // number to look it up by.
        BackendServer.Account account = backend.account(DataHelper.getStringSF(app, "userid"));
        // A WeChat account has an openId but no phone account name.
        assertNotNull(account.openId);
        assertNull(account.account);
    }

    @Test
    public void termsLinkOpensTheBundledTermsPage() throws Exception {
        click(openRegister(), R.id.register_service_tv);
        Intent next = nextStarted();
        assertEquals(TermServiceActivity.class.getName(), next.getComponent().getClassName());

        Activity terms = open(next);
        assertTrue(texts(terms.getWindow().getDecorView()).contains(app.getString(R.string.term_service)));
        WebView page = terms.findViewById(R.id.term_service_webview);
        assertEquals("file:///android_asset/service.html", shadowOf(page).getLastLoadedUrl());
        // read() returns -1 only for an empty stream, so this shows the bundled page has content.
        assertTrue(app.getAssets().open("service.html").read() != -1);
        // When the page has loaded it replaces the progress bar; links inside it go nowhere.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.INVISIBLE, terms.findViewById(R.id.term_service_pb).getVisibility());
        // Returning true means the WebView does not follow the link.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.com/"));
    }

    // ---- the code's checks before a code is sent ----

    @Test
    public void askingForACodeWithoutAPhoneAsksForThePhone() {
        click(openRegister(), R.id.phone_acquire_verification_tv);
        assertEquals(app.getString(R.string.input_phone_number), toast());
    }

    @Test
    public void askingForACodeForAMalformedPhoneAsksForAValidOne() {
        Activity screen = openRegister();
        type(screen, R.id.register_phone_edit, "1390000");
        click(screen, R.id.phone_acquire_verification_tv);
        assertEquals(app.getString(R.string.input_effective_phone), toast());
        // The malformed number is refused on the screen, so the backend never records a code for
        // it.
        assertNull(backend.smsCode("1390000"));
    }

    // ---- the code's checks before registering ----

    @Test
    public void registeringWithTheCodeFieldEmptyAsksToFillEveryField() {
        Activity screen = openRegister();
        fill(screen, "13900000102", "", "secret123");
        click(screen, R.id.register_btn);
        assertEquals(app.getString(R.string.information_empty), toast());
        // No loading popup appears, which shows the check stops the request before it is sent.
        assertFalse(loading(screen));
    }

    @Test
    public void registeringWithAMalformedPhoneAsksForAValidOne() {
        Activity screen = openRegister();
        fill(screen, "2390000010", "1234", "secret123");
        click(screen, R.id.register_btn);
        assertEquals(app.getString(R.string.input_effective_phone), toast());
    }

    @Test
    public void registeringWithAShortPasswordShowsThePasswordRule() {
        Activity screen = openRegister();
        fill(screen, "13900000103", "1234", "abc");
        click(screen, R.id.register_btn);
        assertEquals(app.getString(R.string.password_format_require), toast());
    }

    @Test
    public void registeringWithoutANetworkSaysSo() {
        Activity screen = openRegister();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen refuses before it contacts the backend.
        shadowOf(manager).setActiveNetworkInfo(null);
        fill(screen, "13900000104", "1234", "secret123");
        click(screen, R.id.register_btn);
        assertEquals(app.getString(R.string.network_unavailable), toast());
    }

    // ---- what the backend refuses ----

    @Test
    public void aWrongSmsCodeIsRefused() {
        Activity screen = openRegister();
        String code = requestCode(screen, "13900000105");
        // Adds one and keeps four digits, so the code always differs: "0041" gives "0042", and
        // "9999" wraps to "0000".
        String wrong = String.format(Locale.ROOT, "%04d", (Integer.parseInt(code) + 1) % 10000);
        fill(screen, "13900000105", wrong, "secret123");
        click(screen, R.id.register_btn);
        // This time the request does go out, so the loading popup is up until the backend answers.
        assertTrue(loading(screen));
        waitFor("the refusal", () -> !loading(screen));

        assertNull(backend.account("13900000105"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A refused registration stores no userid.
        assertNull(DataHelper.getStringSF(app, "userid"));
    }

    @Test
    public void aPhoneRegisteredTwiceIsRefusedTheSecondTime() {
        Activity first = openRegister();
        String code = requestCode(first, "13900000106");
        fill(first, "13900000106", code, "secret123");
        click(first, R.id.register_btn);
        // The first registration is consumed here so that the later null check only sees what the
        // second attempt started.
        nextStarted();
        String userId = backend.account("13900000106").userId;

        Activity second = openRegister();
        String again = requestCode(second, "13900000106");
        fill(second, "13900000106", again, "other456");
        click(second, R.id.register_btn);
        waitFor("the refusal", () -> !loading(second));

        // The first account keeps its id and its first password; the second registration changed
        // neither.
        assertEquals(userId, backend.account("13900000106").userId);
        assertEquals(AppHelper.encryptPassword("pegasi" + "secret123"), backend.account("13900000106").password);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- the screen's own controls ----

    @Test
    public void theClearIconEmptiesItsField() {
        Activity screen = openRegister();
        View clear = screen.findViewById(R.id.register_delete_phone);
        // The clear icon is hidden while the field is empty and shown once it holds text.
        assertEquals(View.INVISIBLE, clear.getVisibility());
        type(screen, R.id.register_phone_edit, "13900000107");
        assertEquals(View.VISIBLE, clear.getVisibility());
        click(screen, R.id.register_delete_phone);
        assertEquals("", ((EditText) screen.findViewById(R.id.register_phone_edit)).getText().toString());
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }
}
