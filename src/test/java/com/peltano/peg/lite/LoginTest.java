package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;
import com.peltano.peg.lite.mvp.ui.activity.LoginActivityActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

/** Logging in from the login screen against the backend stand-in. */
public class LoginTest extends AppTest {

    /** An account made as the register screen makes it: the password travels as the app's digest. */
    private void register(String phone, String password) {
        PegasiApi api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(PegasiApi.class);
        api.getSmsCode(phone).blockingFirst();
        RegisterRequestBody body = new RegisterRequestBody();
        body.setAccount(phone);
        body.setPassword(AppHelper.encryptPassword("pegasi" + password));
        body.setCode(backend.smsCode(phone));
        api.register(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                ArmsUtils.obtainAppComponentFromContext(app).gson().toJson(body))).blockingFirst();
    }

    private LoginActivityActivity openLogin() {
        return open(new Intent(app, LoginActivityActivity.class));
    }

    private static void type(LoginActivityActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (ButterKnife takes the next click only after that). */
    private static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login button takes one click a second. */
    private static void clickLogin(LoginActivityActivity login) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        login.findViewById(R.id.login_btn).performClick();
    }

    private static String tip(LoginActivityActivity login, int id) {
        TextView tip = login.findViewById(id);
        return tip.isShown() ? tip.getText().toString() : null;
    }

    /** The login chain ends on the main screen, with the login stored. */
    private void assertLoggedIn(String phone) {
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.account(phone).userId, DataHelper.getStringSF(app, "userid"));
        assertNotNull(DataHelper.getStringSF(app, "token"));
    }

    @Test
    public void logInWithPhoneAndPassword() {
        register("13700000201", "secret123");
        LoginActivityActivity login = openLogin();
        type(login, R.id.login_phone_edit, "13700000201");
        type(login, R.id.login_password_edit, "secret123");
        login.findViewById(R.id.login_btn).performClick();
        assertLoggedIn("13700000201");
    }

    @Test
    public void logInWithAnSmsCode() {
        register("13700000202", "secret123");
        LoginActivityActivity login = openLogin();
        tap(login.findViewById(R.id.verification_login_tv));
        type(login, R.id.login_phone_edit, "13700000202");
        tap(login.findViewById(R.id.acquire_verification_tv));
        waitFor("the code to be sent", () -> backend.smsCode("13700000202") != null
                && !login.findViewById(R.id.acquire_verification_tv).isEnabled());
        type(login, R.id.login_verification_edit, backend.smsCode("13700000202"));
        login.findViewById(R.id.login_btn).performClick();
        assertLoggedIn("13700000202");
    }

    @Test
    public void logInWithWeChat() {
        LoginActivityActivity login = openLogin();
        tap(login.findViewById(R.id.login_wechat));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String userId = DataHelper.getStringSF(app, "userid");
        assertNotNull(backend.account(userId).openId);

        // Signing in again from the same phone lands in the same account.
        DataHelper.clearShareData(app);
        tap(openLogin().findViewById(R.id.login_wechat));
        nextStarted();
        assertEquals(userId, DataHelper.getStringSF(app, "userid"));
    }

    /** The checks the screen makes before anything is sent; each mistake shows its tip and logs nobody in. */
    @Test
    public void inputChecks() {
        register("13700000203", "secret123");
        LoginActivityActivity login = openLogin();

        // No phone number when asking for a code.
        tap(login.findViewById(R.id.verification_login_tv));
        tap(login.findViewById(R.id.acquire_verification_tv));
        assertEquals(login.getString(R.string.input_phone_number), tip(login, R.id.login_phone_tip));

        // A code that is not four characters long.
        type(login, R.id.login_phone_edit, "13700000203");
        type(login, R.id.login_verification_edit, "123");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(login.getString(R.string.login_user_verification_fail), tip(login, R.id.login_password_tip));

        // A malformed phone number with a password.
        tap(login.findViewById(R.id.password_login_tv));
        type(login, R.id.login_phone_edit, "12345");
        type(login, R.id.login_password_edit, "secret123");
        clickLogin(login);
        assertEquals(login.getString(R.string.login_user_password_fail), tip(login, R.id.login_password_tip));

        // The wrong password is refused by the backend (after the screen's retries).
        tap(login.findViewById(R.id.verification_login_tv));
        tap(login.findViewById(R.id.password_login_tv));
        assertNull(tip(login, R.id.login_password_tip));
        type(login, R.id.login_phone_edit, "13700000203");
        type(login, R.id.login_password_edit, "wrongpass1");
        clickLogin(login);
        waitFor("the refusal", () -> login.getString(R.string.login_user_password_fail).equals(tip(login, R.id.login_password_tip)));
        assertNull(DataHelper.getStringSF(app, "userid"));
        assertFalse(login.isFinishing());
    }
}
