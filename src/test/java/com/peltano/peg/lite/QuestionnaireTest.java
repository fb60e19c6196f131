/*
 * Drives the short sleep questionnaire and the card questionnaire through their real activities
 * under Robolectric, then checks the rules each screen enforces before it moves on. Each test logs
 * in first, because login stores the userId that later assertions pass to backend.account. A test
 * then opens a screen with show, taps through it, and asserts on the visible text, the next
 * started intent and the backend account. The helpers run the main looper after every tap: settle
 * advances it 100 ms and animate advances it 2 s, so posted work and card transitions finish
 * before anything is read. Other helpers find RecyclerView rows and the NumberPicker wheels inside
 * picker dialogs.
 */
package com.peltano.peg.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResponse;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.activity.QuestionSubmitActivity;
import com.peltano.peg.lite.mvp.ui.activity.SchemeTransmitActivity;
import com.peltano.peg.lite.mvp.ui.activity.SleepQuestActivity;
import com.peltano.peg.lite.mvp.ui.activity.SleepQuestResultActivity;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestionActivity;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestionResultActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The short sleep questionnaire and its result, and the card-by-card questionnaire with its
 * submission, result and scheme, through the real screens against the backend stand-in; then the
 * answer checks they rest on.
 */
public class QuestionnaireTest extends AppTest {
    /**
     * Toast shown by the short questionnaire whenever an answer or a time is missing.
     */
    private static final String SLEEP_WRITE = "Please answer every question.";
    /**
     * Toast shown by a card whose "Next" is pressed with nothing chosen.
     */
    private static final String NO_SELECTION = "Please choose an answer.";

    /**
     * Set by login and read by every backend.account(userId) check, so login must run before those
     * checks.
     */
    private String userId;

    // ---- the screens ----

    /** Two answers and two times are scored by the backend; the result screen shows the analysis. */
    @Test
    public void theSleepQuestionnaireIsScoredAndItsAnalysisShown() {
        // Each test uses its own phone number, so its account starts with no score or scheme left
        // by another test.
        login("13600003001");
        // Opened as the side panel opens it; the answers are touched through the window, as a finger does.
        Activity quest = show(SleepQuestActivity.class, null);
        assertTrue(shown(quest).contains("Sleep questionnaire"));
        touch(quest.findViewById(R.id.sleep_quest_rb_lose_sleep_yes));
        touch(quest.findViewById(R.id.sleep_quest_rb_awake_no));
        // The two rows open separate dialogs; pickTime confirms each dialog before the next row is
        // tapped.
        pickTime(quest, R.id.sleep_quest_go_sleep, 23, 30);
        pickTime(quest, R.id.sleep_quest_get_bed, 7, 0);
        assertEquals("23:30", text(quest, R.id.go_sleep_time));
        assertEquals("07:00", text(quest, R.id.get_bed_time));

        click(quest.findViewById(R.id.sleep_quest_submit));
        // The submit button posts work, and the result screen's intent is only read after click
        // has settled the looper.
        Intent next = nextStarted();
        assertEquals(SleepQuestResultActivity.class.getName(), next.getComponent().getClassName());
        // The score is read from the account because the backend stores it when it scores the
        // answers.
        assertEquals(75, backend.account(userId).lastScore);

        Activity result = show(next);
        assertTrue(shown(result).contains("Questionnaire result"));
        // From 23:30 to 07:00 is 30 min to midnight plus 7 h, which gives the 7 h 30 min in the
        // line.
        assertTrue(shown(result).contains("Score 75/100, about 7 h 30 min of sleep a night"));
        assertTrue(shown(result).contains("Use sleep mode in the evening and keep screens away in the last hour before bed."));
    }

