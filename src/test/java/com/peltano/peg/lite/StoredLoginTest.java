package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.ui.activity.LoginActivityActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;

import org.junit.Test;

/** A user with a stored login launches the app and the token is checked with the backend. */
public class StoredLoginTest extends AppTest {

    private Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void validTokenOpensTheMainScreen() {
        logIn("13800000001");
        Activity splash = launch();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void expiredTokenClearsTheStoredLoginAndOpensTheLoginScreen() {
        LoginData data = logIn("13800000002");
        backend.expireTokens(data.getUserId());
        launch();
        // The stored login is cleared only after the backend answers, so the test waits for it
        // before reading the next started screen.
        waitFor("the stored login to be cleared", () -> DataHelper.getStringSF(app, "userid") == null);
        Intent next = nextStarted();
        assertEquals(LoginActivityActivity.class.getName(), next.getComponent().getClassName());
        assertNull(DataHelper.getStringSF(app, "token"));
    }
}
