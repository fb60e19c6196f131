package com.peltano.peg.lite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.greenrobot.eventbus.EventBus;

import com.jess.arms.utils.ArmsUtils;
import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.LoginPasswordRequestBody;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import standin.backend.BackendServer;

/** Base of the app's tests: the backend stand-in on the port AppTestRunner chose, and helpers to wait and follow screens. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;
    protected Application app;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() {
        if (backend == null) {
            backend = BackendServer.start(Integer.getInteger("backend.port"));
        }
        app = RuntimeEnvironment.getApplication();
        // ButterKnife ignores clicks until the main looper has run once after the previous click; a
        // test that ended right after a click must not swallow the next test's first click.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes every screen a test opened, as Android would when the app goes away, so that no screen
     * or presenter of one test still listens to the events of the next.
     */
    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            if (!controller.get().isDestroyed()) {
                try {
                    controller.pause().stop();
                } catch (RuntimeException alreadyStopped) {
                    // a screen that finished itself is already paused and stopped
                }
                controller.destroy();
            }
        }
        opened.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The app's own backend service, as its models reach it. */
    protected PegasiApi api() {
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(PegasiApi.class);
    }

    /** A JSON body made with the app's Gson, as the app's models make theirs. */
    protected RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                ArmsUtils.obtainAppComponentFromContext(app).gson().toJson(body));
    }

    /** Registers the phone with an sms code and logs it in through the app's API, then stores the login as the app does. */
    protected LoginData logIn(String phone) {
        api().getSmsCode(phone).blockingFirst();
        RegisterRequestBody register = new RegisterRequestBody();
        register.setAccount(phone);
        register.setPassword("digest-of-a-password");
        register.setCode(backend.smsCode(phone));
        api().register(json(register)).blockingFirst();
        LoginPasswordRequestBody login = new LoginPasswordRequestBody();
        login.setAccount(phone);
        login.setPassword("digest-of-a-password");
        LoginData data = api().login(json(login)).blockingFirst().getData();
        ConfigPrefs.saveLoginData(app, data);
        return data;
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds (background work such as HTTP
     * calls runs meanwhile).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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

    /** Moves the clock on in steps of 100 ms until the condition holds (at most two virtual minutes). */
    protected static void advanceUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        for (int step = 0; !condition.getAsBoolean(); step++) {
            assertTrue("timed out waiting for " + what, step < 1200 && System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    protected static void sleep() {
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits for the next activity the app starts and returns its intent (Android's own permission
     * requests are passed over).
     */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    /** Creates, starts and resumes the activity the intent names, as Android would. */
    protected static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
            opened.add(controller);
            T activity = controller.setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of every visible TextView under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
