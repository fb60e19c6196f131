/*
 * Robolectric tests for two leftover screens: the user list and the animation screen. register
 * creates accounts through the app's own Retrofit service, so the user list has at least two users
 * to show. The user-list test then fetches the served users straight from the same service and
 * checks that the screen's rows match them. The animation test waits until each Lottie view has
 * loaded its composition and moved forward.
 */
package com.peltano.peg.lite;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jess.arms.utils.ArmsUtils;
import com.peltano.peg.lite.mvp.model.api.service.GithubApi;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;
import com.peltano.peg.lite.mvp.model.entity.User;
import com.peltano.peg.lite.mvp.ui.activity.TestActivity;
import com.peltano.peg.lite.mvp.ui.activity.UserActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

/** The leftover screens that do something. */
public class LeftoverScreensTest extends AppTest {

    private void register(String phone) {
        PegasiApi api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(PegasiApi.class);
        // The SMS code is requested first, then read back from the backend for the register body.
        api.getSmsCode(phone).blockingFirst();
        RegisterRequestBody body = new RegisterRequestBody();
        body.setAccount(phone);
        body.setPassword("digest");
        body.setCode(backend.smsCode(phone));
        // The body goes out as JSON through the app's Gson; blockingFirst waits for the reply, so
        // the account exists before any screen opens.
        api.register(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                ArmsUtils.obtainAppComponentFromContext(app).gson().toJson(body))).blockingFirst();
    }

    @Test
    public void usersScreenListsTheUsersFromTheBackend() {
        // Two accounts, so the list can reach the two rows the first wait needs.
        register("13900000451");
        register("13900000452");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserActivity screen = open(new Intent(app, UserActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor("the users to be listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        List<String> served = new ArrayList<>();
        // Page 1 with up to 100 users gives the expected order for the row check.
        for (User user : ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(GithubApi.class).listUsers(1, 100).blockingFirst()) {
            served.add(user.getLogin());
        }
        // The list starts with the first user the backend serves, and every row is a user it serves.
        waitFor("the rows to show", () -> {
            List<String> rows = texts(list);
            // The isEmpty check guards get(0) while no rows are bound yet.
            return !rows.isEmpty() && rows.get(0).equals(served.get(0)) && served.containsAll(rows);
        });
    }

    @Test
    public void testScreenPlaysItsTwoAnimations() {
        TestActivity screen = open(new Intent(app, TestActivity.class));
        for (int id : new int[] {R.id.test_activity_ripple, R.id.test_activity_rocket}) {
            LottieAnimationView animation = screen.findViewById(id);
            // A composition must be loaded and progress past zero, showing playback has started
            // rather than just being set up.
            waitFor("the animation to play", () -> animation.getComposition() != null && animation.getProgress() > 0);
        }
    }
}
