/*
 * Launches the app with the package's launcher intent and checks that a user with no stored login
 * goes from the splash screen, which finishes itself, to the login screen, whose phone field and
 * login button are visible.
 */
package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.peltano.peg.lite.mvp.ui.activity.LoginActivityActivity;
import com.peltano.peg.lite.mvp.ui.activity.WelcomeActivityActivity;

import org.junit.Test;

/** The app starts the way Android starts it. */
public class StartTest extends AppTest {

    @Test
    public void newUserSeesTheSplashThenTheLoginScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        assertEquals(WelcomeActivityActivity.class, splash.getClass());

        Intent next = nextStarted();
        assertEquals(LoginActivityActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Robolectric only records a started activity, so the login screen is built here from the
        // intent the splash screen issued.
        Activity login = open(next);
        assertTrue(login.findViewById(R.id.login_phone_edit).isShown());
        assertTrue(login.findViewById(R.id.login_btn).isShown());
    }
}
