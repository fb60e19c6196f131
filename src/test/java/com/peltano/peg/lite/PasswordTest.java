/*
 * Drives the forgotten-password and change-password screens against the backend from the base
 * class. It checks that an sms code lets a registered account replace its password, and that each
 * refused submission keeps the old one. Accounts are registered straight through the api with the
 * same digest the login screen sends, so the stored password can be compared with digest(...) and
 * logins replayed afterwards. Every screen run follows one order: open the screen, request a code,
 * fill the code and both password fields, submit, then wait for a toast or for the screen to
 * finish. Each call uses a different phone number.
 */
package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.mvp.model.entity.LoginPasswordRequestBody;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;
import com.peltano.peg.lite.mvp.ui.activity.ChangePasswordActivity;
import com.peltano.peg.lite.mvp.ui.activity.ForgetPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A new password set with an sms code, on the forgotten-password and change-password screens. */
public class PasswordTest extends AppTest {

    /** The digest the login screen sends for a password. */
    private static String digest(String password) {
        // The fixed prefix goes before the password and the joined string is hashed by
        // AppHelper.encryptPassword; stored passwords are compared with this value, so it must
        // match what the screens send.
        return AppHelper.encryptPassword("pegasi" + password);
    }

    private void register(String phone, String password) {
        // A code must exist before registering: getSmsCode makes the backend issue one for the
        // phone, and blockingFirst waits for the reply so backend.smsCode can read it back.
        api().getSmsCode(phone).blockingFirst();
        RegisterRequestBody register = new RegisterRequestBody();
        register.setAccount(phone);
        register.setPassword(digest(password));
        register.setCode(backend.smsCode(phone));
        // An answer code of 0 counts as success throughout these tests; anything else fails
        // registration here.
        assertEquals(0, api().register(json(register)).blockingFirst().getCode());
    }

    /** The backend's answer code to a login with this password, as the login screen sends it. */
    private int login(String phone, String password) {
        LoginPasswordRequestBody login = new LoginPasswordRequestBody();
        login.setAccount(phone);
        login.setPassword(digest(password));
        // Returns the raw answer code rather than asserting, so callers can expect 0 for the
        // current password and non-zero for a replaced one.
        return api().login(json(login)).blockingFirst().getCode();
    }

    /**
     * The id must belong to a TextView or a subclass of it, otherwise the cast throws.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Types the phone and taps "Get code"; returns the code the backend sent. */
    private String requestCode(Activity screen, String phone) {
        type(screen, R.id.forget_phone_edit, phone);
        screen.findViewById(R.id.forget_acquire_verification_tv).performClick();
        // The click sends the request asynchronously, so the test polls until the backend has
        // recorded a code for this phone.
        waitFor("the sms code", () -> backend.smsCode(phone) != null);
        return backend.smsCode(phone);
    }

    private static void submit(Activity screen, String code, String password, String repeat) {
        type(screen, R.id.verification_edit, code);
        type(screen, R.id.forget_password_password_edit, password);
        type(screen, R.id.forget_password_double_edit, repeat);
        screen.findViewById(R.id.forget_password_submit).performClick();
    }

