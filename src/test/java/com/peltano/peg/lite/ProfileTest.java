/*
 * Drives the first-profile screen and the user info screen through their views under Robolectric,
 * then checks what reached the backend and the preferences read through DataHelper. Each test logs
 * in with a fresh phone number, opens one screen, and works its dialogs and popups with helpers
 * that click, idle the main looper and find views by type in the window's view tree. The picture
 * tests replay the system activities the screen starts for a result: a gallery pick or camera
 * capture, then a crop. Each is answered by writing the fixed PNG to the expected file and
 * delivering the result. Failures are produced by expiring the login's tokens in the backend or by
 * storing a user id it does not know.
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
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.ui.activity.LoginActivityActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.activity.UserInfoActivity;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/** The first profile and the user info (fields, avatar, log out), each from its screen. */
public class ProfileTest extends AppTest {

    /** A 1x1 PNG, the picture the gallery and the crop screen hand back. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0);

    // ---- first profile ----

    @Test
    public void firstProfileIsSavedAndTheMainScreenOpens() {
        // The returned LoginData supplies the user id used to read the account straight from the
        // backend.
        LoginData data = logIn("13900000001");
        UserQuestActivity quest = open(new Intent(app, UserQuestActivity.class));

        ((EditText) quest.findViewById(R.id.user_quest_nickname_edit)).setText("Ann");
        // Choosing this radio button is expected to store gender 0, as asserted below.
        quest.findViewById(R.id.user_quest_rb_girl).performClick();
        // click idles the main looper, so the date dialog is already showing and is the latest
        // AlertDialog when pickDate looks for it.
        click(quest.findViewById(R.id.user_quest_birthday));
        // Months are passed counting from 1; pickDate converts them to DatePicker's 0-based month.
        pickDate(1992, 5, 15);
        click(quest.findViewById(R.id.user_quest_height));
        pickNumber(175);
        click(quest.findViewById(R.id.user_quest_weight));
        pickNumber(62);
        assertEquals("1992-05-15", text(quest, R.id.user_birthday));
        assertEquals("175cm", text(quest, R.id.user_height));
        assertEquals("62kg", text(quest, R.id.user_weight));
        click(quest.findViewById(R.id.user_quest_next));

        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen replaces the whole task, so Back there leads to neither this screen nor the login.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps only the two flags, so any other flags the screen adds do not fail the
        // check.
        assertEquals(clearTask, next.getFlags() & clearTask);
        BackendServer.Account account = backend.account(data.getUserId());
        assertEquals("Ann", account.name);
        assertEquals(0, account.gender);
        // The birthday is stored as local midnight in epoch milliseconds, built the same way by
        // midnight.
        assertEquals(midnight(1992, 5, 15), account.birthday);
        assertEquals(175f, account.height, 0f);
        assertEquals(62f, account.weight, 0f);
        assertEquals(1, account.userQuestIsFillIn);
        // The name is also kept in the preferences under the key "name".
        assertEquals("Ann", DataHelper.getStringSF(app, "name"));
    }

    @Test
    public void firstProfileChecksEachFieldInTurn() {
        LoginData data = logIn("13900000002");
        UserQuestActivity quest = open(new Intent(app, UserQuestActivity.class));
        // Discards activities started while the screen opened, so the null check below sees only
        // what the next button might start.
        drainStarted();
        View next = quest.findViewById(R.id.user_quest_next);

        // Each click with a field still missing shows a toast for the first missing field, in the
        // order nickname, birthday, height, weight; the texts are compared exactly as the screen
        // shows them.
        click(next);
        assertEquals("昵称为空", ShadowToast.getTextOfLatestToast());
        ((EditText) quest.findViewById(R.id.user_quest_nickname_edit)).setText("Ben");
        click(next);
        assertEquals("生日未填", ShadowToast.getTextOfLatestToast());
        click(quest.findViewById(R.id.user_quest_birthday));
        pickDate(1980, 1, 2);
        click(next);
        assertEquals("身高未填", ShadowToast.getTextOfLatestToast());
        click(quest.findViewById(R.id.user_quest_height));
        pickNumber(190);
        click(next);
        assertEquals("体重未填", ShadowToast.getTextOfLatestToast());

        // None of the refused attempts started another screen, and the backend name is still the
        // empty string it had after login.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", backend.account(data.getUserId()).name);
    }

    @Test
    public void firstProfileWithAnExpiredLoginShowsTheFailureAndStays() {
        LoginData data = logIn("13900000003");
        // Expiring the tokens before the screen opens makes its save request fail.
        backend.expireTokens(data.getUserId());
        UserQuestActivity quest = open(new Intent(app, UserQuestActivity.class));
        drainStarted();
        ((EditText) quest.findViewById(R.id.user_quest_nickname_edit)).setText("Cy");
        click(quest.findViewById(R.id.user_quest_birthday));
        pickDate(2000, 12, 31);
        click(quest.findViewById(R.id.user_quest_height));
        pickNumber(160);
        click(quest.findViewById(R.id.user_quest_weight));
        pickNumber(50);
        click(quest.findViewById(R.id.user_quest_next));

        // The save runs asynchronously, so the failure toast is polled for.
        waitFor("the failure toast", () -> "更新数据异常".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", backend.account(data.getUserId()).name);
    }

    @Test
    public void firstProfileIgnoresBack() {
        logIn("13900000004");
        UserQuestActivity quest = open(new Intent(app, UserQuestActivity.class));
        // onBackPressed is called directly; the screen must not finish.
        quest.onBackPressed();
        assertFalse(quest.isFinishing());
    }

    // ---- user info ----

    @Test
    public void changedFieldsAreSavedOnBack() {
        LoginData data = logIn("13900000011");
        UserInfoActivity info = open(new Intent(app, UserInfoActivity.class));

        click(info.findViewById(R.id.user_info_name_group));
        // The name popup holds one EditText; the always-true predicate takes the first one found
        // depth-first.
        EditText input = find(popup(info), EditText.class, v -> true);
        input.setText("Dora");
        // The confirm button is matched by the platform's ok text, so the popup's label must equal
        // that string.
        click(find(popup(info), Button.class, b -> b.getText().toString().equals(app.getString(android.R.string.ok))));
        click(info.findViewById(R.id.user_info_gender_group));
        // The gender option is matched by the female string, which is stored as gender 0.
        click(find(popup(info), TextView.class, t -> t.getText().toString().equals(app.getString(R.string.female))));
        click(info.findViewById(R.id.user_info_birthday_group));
        pickDate(1985, 7, 20);
        click(info.findViewById(R.id.user_info_height_group));
        pickNumber(168);
        click(info.findViewById(R.id.user_info_weight_group));
        pickNumber(55);
        assertEquals("Dora", text(info, R.id.user_info_name_tv));
        assertEquals(app.getString(R.string.female), text(info, R.id.user_info_gender_tv));
        // This screen shows units after a space ("168 cm"), unlike the first-profile screen
        // ("175cm").
        assertEquals("168 cm", text(info, R.id.user_info_height_tv));
        assertEquals("55 kg", text(info, R.id.user_info_weight_tv));
        // The changes are sent when leaving through the back icon, and the screen finishes after
        // the save, which the test waits for.
        click(info.findViewById(R.id.common_back_iv));

        waitFor("the screen to close", info::isFinishing);
        BackendServer.Account account = backend.account(data.getUserId());
        assertEquals("Dora", account.name);
        assertEquals(0, account.gender);
        assertEquals(midnight(1985, 7, 20), account.birthday);
        assertEquals(168f, account.height, 0f);
        assertEquals(55f, account.weight, 0f);
        assertEquals("Dora", DataHelper.getStringSF(app, "name"));
    }

    @Test
    public void aPickedPictureIsCroppedAndUploaded() throws IOException {
        LoginData data = logIn("13900000012");
        // With the permission granted up front, the gallery choice starts the picker without
        // asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = open(new Intent(app, UserInfoActivity.class));

        click(info.findViewById(R.id.user_info_profile_iv));
        // In this dialog, dialog_take_photo is the view that leads to the ACTION_PICK intent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo));
        Intent gallery = nextForResult(info, Intent.ACTION_PICK);
        File picked = write(new File(app.getCacheDir(), "gallery.png"));
        // The result carries a file uri to the written PNG, as a gallery would.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        cropAndCheckUpload(info, Uri.fromFile(picked), data);
    }

    @Test
    public void aCameraPictureIsCroppedAndUploaded() throws IOException {
        LoginData data = logIn("13900000019");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = open(new Intent(app, UserInfoActivity.class));
        click(info.findViewById(R.id.user_info_profile_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_photo_tv));
        Intent camera = nextForResult(info, "android.media.action.IMAGE_CAPTURE");
        // The camera intent names where the photo must be written; the screen must pass a content
        // uri.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The PNG is written into the app's external pictures directory under the uri's last path
        // segment, where this content uri is expected to resolve.
        write(new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        // A camera result carries no data; the screen relies on the output uri it chose.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);

        cropAndCheckUpload(info, output, data);
    }

    /** Plays the crop screen for the picture, then checks that the cropped picture reached the backend. */
    private void cropAndCheckUpload(UserInfoActivity info, Uri source, LoginData data) throws IOException {
        // After the source result, the screen starts a crop for that same uri.
        Intent crop = nextForResult(info, "com.android.camera.action.CROP");
        assertEquals(source, crop.getData());
        // The crop's output extra is a file uri, and its path receives the cropped PNG.
        write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        // The upload is asynchronous; picture stays empty until the backend stores it.
        waitFor("the picture to be stored", () -> !backend.account(data.getUserId()).picture.isEmpty());
        String picture = backend.account(data.getUserId()).picture;
        // The stored picture is a path relative to the file.base.url system property, and
        // downloading it must give back the exact PNG bytes.
        assertArrayEquals(PNG, download(System.getProperty("file.base.url") + picture));
        waitFor("the screen to keep the picture", () -> picture.equals(DataHelper.getStringSF(app, "picture")));
        // The avatar loaded from the file address replaces the placeholder.
        ImageView avatar = info.findViewById(R.id.user_info_profile_iv);
        // The drawable's resource id differs from the placeholder once the loaded image replaces
        // it.
        waitFor("the new avatar", () -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.person);
    }

