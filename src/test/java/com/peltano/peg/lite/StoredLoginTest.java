package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.mvp.model.api.b.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.LoginPasswordRequestBody;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;
import com.peltano.peg.lite.mvp.ui.activity.LoginActivityActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

/** Job 1, second branch: a user with a stored login launches the app and the token is checked with the backend. */
public class StoredLoginTest extends AppTest {

    /** Registers and logs in through the app's own API service, then stores the login as the app does. */
    private LoginData storeLogin(String phone) {
        PegasiApi api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(PegasiApi.class);
        api.getSmsCode(phone).blockingFirst();
        RegisterRequestBody register = new RegisterRequestBody();
        register.setAccount(phone);
        register.setPassword("digest-of-a-password");
        register.setCode(backend.smsCode(phone));
        api.register(json(register)).blockingFirst();
        LoginPasswordRequestBody login = new LoginPasswordRequestBody();
        login.setAccount(phone);
        login.setPassword("digest-of-a-password");
        LoginData data = api.login(json(login)).blockingFirst().getData();
        DataHelper.setStringSF(app, "userid", data.getUserId());
        DataHelper.setStringSF(app, "token", data.getToken());
        return data;
    }

    private RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                ArmsUtils.obtainAppComponentFromContext(app).gson().toJson(body));
    }

    private Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void validTokenOpensTheMainScreen() {
        storeLogin("13800000001");
        Activity splash = launch();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void expiredTokenClearsTheStoredLoginAndOpensTheLoginScreen() {
        LoginData data = storeLogin("13800000002");
        backend.expireTokens(data.getUserId());
        launch();
        waitFor("the stored login to be cleared", () -> DataHelper.getStringSF(app, "userid") == null);
        Intent next = nextStarted();
        assertEquals(LoginActivityActivity.class.getName(), next.getComponent().getClassName());
        assertNull(DataHelper.getStringSF(app, "token"));
    }
}