    private void waitForToast(int text) {
        waitFor("the toast " + app.getString(text), () -> app.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a code, waits for the countdown, sets the new password; the screen closes. */
    private void changeThroughScreen(Class<? extends Activity> screenClass, String phone) {
        Activity screen = open(new Intent(app, screenClass));
        String code = requestCode(screen, phone);
        TextView codeButton = screen.findViewById(R.id.forget_acquire_verification_tv);
        // A disabled button showing the countdown confirms the screen accepted the code request
        // before anything is submitted.
        waitFor("the resend countdown", () -> !codeButton.isEnabled()
                && codeButton.getText().toString().startsWith("Resend in"));
        submit(screen, code, "newpass2", "newpass2");
        // The screen finishing marks success; the latest toast must then be the success message.
        waitFor("the screen to close", screen::isFinishing);
        assertEquals(app.getString(R.string.update_password_success), ShadowToast.getTextOfLatestToast());
        // The stored password is now the new digest, a login with it answers 0 and a login with
        // the old one answers anything else.
        assertEquals(digest("newpass2"), backend.account(phone).password);
        assertEquals(0, login(phone, "newpass2"));
        assertNotEquals(0, login(phone, "oldpass1"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        register("13900000701", "oldpass1");
        changeThroughScreen(ForgetPasswordActivity.class, "13900000701");
    }

    @Test
    public void passwordIsChangedWithAnSmsCode() {
        register("13900000801", "oldpass1");
        changeThroughScreen(ChangePasswordActivity.class, "13900000801");
    }

    // ---- checks and error branches, each on both screens; the stored password stays as it was ----

    @Test
    public void twoDifferentPasswordsAreRefusedWithTheirTip() {
        // check registers the phone itself, so every call needs its own number.
        check(ForgetPasswordActivity.class, "13900000702", "mismatch");
        check(ChangePasswordActivity.class, "13900000802", "mismatch");
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        check(ForgetPasswordActivity.class, "13900000703", "wrong code");
        check(ChangePasswordActivity.class, "13900000803", "wrong code");
    }

    @Test
    public void anEmptyFieldIsRefused() {
        check(ForgetPasswordActivity.class, "13900000704", "empty");
        check(ChangePasswordActivity.class, "13900000804", "empty");
    }

    @Test
    public void aMalformedPhoneGetsNoCode() {
        for (Class<? extends Activity> screenClass : java.util.Arrays.asList(ForgetPasswordActivity.class, ChangePasswordActivity.class)) {
            // Without the reset, a toast from the previous pass would still be the latest and
            // could satisfy waitForToast.
            ShadowToast.reset();
            Activity screen = open(new Intent(app, screenClass));
            // Seven digits are too short, so the screen must refuse the number before asking the
            // backend.
            type(screen, R.id.forget_phone_edit, "1390000");
            screen.findViewById(R.id.forget_acquire_verification_tv).performClick();
            waitForToast(R.string.input_effective_phone);
            assertNull(backend.smsCode("1390000"));
            // The button stays enabled because no countdown started.
            assertTrue(screen.findViewById(R.id.forget_acquire_verification_tv).isEnabled());
        }
    }

    /**
     * mistake picks the faulty submission: "mismatch" sends two different passwords, "wrong code"
     * a code one higher, and any other string (the tests pass "empty") leaves the code blank.
     * After the expected toast, the screen must still be open and the old password must still log
     * in.
     */
    private void check(Class<? extends Activity> screenClass, String phone, String mistake) {
        register(phone, "oldpass1");
        // Clears earlier toasts so waitForToast only sees what this screen shows.
        ShadowToast.reset();
        Activity screen = open(new Intent(app, screenClass));
        String code = requestCode(screen, phone);
        switch (mistake) {
            case "mismatch":
                submit(screen, code, "newpass2", "newpass3");
                waitForToast(R.string.enter_two_password_dif);
                break;
            case "wrong code":
                // Adds one and wraps within four digits, so the code always differs from the real
                // one: "0427" becomes "0428" and "9999" becomes "0000". Integer.parseInt requires
                // the code to be numeric.
                submit(screen, String.format("%04d", (Integer.parseInt(code) + 1) % 10000), "newpass2", "newpass2");
                waitForToast(R.string.verification_fail);
                break;
            default:
                submit(screen, "", "newpass2", "newpass2");
                waitForToast(R.string.information_empty);
        }
        assertFalse(screen.isFinishing());
        // The backend still holds the old digest, so the refused attempt changed nothing.
        assertEquals(digest("oldpass1"), backend.account(phone).password);
        assertEquals(0, login(phone, "oldpass1"));
    }
}