    @Test
    public void logOutClearsTheStoredLoginAndOpensTheLoginScreen() {
        logIn("13900000013");
        open(new Intent(app, MainActivity.class));
        UserInfoActivity info = open(new Intent(app, UserInfoActivity.class));
        // Clears the intents both screens started while opening, so the next started intent
        // checked below is the one log out starts.
        drainStarted();

        click(info.findViewById(R.id.logout));

        // click has already idled the main looper, so finishing and the cleared keys are checked
        // without polling.
        assertTrue(info.isFinishing());
        // Both stored keys are removed, so getStringSF answers null for each.
        assertNull(DataHelper.getStringSF(app, "userid"));
        assertNull(DataHelper.getStringSF(app, "token"));
        Intent next = nextStarted();
        assertEquals(LoginActivityActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void userInfoChecksAndFailures() {
        LoginData data = logIn("13900000014");
        UserInfoActivity info = open(new Intent(app, UserInfoActivity.class));

        // An empty name is refused and the shown name stays.
        click(info.findViewById(R.id.user_info_name_group));
        find(popup(info), EditText.class, v -> true).setText("");
        click(find(popup(info), Button.class, b -> b.getText().toString().equals(app.getString(android.R.string.ok))));
        assertEquals(app.getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
        // The shown name stays empty, the value it had after login.
        assertEquals("", text(info, R.id.user_info_name_tv));

        // Storage access refused: the explanation shows and no gallery opens.
        click(info.findViewById(R.id.user_info_profile_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo));
        // Without the permission the screen asks for it; the test answers that request itself with
        // PERMISSION_DENIED.
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idling runs the denial handling so its toast has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.access_gallery_explain), ShadowToast.getTextOfLatestToast());
        // No pick intent was queued after the denial.
        assertNull(nextForResult(info, Intent.ACTION_PICK));

        // A cancelled crop uploads nothing.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info.findViewById(R.id.user_info_profile_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo));
        Intent gallery = nextForResult(info, Intent.ACTION_PICK);
        // The uri points at a file that is never written; the crop is cancelled before it would be
        // read.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "none.png"))));
        Intent crop = nextForResult(info, "com.android.camera.action.CROP");
        shadowOf(info).receiveResult(crop, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was uploaded, so the stored picture stays empty.
        assertEquals("", backend.account(data.getUserId()).picture);

        // An expired login: the change is not saved, the failure shows and the screen stays.
        backend.expireTokens(data.getUserId());
        // Height is changed so that leaving has something to send.
        click(info.findViewById(R.id.user_info_height_group));
        pickNumber(150);
        click(info.findViewById(R.id.common_back_iv));
        waitFor("the failure toast", () -> "更新数据异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());
        // The height keeps the 0 it had after login.
        assertEquals(0f, backend.account(data.getUserId()).height, 0f);
    }

    @Test
    public void unchangedInfoIsNotSentOnBack() {
        LoginData data = logIn("13900000015");
        // Even with expired tokens nothing fails, because an unchanged screen sends nothing: it
        // finishes and no toast appears.
        backend.expireTokens(data.getUserId());
        UserInfoActivity info = open(new Intent(app, UserInfoActivity.class));
        click(info.findViewById(R.id.common_back_iv));
        assertTrue(info.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedUploadShowsTheFailure() throws IOException {
        logIn("13900000016");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = open(new Intent(app, UserInfoActivity.class));
        // The stored user is one the backend does not know.
        DataHelper.setStringSF(app, "userid", "999999");
        click(info.findViewById(R.id.user_info_profile_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo));
        Intent gallery = nextForResult(info, Intent.ACTION_PICK);
        File picked = write(new File(app.getCacheDir(), "gallery.png"));
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = nextForResult(info, "com.android.camera.action.CROP");
        write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        waitFor("the failure toast",
                () -> app.getString(R.string.update_picture_fail).equals(ShadowToast.getTextOfLatestToast()));
        // The picture preference stays empty after the refused upload.
        assertEquals("", DataHelper.getStringSF(app, "picture"));
    }

    // ---- helpers ----

    private static void click(View view) {
        // Asserting on performClick requires the view to have a click listener. Idling runs posted
        // work, so dialogs and toasts exist by the time the next line looks.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Turns the wheel of the number picker dialog on screen to value and confirms. */
    private static void pickNumber(int value) {
        // Takes the latest alert dialog, so the number picker must be the most recently shown one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class, v -> true);
        String[] shown = wheel.getDisplayedValues();
        for (int i = 0; i < shown.length; i++) {
            // Strips everything from the first non-digit, so "175cm" and "175 cm" both give "175".
            // The loop does not stop, so the last match wins; with no match the wheel keeps its
            // value.
            if (shown[i].replaceAll("\\D.*", "").equals(String.valueOf(value))) {
                // setValue receives the array index, which selects shown[i] when the picker's
                // minimum value is 0.
                wheel.setValue(i);
            }
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Sets the date picker dialog on screen to the date (month from 1) and confirms. */
    private static void pickDate(int year, int month, int day) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // updateDate takes a 0-based month, so the 1-based month is lowered by one.
        find(dialog.getWindow().getDecorView(), DatePicker.class, v -> true).updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The popup shown over the activity. */
    private static View popup(Activity activity) {
        // Returns the first BasePopupView in the decor tree whose isShow is true.
        return find(activity.getWindow().getDecorView(), BasePopupView.class, p -> p.isShow());
    }

    private static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        T found = search(root, type, test);
        // When nothing matches, the test fails with the type's simple name.
        assertNotNull("no " + type.getSimpleName() + " on screen", found);
        return found;
    }

    /**
     * Depth-first pre-order: a matching view is returned before its children, the first match
     * among children in index order wins, and null means no match anywhere below v.
     */
    private static <T extends View> T search(View v, Class<T> type, Predicate<T> test) {
        if (type.isInstance(v) && test.test(type.cast(v))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = search(((ViewGroup) v).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next intent the activity started for a result with this action, skipping others; null when none. */
    private static Intent nextForResult(Activity activity, String action) {
        ShadowActivity.IntentForResult next;
        // Each call removes the intent from the queue, so skipped intents are gone for later
        // calls; null once the queue is empty.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        return null;
    }

    private void drainStarted() {
        // Idles before each check, so activities started by posted work are drained too; the loop
        // ends when an idle leaves nothing queued.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static File write(File file) throws IOException {
        // Creates any missing parent directories; an existing file is overwritten with the PNG.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads 4096-byte chunks until read returns -1; try-with-resources closes the stream
            // even on failure.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Local midnight of the date (month from 1) in epoch milliseconds, as the backend stores a birthday. */
    private static long midnight(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear zeroes the time fields, so the result is midnight in the default time zone:
        // midnight(1992, 5, 15) sets month index 4, giving 15 May 1992 at 00:00 local time.
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }
}