    /** Back on the result screen, by key or by its icon, goes to the main screen. */
    @Test
    public void backFromTheResultGoesToTheMainScreen() throws Exception {
        login("13600003101");
        // The result text arrives as extras, so this screen can be opened without answering the
        // questionnaire first.
        Activity result = show(SleepQuestResultActivity.class, new Intent()
                .putExtra("PARAM1", "Score 80/100").putExtra("PARAM2", "Keep your routine."));
        assertTrue(shown(result).contains("Score 80/100"));

        result.onBackPressed();
        // Each way back starts MainActivity again, so each one is checked through its own
        // nextStarted.
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        click(result.findViewById(R.id.common_back_iv));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Single-task: Android returns to the one main screen and closes the questionnaire screens above it.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
    }

    /** The template's questions are answered card by card, submitted, scored, and the scheme is handed on. */
    @Test
    public void theCardQuestionnaireIsAnsweredSubmittedAndItsSchemeUsed() {
        login("13600003201");
        UserQuestionActivity quest = show(UserQuestionActivity.class, null);
        // The questions load asynchronously, so the test polls for the first title before reading
        // the progress label.
        waitFor("the first question", () -> shown(quest).contains("How long does it usually take you to fall asleep?"));
        assertEquals("1/6", text(quest, R.id.user_question_current_topic));

        // A single-choice card goes on by itself once an answer is tapped, so no "Next" press
        // follows.
        choose(quest, R.id.single_subject_option, 1);
        awaitQuestion(quest, "What often disturbs your sleep?", "2/6");
        tick(quest, 0);
        tick(quest, 1);
        next(quest, R.id.multiple_subject_next);
        awaitQuestion(quest, "When do you usually go to bed?", "3/6");
        // The wheels are set by row index, not by value; on this card rows 3 and 0 show 23:00, as
        // the next line checks.
        pickPeriod(quest, 3, 0);
        assertTrue(shown(quest).contains("23:00"));
        next(quest, R.id.time_period_subject_next);
        awaitQuestion(quest, "When do you usually get up?", "4/6");
        pickPeriod(quest, 2, 0);
        next(quest, R.id.time_period_subject_next);
        awaitQuestion(quest, "How often do you wake up during the night?", "5/6");
        choose(quest, R.id.single_subject_option, 1);
        awaitQuestion(quest, "How do you feel during the day?", "6/6");
        // Tapping the last card's answer ends the questionnaire and starts the submit screen,
        // which nextStarted then reads.
        choose(quest, R.id.single_subject_option, 0);

        Intent submitIntent = nextStarted();
        assertEquals(QuestionSubmitActivity.class.getName(), submitIntent.getComponent().getClassName());
        assertEquals(1, submitIntent.getIntExtra("PARAM2", -1));
        @SuppressWarnings("unchecked")
        List<QuestionResponse> answers = (List<QuestionResponse>) submitIntent.getSerializableExtra("PARAM1");
        assertEquals(6, answers.size());
        // The answers are serialised with the app's own Gson, so the field names match those the
        // app sends.
        JsonArray sent = ArmsUtils.obtainAppComponentFromContext(app).gson().toJsonTree(answers).getAsJsonArray();
        // One result array per question, in question order; the loop also checks that questionIds
        // run from 1 to 6.
        String[] expected = {"[\"1\"]", "[\"1\",\"1\"]", "[\"23:00\"]", "[\"07:00\"]", "[\"1\"]", "[\"0\"]"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(i + 1, sent.get(i).getAsJsonObject().get("questionId").getAsInt());
            assertEquals(expected[i], sent.get(i).getAsJsonObject().get("result").toString());
        }
        // The questionnaire closes itself once the answers are handed on, so Back does not return
        // to it.
        assertTrue(quest.isFinishing());

        Activity submit = show(submitIntent);
        waitFor("the upload to succeed", () -> shown(submit).contains("Upload complete"));
        Intent resultIntent = nextStarted();
        assertEquals(UserQuestionResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        // The submission stores the new scheme on the account before the result screen opens.
        assertEquals(2, backend.account(userId).newScheme);

        Activity result = show(resultIntent);
        assertEquals("74", text(result, R.id.user_question_result_score));
        assertEquals("Your sleep quality is fair (74/100).", text(result, R.id.user_question_result_analyse));
        assertEquals("Follow scheme 2: Standard evening light for occasional poor sleep.", text(result, R.id.user_question_result_advise));
        assertEquals("Standard evening light for occasional poor sleep", text(result, R.id.user_question_result_scheme));

        click(result.findViewById(R.id.user_question_result_bt));
        Intent transmit = nextStarted();
        assertEquals(SchemeTransmitActivity.class.getName(), transmit.getComponent().getClassName());
        // The scheme's values and its parameters travel to the transmit screen as the two extras
        // checked here.
        assertEquals("20,40,60,40,20", transmit.getStringExtra("PARAM1"));
        assertArrayEquals(new int[]{2, 1200}, transmit.getIntArrayExtra("PARAM2"));
        assertTrue(result.isFinishing());
    }

    // ---- rules: the short questionnaire's checks ----

    /** A question left unanswered keeps the questionnaire from being sent. */
    @Test
    public void anUnansweredQuestionIsRefused() {
        login("13600004001");
        Activity quest = show(SleepQuestActivity.class, null);
        // Only the first question is answered, which leaves the second one empty.
        click(quest.findViewById(R.id.sleep_quest_rb_lose_sleep_no));
        pickTime(quest, R.id.sleep_quest_go_sleep, 22, 0);
        pickTime(quest, R.id.sleep_quest_get_bed, 6, 30);

        click(quest.findViewById(R.id.sleep_quest_submit));
        settle();
        // The toast is the only feedback; the two lines after it check that nothing was opened and
        // nothing was scored.
        assertEquals(SLEEP_WRITE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The account's lastScore stays 0 because no answers ever reached the backend.
        assertEquals(0, backend.account(userId).lastScore);
    }

    /** Both times must be picked: a time still showing "Please select" is refused. */
    @Test
    public void anUnpickedTimeIsRefused() {
        login("13600004002");
        Activity quest = show(SleepQuestActivity.class, null);
        click(quest.findViewById(R.id.sleep_quest_rb_lose_sleep_no));
        click(quest.findViewById(R.id.sleep_quest_rb_awake_no));
        pickTime(quest, R.id.sleep_quest_go_sleep, 22, 0);
        // The placeholder text still showing is what marks the second time as unpicked.
        assertEquals("Please select", text(quest, R.id.get_bed_time));

        click(quest.findViewById(R.id.sleep_quest_submit));
        settle();
        assertEquals(SLEEP_WRITE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** "No" to both questions and eight hours in bed are sent as such and score full marks. */
    @Test
    public void noAndNoWithEightHoursScoresFullMarks() {
        login("13600004003");
        Activity quest = show(SleepQuestActivity.class, null);
        click(quest.findViewById(R.id.sleep_quest_rb_lose_sleep_no));
        click(quest.findViewById(R.id.sleep_quest_rb_awake_no));
        pickTime(quest, R.id.sleep_quest_go_sleep, 23, 0);
        pickTime(quest, R.id.sleep_quest_get_bed, 7, 0);

        click(quest.findViewById(R.id.sleep_quest_submit));
        Intent next = nextStarted();
        assertEquals(100, backend.account(userId).lastScore);
        assertEquals("Your sleep looks healthy; keep your routine.", next.getStringExtra("PARAM2"));
        // The picked hours are also stored in shared preferences under these keys.
        assertEquals(23, DataHelper.getIntergerSF(app, "go_sleep_hour"));
        assertEquals(7, DataHelper.getIntergerSF(app, "get_bed_hour"));
    }

    // ---- rules: the card questionnaire's checks ----

    /** "Next" on a multiple-choice card needs at least one ticked answer; unticking counts. */
    @Test
    public void multipleChoiceNeedsATickedAnswer() {
        login("13600004101");
        UserQuestionActivity quest = show(UserQuestionActivity.class, null);
        waitFor("the first question", () -> shown(quest).contains("How long does it usually take you to fall asleep?"));
        choose(quest, R.id.single_subject_option, 0);
        awaitQuestion(quest, "What often disturbs your sleep?", "2/6");

        // With nothing ticked yet, "Next" must show the toast and keep the card in place.
        next(quest, R.id.multiple_subject_next);
        assertEquals(NO_SELECTION, ShadowToast.getTextOfLatestToast());
        tick(quest, 2);
        // A second tick on the same answer unticks it, so again nothing is selected.
        tick(quest, 2);
        // Without clearing the toasts, the assertion below could pass on the toast already shown
        // above.
        ShadowToast.reset();
        next(quest, R.id.multiple_subject_next);
        assertEquals(NO_SELECTION, ShadowToast.getTextOfLatestToast());
        assertEquals("2/6", text(quest, R.id.user_question_current_topic));

        tick(quest, 3);
        next(quest, R.id.multiple_subject_next);
        awaitQuestion(quest, "When do you usually go to bed?", "3/6");
    }

    /** "Next" on a time card needs a picked time; a cancelled picker leaves it unpicked. */
    @Test
    public void aTimeCardNeedsAPickedTime() {
        login("13600004102");
        UserQuestionActivity quest = show(UserQuestionActivity.class, null);
        waitFor("the first question", () -> shown(quest).contains("How long does it usually take you to fall asleep?"));
        choose(quest, R.id.single_subject_option, 0);
        awaitQuestion(quest, "What often disturbs your sleep?", "2/6");
        tick(quest, 0);
        next(quest, R.id.multiple_subject_next);
        awaitQuestion(quest, "When do you usually go to bed?", "3/6");

        next(quest, R.id.time_period_subject_next);
        assertEquals(NO_SELECTION, ShadowToast.getTextOfLatestToast());
        // The row is tapped directly because pickTime and pickPeriod always confirm their dialog,
        // and this test needs to cancel it.
        row(quest, R.id.time_period_subject_option, 0).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // Cleared for the same reason as on the multiple-choice card, so only a toast from the
        // next press can match.
        ShadowToast.reset();
        next(quest, R.id.time_period_subject_next);
        assertEquals(NO_SELECTION, ShadowToast.getTextOfLatestToast());
        assertEquals("3/6", text(quest, R.id.user_question_current_topic));

        // Rows 4 and 2 show 00:30, a time after midnight, which the card also accepts.
        pickPeriod(quest, 4, 2);
        assertTrue(shown(quest).contains("00:30"));
        next(quest, R.id.time_period_subject_next);
        awaitQuestion(quest, "When do you usually get up?", "4/6");
    }

    /** Answers the backend cannot take show the failure state; "try again" sends them again. */
    @Test
    public void aFailedUploadOffersToTryAgain() {
        login("13600004103");
        QuestionResponse answer = new QuestionResponse();
        answer.setQuestionId(1);
        answer.setType(1);
        answer.setTitle("How long does it usually take you to fall asleep?");
        answer.setResult(new ArrayList<>(Arrays.asList("0")));
        // PARAM2 is 9 here, where the successful run sends 1, and with 9 the upload ends in the
        // failure state.
        Activity submit = show(QuestionSubmitActivity.class, new Intent()
                .putExtra("PARAM1", new ArrayList<>(Arrays.asList(answer))).putExtra("PARAM2", 9));

        waitFor("the failure state", () -> shown(submit).contains("Your answers could not be uploaded."));
        View tryAgain = submit.findViewById(R.id.question_submit_try_again);
        assertTrue(tryAgain.isShown());
        click(tryAgain);
        settle();
        waitFor("the failure state again", () -> shown(submit).contains("Your answers could not be uploaded."));
        // Retrying fails again and opens no further screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Without a result the result screen's "use scheme" button opens nothing. */
    @Test
    public void theSchemeButtonNeedsAResult() {
        login("13600004104");
        // Opened with no extras, so the screen has no result for the button to use.
        Activity result = show(UserQuestionResultActivity.class, null);
        click(result.findViewById(R.id.user_question_result_bt));
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The screen also stays open, whereas a successful tap finishes it.
        assertFalse(result.isFinishing());
    }

    // ---- helpers ----

    /** Opens the time dialog of a row, sets its wheels and confirms. */
    private static void pickTime(Activity activity, int rowId, int hour, int minute) {
        activity.findViewById(rowId).performClick();
        settle();
        // The dialog opened by the tap is the latest one Robolectric recorded, which is why the
        // looper is settled first.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Wheels come back in view-tree order, and the hour wheel is taken to be the first.
        List<NumberPicker> wheels = wheels(dialog);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps a time row, sets the picker's wheels to the given rows and confirms. */
    private static void pickPeriod(Activity activity, int first, int second) {
        row(activity, R.id.time_period_subject_option, 0).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(dialog);
        wheels.get(0).setValue(first);
        wheels.get(1).setValue(second);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Searches the dialog's whole decor view, because the pickers sit inside the dialog's own
     * layout.
     */
    private static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> out = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Depth-first search: it descends into ViewGroups and stops at each NumberPicker without
     * searching inside it.
     */
    private static void collectWheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps an answer of a single-choice card. */
    private static void choose(Activity activity, int listId, int position) {
        row(activity, listId, position).performClick();
        animate();
    }

    /** Ticks or unticks an answer of a multiple-choice card. */
    private static void tick(Activity activity, int position) {
        row(activity, R.id.multiple_subject_option, position).findViewById(R.id.multiple_subject_item_iv).performClick();
        settle();
    }

    /**
     * Takes the button id because each card type has its own "Next" button.
     */
    private static void next(Activity activity, int nextId) {
        activity.findViewById(nextId).performClick();
        animate();
    }

    /**
     * Polls until the title appears, then checks the "n/6" progress label of the card shown.
     */
    private static void awaitQuestion(Activity activity, String title, String progress) {
        waitFor(title, () -> shown(activity).contains(title));
        assertEquals(progress, text(activity, R.id.user_question_current_topic));
    }

    private static View row(Activity activity, int listId, int position) {
        // Settles first so that pending layout has run; findViewHolderForAdapterPosition returns
        // null for a row not yet laid out.
        settle();
        RecyclerView list = activity.findViewById(listId);
        assertNotNull("no list on the card", list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Runs the card animations to their end. */
    private static void animate() {
        // Twenty steps of 100 ms each advance the looper by 2 s of Robolectric time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife re-enables clicks that way). */
    private static void click(View view) {
        view.performClick();
        settle();
    }

    /** Touches the middle of the view through its window: whatever lies on top there takes the touch. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates, which is where the root view will hit-test
        // the touch.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN followed by an UP at the same point is what Android treats as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * One 100 ms step, enough for the work a single tap posts to the main looper.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The extras Intent only carries values; its extras are copied onto an explicit intent for the
     * screen.
     */
    private <T extends Activity> T show(Class<T> screen, Intent extras) {
        Intent intent = new Intent(app, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return show(intent);
    }

    private <T extends Activity> T show(Intent intent) {
        // The screen is opened by open, which AppTest provides, and the looper is settled so that
        // its first layout and posted work have run.
        T activity = open(intent);
        settle();
        return activity;
    }

    /** Registers and logs in through the app's own API service, as the app stores a login. */
    private void login(String phone) {
        userId = logIn(phone).getUserId();
    }

    /**
     * Collects every text under the window, dialogs and popups excepted, so tests can check for a
     * phrase anywhere on the screen.
     */
    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
