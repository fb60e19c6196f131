/*
 * Checks the help and message screens by opening real activities and comparing what they show,
 * what they start and what the test backend records. Accounts are made through the app's own API
 * client. login also writes the user id and token to shared preferences and to the userId field,
 * which the other helpers use, so login must run first. Read state is checked on the backend's
 * message objects, where readFlag 1 is unread and 2 is read. Markers and flag clearing depend on
 * flags cached as the main screen caches them, so such tests cache before opening a screen.
 */
package com.peltano.peg.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.peltano.peg.lite.mvp.model.entity.GlassBindAsk;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.LoginPasswordRequestBody;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;
import com.peltano.peg.lite.mvp.model.entity.SystemMessageData;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.ui.activity.AuthorizeMessageActivity;
import com.peltano.peg.lite.mvp.ui.activity.DeviceMessageActivity;
import com.peltano.peg.lite.mvp.ui.activity.HelpCenterActivity;
import com.peltano.peg.lite.mvp.ui.activity.MessageManageActivity;
import com.peltano.peg.lite.mvp.ui.activity.QuestionMessageActivity;
import com.peltano.peg.lite.mvp.ui.activity.QuestionMessageDetailActivity;
import com.peltano.peg.lite.mvp.ui.activity.SystemMessageActivity;
import com.peltano.peg.lite.mvp.ui.activity.SystemMessageDetailActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * The help centre, answers, message centre and the four message lists, through the real
 * screens against the backend stand-in; then the rules they rest on: unread flags per category and
 * read marks by id and by type.
 */
public class MessagesTest extends AppTest {
    /**
     * Id of the account stored by login. It is null until a test calls login. askAndAnswer,
     * bindGlasses, askForAccess and cacheUnreadFlagsAsTheMainScreenDoes all send it to the
     * backend.
     */
    private String userId;

    // ---- the screens ----

    /** Without a type every FAQ is listed; with a type only that mode's FAQs. */
    @Test
    public void helpCentreListsAllFaqsOrThoseOfOneMode() {
        login("13700003301");
        Activity all = show(HelpCenterActivity.class, null);
        // Six FAQs come back without a type. With faq_type 2 the list narrows to two, and a
        // sleep-mode question no longer appears.
        waitFor("the FAQs", () -> rows(all, R.id.help_center_rv) == 6);
        assertTrue(shown(all).contains("Help center"));
        assertTrue(shown(all).contains("When should I use sleep mode?"));
        assertTrue(shown(all).contains("What if I miss a light period?"));

        Activity refresh = show(HelpCenterActivity.class, new Intent().putExtra("faq_type", 2));
        waitFor("the refresh-mode FAQs", () -> rows(refresh, R.id.help_center_rv) == 2);
        assertTrue(shown(refresh).contains("What does refresh mode do?"));
        assertFalse(shown(refresh).contains("When should I use sleep mode?"));
    }

    /** A question with two pictures from the picker reaches the backend; the form is cleared. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQuestionWithPicturesIsSubmitted() throws IOException {
        login("13700003302");
        HelpCenterActivity help = show(HelpCenterActivity.class, null);
        View ask = help.findViewById(R.id.help_center_ask_question);
        View form = help.findViewById(R.id.help_center_question_ll);
        // The question form starts hidden. The first tap on the ask view opens it, and a second
        // tap later submits it.
        assertFalse(form.isShown());
        click(ask);
        assertTrue(form.isShown());

        GridView grid = help.findViewById(R.id.help_center_grid_view);
        settle();
        // Before any pick the grid has one cell. Clicking the last cell starts the picker for a
        // result with request code 188.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getChildCount() - 1, 0);
        ShadowActivity.IntentForResult pick = shadowOf(help).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(188, pick.requestCode);
        // The screen receives two PNG files as a ClipData, as a multi-select picker returns them.
        // The grid then grows from one cell to three.
        shadowOf(help).receiveResult(pick.intent, Activity.RESULT_OK, picked(png("a"), png("b")));
        settle();
        assertEquals(3, grid.getAdapter().getCount());

        ((EditText) help.findViewById(R.id.help_center_edit)).setText("The glasses do not light up");
        // The second tap submits. The newest backend question must carry this user, the typed text
        // and both pictures.
        click(ask);
        waitFor("the question at the backend", () -> !backend.questions().isEmpty());
        BackendServer.Question question = backend.questions().get(backend.questions().size() - 1);
        assertEquals(userId, question.userId);
        assertEquals("The glasses do not light up", question.text);
        assertEquals(2, question.images.size());
        waitFor("the success toast", () -> "Submitted.".equals(ShadowToast.getTextOfLatestToast()));
        // After success the text is emptied and the grid is back to its single cell, so a new
        // question starts from nothing.
        assertEquals("", ((EditText) help.findViewById(R.id.help_center_edit)).getText().toString());
        assertEquals(1, grid.getAdapter().getCount());
    }

    /** The hotline popup shows its title and number whole, and "call" opens the dialer with it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHotlinePopupOpensTheDialer() {
        login("13700003303");
        Activity help = show(HelpCenterActivity.class, null);
        click(help.findViewById(R.id.help_center_bt));
        // settle lets the popup lay out. Native graphics mode measures text, so getLineCount
        // reflects real wrapping.
        settle();
        String number = app.getString(R.string.hotline_number);
        assertTrue(shown(help).contains(number));
        TextView phone = help.findViewById(R.id.help_center_phone);
        // The title is reached by position: the first child of the first child of the number's
        // parent layout.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) phone.getParent()).getChildAt(0)).getChildAt(0);
        // One line each means neither the title nor the number wrapped within the popup's width.
        assertEquals(1, title.getLineCount());
        assertEquals(1, phone.getLineCount());

        // "Call" starts ACTION_DIAL with a tel: Uri of the hotline number and closes the popup, so
        // the number is no longer among the shown texts.
        click(help.findViewById(R.id.help_center_dialog_ok));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + number), dial.getData());
        assertFalse(shown(help).contains(number));
    }

    /** Tapping an FAQ opens its answer, rendered into the question.html page. */
    @Test
    public void anFaqAnswerIsRenderedFromTheTemplate() throws IOException {
        login("13700003401");
        // faq_type 3 gives the two jet-lag FAQs. The first row passes FAQ id "5" and the
        // help-centre flag to the detail screen.
        Activity help = show(HelpCenterActivity.class, new Intent().putExtra("faq_type", 3));
        waitFor("the jet-lag FAQs", () -> rows(help, R.id.help_center_rv) == 2);
        clickRow(help, R.id.help_center_rv, 0);
        Intent next = nextStarted();
        assertEquals(QuestionMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("question_faq_id"));
        assertTrue(next.getBooleanExtra("is_help_center", false));

        Activity detail = show(next);
        assertTrue(shown(detail).contains("Answer"));
        // The page must hold both the answer text and the template's font rule, which shows the
        // answer went through the template.
        String page = waitForPage(detail);
        assertTrue(page.contains("From the time difference of the two cities"));
        assertTrue(page.contains("font-family: sans-serif"));
    }

    /** A staff reply to my question is shown from the template and its message is marked read. */
    @Test
    public void aReplyToMyQuestionIsShownAndMarkedRead() throws IOException {
        login("13700003402");
        BackendServer.Message reply = askAndAnswer("Why is the light blue?", "Blue light is what shifts your body clock.");
        // askAndAnswer leaves exactly one unread reply. Its remark carries the FAQ id that the
        // detail screen receives.
        assertEquals(1, reply.readFlag);

        // Opened as an unread message outside the help centre, the detail both renders the reply
        // and sends a read mark by id, turning readFlag to 2.
        Activity detail = show(QuestionMessageDetailActivity.class, new Intent()
                .putExtra("question_faq_id", reply.remark)
                .putExtra("is_help_center", false)
                .putExtra("question_message_id", reply.msgId)
                .putExtra("question_message_is_read", false));
        assertTrue(waitForPage(detail).contains("Blue light is what shifts your body clock."));
        waitFor("the reply to be marked read", () -> reply.readFlag == 2);
    }

    /** The message centre lists every message, marks unread categories and routes each row. */
    @Test
    public void theMessageCentreListsMessagesWithUnreadMarkersAndOpensEachRow() {
        login("13700003501");
        // With the welcome notice a new account already has, these two give three rows.
        BackendServer.Message use = backend.addMessage(userId, 30, "Glasses used", "1 session(s) recorded, 20 min in total");
        BackendServer.Message notice = backend.addMessage(userId, 41, "Update available", "Firmware 2.6 is ready");
        // Flags are cached before the screen opens; without them no category is marked, as a later
        // test shows.
        cacheUnreadFlagsAsTheMainScreenDoes();

        MessageManageActivity centre = show(MessageManageActivity.class, null);
        waitFor("the messages", () -> rows(centre, R.id.message_manage_rv) == 3);
        assertTrue(shown(centre).contains("Welcome"));
        assertTrue(shown(centre).contains("Glasses used"));
        assertTrue(shown(centre).contains("Update available"));
        // Device use and system are marked unread because of the new messages; questions and
        // authorisation have no unread message and show the read images.
        assertEquals(R.mipmap.device_use_body_unread, marker(centre, R.id.message_manage_device_use));
        assertEquals(R.mipmap.system_body_unread, marker(centre, R.id.message_manage_system));
        assertEquals(R.mipmap.quest_body_read, marker(centre, R.id.message_manage_question));
        assertEquals(R.mipmap.authorize_request_body_read, marker(centre, R.id.message_manage_authorize));

        // Row 1 is the device-use message and row 0 the notice, so these two rows run in reverse
        // of the order they were added.
        clickRow(centre, R.id.message_manage_rv, 1);
        Intent device = nextStarted();
        assertEquals(DeviceMessageActivity.class.getName(), device.getComponent().getClassName());
        assertEquals(use.msgId, device.getIntExtra("user_message_id", -1));
        // From a row, the device screen is told the message is unread and to mark it by id (isType
        // false).
        assertFalse(device.getBooleanExtra("isRead", true));
        assertFalse(device.getBooleanExtra("isType", true));

        clickRow(centre, R.id.message_manage_rv, 0);
        Intent system = nextStarted();
        assertEquals(SystemMessageDetailActivity.class.getName(), system.getComponent().getClassName());
        // The system row passes the whole message as a serializable extra, not only its id.
        SystemMessageData data = (SystemMessageData) system.getSerializableExtra("system_message_data");
        assertEquals(notice.msgId, data.getMsgId());
        assertEquals(41, data.getMsgType());

        click(centre.findViewById(R.id.message_manage_device_use));
        Intent category = nextStarted();
        assertEquals(DeviceMessageActivity.class.getName(), category.getComponent().getClassName());
        // The category button opens the same device screen, marking by type and still unread.
        assertTrue(category.getBooleanExtra("isType", false));
        assertFalse(category.getBooleanExtra("isRead", true));
        click(centre.findViewById(R.id.message_manage_question));
        assertEquals(QuestionMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(centre.findViewById(R.id.message_manage_system));
        assertEquals(SystemMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(centre.findViewById(R.id.message_manage_authorize));
        Intent authorize = nextStarted();
        assertEquals(AuthorizeMessageActivity.class.getName(), authorize.getComponent().getClassName());
        // There is no unread authorisation message, so the authorisation category opens with
        // authorizedIsRead true.
        assertTrue(authorize.getBooleanExtra("authorizedIsType", false));
        assertTrue(authorize.getBooleanExtra("authorizedIsRead", false));
    }

    /** The replies to my questions are listed; a row opens its reply. */
    @Test
    public void repliesToMyQuestionsAreListedAndOpenTheirDetail() {
        login("13700003601");
        BackendServer.Message reply = askAndAnswer("How long is one session?", "About half an hour.");
        // A type-30 message must not appear among the replies, which are type 10.
        backend.addMessage(userId, 30, "Glasses used", "not a reply");

        Activity list = show(QuestionMessageActivity.class, null);
        waitFor("the reply", () -> rows(list, R.id.question_message_rv) == 1);
        assertTrue(shown(list).contains("Replies to my questions"));
        assertTrue(shown(list).contains("About half an hour."));
        assertFalse(shown(list).contains("not a reply"));

        clickRow(list, R.id.question_message_rv, 0);
        Intent next = nextStarted();
        assertEquals(QuestionMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row passes the reply's remark as the FAQ id, its msgId, unread, and not from the
        // help centre.
        assertEquals(reply.remark, next.getStringExtra("question_faq_id"));
        assertEquals(reply.msgId, next.getIntExtra("question_message_id", -1));
        assertFalse(next.getBooleanExtra("question_message_is_read", true));
        assertFalse(next.getBooleanExtra("is_help_center", true));
    }

    /** An access request is agreed to, then the authorisation is removed with the swipe menu. */
    @Test
    public void anAccessRequestIsAgreedToAndLaterRemoved() {
        // The guest is registered first without being stored, so the owner's login made by login
        // stays the one the screens use.
        String guest = loginAs("13700003702").getUserId();
        login("13700003701");
        bindGlasses("AA:BB:CC:00:37:01");
        askForAccess("13700003702", "AA:BB:CC:00:37:01");
        // The owner receives exactly one type-21 message, and it starts at authStatus 1.
        BackendServer.Message ask = only(backend.messages(userId), 21);
        assertEquals(1, ask.authStatus);

        Activity list = show(AuthorizeMessageActivity.class, new Intent()
                .putExtra("authorizedIsType", true).putExtra("authorizedIsRead", false));
        waitFor("the request", () -> rows(list, R.id.authorize_message_rv) == 1);
        assertTrue(shown(list).contains("Authorization messages"));
        assertTrue(shown(list).contains("Agree"));

        // Agreeing moves authStatus to 2 and gives the guest exactly one type-22 message. The row
        // then shows Authorized instead of the Agree button.
        click(row(list, R.id.authorize_message_rv, 0).findViewById(R.id.authorize_msg_item_agree));
        waitFor("the grant", () -> ask.authStatus == 2);
        only(backend.messages(guest), 22);
        waitFor("the authorised state", () -> shown(list).contains("Authorized"));
        assertFalse(shown(list).contains("Agree"));

        // The row's remove button moves authStatus to 3 and gives the guest one type-23 message.
        click(row(list, R.id.authorize_message_rv, 0).findViewById(R.id.authorize_msg_item_remove));
        waitFor("the removal", () -> ask.authStatus == 3);
        only(backend.messages(guest), 23);
        waitFor("the removed state", () -> shown(list).contains("Authorization removed"));
    }

    /** Opened from one message, only that message is marked read; from the category, all of them. */
    @Test
    public void deviceMessagesAreMarkedReadByIdOrByType() {
        login("13700003801");
        BackendServer.Message first = backend.addMessage(userId, 30, "Glasses used", "first");
        BackendServer.Message second = backend.addMessage(userId, 30, "Glasses used", "second");

        // isType false with user_message_id marks only that message: first turns to 2 and second
        // stays at 1, although both are listed.
        Activity one = show(DeviceMessageActivity.class, new Intent()
                .putExtra("isRead", false).putExtra("user_message_id", first.msgId).putExtra("isType", false));
        waitFor("the list", () -> rows(one, R.id.device_message_rv) == 2);
        assertTrue(shown(one).contains("Device use reminders"));
        assertEquals(2, first.readFlag);
        assertEquals(1, second.readFlag);

        // The flags are cached, as the main screen does, before the by-type screen opens. isType
        // true then marks the whole family, so second turns read too.
        cacheUnreadFlagsAsTheMainScreenDoes();
        Activity all = show(DeviceMessageActivity.class, new Intent().putExtra("isRead", false).putExtra("isType", true));
        waitFor("the list", () -> rows(all, R.id.device_message_rv) == 2);
        assertEquals(2, second.readFlag);
    }

    /** System notices are listed; the detail shows date, title and text and marks the notice read. */
    @Test
    public void systemNoticesAreListedAndTheDetailMarksOneRead() {
        login("13700003901");
        BackendServer.Message update = backend.addMessage(userId, 41, "Update available", "Firmware 2.6 is ready");
        backend.addMessage(userId, 42, "New scheme", "Scheme 2 was chosen");

        Activity list = show(SystemMessageActivity.class, null);
        // The welcome notice plus the two added give three rows. Row 1 is the update notice, which
        // was added before the scheme notice.
        waitFor("the notices", () -> rows(list, R.id.system_message_rv) == 3);
        assertTrue(shown(list).contains("Welcome"));
        assertTrue(shown(list).contains("System notices"));
        assertTrue(shown(list).contains("Scheme 2 was chosen"));
        clickRow(list, R.id.system_message_rv, 1);
        Intent next = nextStarted();
        assertEquals(SystemMessageDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = show(next);
        // The detail shows "Firmware update" for type 41, together with the title, the text and a
        // non-empty date, then marks the notice read.
        assertTrue(shown(detail).contains("Firmware update"));
        assertTrue(shown(detail).contains("Update available"));
        assertTrue(shown(detail).contains("Firmware 2.6 is ready"));
        assertFalse(text(detail, R.id.system_detail_date).isEmpty());
        waitFor("the notice to be marked read", () -> update.readFlag == 2);
    }

    // ---- rules: unread flags per category ----

    /** Each category's marker follows its own flag: a reply and the welcome notice mark only their two categories. */
    @Test
    public void eachCategoryIsMarkedOnlyByItsOwnUnreadMessages() {
        login("13700004001");
        // One reply in the question category and the welcome notice in the system category are the
        // only unread messages.
        askAndAnswer("Is it safe for children?", "Ask your doctor first.");
        cacheUnreadFlagsAsTheMainScreenDoes();

        MessageManageActivity centre = show(MessageManageActivity.class, null);
        // The markers appear only after the flags are read, so the test waits for the question
        // marker before checking all four.
        waitFor("the markers", () -> marker(centre, R.id.message_manage_question) != 0);
        assertEquals(R.mipmap.quest_body_unread, marker(centre, R.id.message_manage_question));
        assertEquals(R.mipmap.authorize_request_body_read, marker(centre, R.id.message_manage_authorize));
        assertEquals(R.mipmap.device_use_body_read, marker(centre, R.id.message_manage_device_use));
        assertEquals(R.mipmap.system_body_unread, marker(centre, R.id.message_manage_system));
    }

    /** Without cached flags no category is marked; a category without messages shows its empty state. */
    @Test
    public void withoutFlagsNothingIsMarkedAndAnEmptyCategorySaysSo() {
        login("13700004002");
        MessageManageActivity centre = show(MessageManageActivity.class, null);
        waitFor("the welcome notice", () -> rows(centre, R.id.message_manage_rv) == 1);
        // marker returns 0 when a category view has no top drawable, which is what these views
        // have when no flags are cached.
        assertEquals(0, marker(centre, R.id.message_manage_question));
        assertEquals(0, marker(centre, R.id.message_manage_system));

        // This user has no authorisation messages: the empty text shows, and both the list and the
        // progress bar are INVISIBLE, not GONE.
        Activity empty = show(AuthorizeMessageActivity.class, null);
        waitFor("the empty state", () -> empty.findViewById(R.id.authorize_message_no_msg_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.authorize_message_rv).getVisibility());
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.authorize_message_pb).getVisibility());
    }

    /** Reading device messages by type clears only the device-use flag in the cache. */
    @Test
    public void readingDeviceMessagesByTypeClearsOnlyTheirCachedFlag() {
        login("13700004003");
        backend.addMessage(userId, 30, "Glasses used", "a session");
        backend.addMessage(userId, 42, "New scheme", "a notice");
        cacheUnreadFlagsAsTheMainScreenDoes();

        show(DeviceMessageActivity.class, new Intent().putExtra("isRead", false).putExtra("isType", true));
        // Only the device-use flag must clear. The system flag from the scheme notice and the
        // overall new-message flag stay set.
        waitFor("the cached device flag to clear", () -> !cachedFlags().isUseFlag());
        assertTrue(cachedFlags().isSysFlag());
        assertTrue(cachedFlags().isHasNewMsg());
    }

    /** Reading authorisation messages by type clears only the authorisation flag in the cache. */
    @Test
    public void readingAuthorisationMessagesByTypeClearsOnlyTheirCachedFlag() {
        // The guest is registered before the owner logs in, so askForAccess can log in as the
        // guest without disturbing the stored login.
        loginAs("13700004005");
        login("13700004004");
        bindGlasses("AA:BB:CC:00:40:04");
        askForAccess("13700004005", "AA:BB:CC:00:40:04");
        backend.addMessage(userId, 30, "Glasses used", "a session");
        cacheUnreadFlagsAsTheMainScreenDoes();
        // A pending access request sets the cached authorisation flag, as the check confirms
        // before the screen opens.
        assertTrue(cachedFlags().isAuFlag());

        show(AuthorizeMessageActivity.class, new Intent().putExtra("authorizedIsType", true).putExtra("authorizedIsRead", false));
        // Only the authorisation flag clears; the device-use flag from the type-30 message stays.
        // On the backend, the request itself turns read.
        waitFor("the cached authorisation flag to clear", () -> !cachedFlags().isAuFlag());
        assertTrue(cachedFlags().isUseFlag());
        assertEquals(2, only(backend.messages(userId), 21).readFlag);
    }

    // ---- rules: read marks by id and by type ----

    /** A mark by type reads every message of that family and no other family. */
    @Test
    public void aMarkByTypeReadsOnlyThatFamily() {
        login("13700004101");
        BackendServer.Message use = backend.addMessage(userId, 30, "Glasses used", "one");
        BackendServer.Message notice = backend.addMessage(userId, 41, "Update available", "two");
        cacheUnreadFlagsAsTheMainScreenDoes();

        Activity screen = show(DeviceMessageActivity.class, new Intent().putExtra("isRead", false).putExtra("isType", true));
        // The device list holds only the type-30 message, so it shows one row. The type-41 notice
        // keeps readFlag 1.
        waitFor("the list", () -> rows(screen, R.id.device_message_rv) == 1);
        assertEquals(2, use.readFlag);
        assertEquals(1, notice.readFlag);
    }

    /** Already read, or read elsewhere: the screen only lists, and marks nothing. */
    @Test
    public void anAlreadyReadMessageIsNotMarkedAgain() {
        login("13700004102");
        BackendServer.Message unread = backend.addMessage(userId, 30, "Glasses used", "one");

        // isRead true makes the screen list without sending a mark, so the message stays at 1.
        Activity screen = show(DeviceMessageActivity.class, new Intent()
                .putExtra("isRead", true).putExtra("user_message_id", unread.msgId).putExtra("isType", false));
        waitFor("the list", () -> rows(screen, R.id.device_message_rv) == 1);
        assertEquals(1, unread.readFlag);

        // The detail gets a notice that readNotice flags as read, so it sends no mark, and the
        // backend's copy stays at 1.
        Activity notice = show(SystemMessageDetailActivity.class, new Intent()
                .putExtra("system_message_data", readNotice(backend.addMessage(userId, 42, "New scheme", "text"))));
        settle();
        assertTrue(shown(notice).contains("Notice"));
        assertEquals(1, only(backend.messages(userId), 42).readFlag);
    }

    /** A read mark by id reads only that message, not the others of its family. */
    @Test
    public void aMarkByIdReadsOnlyThatMessage() {
        login("13700004103");
        BackendServer.Message mine = backend.addMessage(userId, 10, "Reply", "mine");
        BackendServer.Message other = backend.addMessage(userId, 10, "Reply", "other");

        // Only the read mark is checked here, so the FAQ id is an arbitrary string.
        show(QuestionMessageDetailActivity.class, new Intent()
                .putExtra("question_faq_id", "none").putExtra("is_help_center", false)
                .putExtra("question_message_id", mine.msgId).putExtra("question_message_is_read", false));
        waitFor("the message to be marked read", () -> mine.readFlag == 2);
        // settle after the wait gives any wider mark time to arrive before other is checked.
        settle();
        assertEquals(1, other.readFlag);
    }

    /** An empty question is refused with a toast and nothing is sent. */
    @Test
    public void anEmptyQuestionIsRefused() {
        login("13700004201");
        int before = backend.questions().size();
        Activity help = show(HelpCenterActivity.class, null);
        // The first tap opens the form and the second submits it with the text still empty, which
        // shows the toast and sends nothing.
        click(help.findViewById(R.id.help_center_ask_question));
        click(help.findViewById(R.id.help_center_ask_question));
        settle();
        assertEquals("Please describe your question.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.questions().size());
    }

    // ---- helpers ----

    /** Submits a question through the API as the help centre does and lets the staff answer it. */
    private BackendServer.Message askAndAnswer(String question, String answer) {
        // The question count before submitting is the index of the new question, which the backend
        // then answers by its id.
        int before = backend.questions().size();
        // Form parts as the help centre sends a question without pictures: the text, userId and
        // the stored token.
        List<okhttp3.MultipartBody.Part> parts = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("question", question)
                .addFormDataPart("userId", userId)
                .addFormDataPart("token", DataHelper.getStringSF(app, "token"))
                .build().parts();
        assertEquals(0, api().submitUserQuestion(parts).blockingFirst().getCode());
        assertEquals(before + 1, backend.questions().size());
        backend.answerQuestion(backend.questions().get(before).id, answer);
        // only asserts that exactly one type-10 message exists for this user, so a test may call
        // this at most once.
        return only(backend.messages(userId), 10);
    }

    /** What the main screen does on start: the unread flags from the backend are kept in the cache. */
    private void cacheUnreadFlagsAsTheMainScreenDoes() {
        // hasNewMsg returns per-category unread flags. They are stored as Gson JSON under
        // use_has_message in CacheHelper, where cachedFlags reads them back, including changes
        // that screens later write there.
        UserInfoBase base = new UserInfoBase();
        base.setUserId(userId);
        base.setToken(DataHelper.getStringSF(app, "token"));
        UnreadMessageData flags = api().hasNewMsg(json(base)).blockingFirst().getData();
        CacheHelper.get(app).put("use_has_message", ArmsUtils.obtainAppComponentFromContext(app).gson().toJson(flags));
    }

    private UnreadMessageData cachedFlags() {
        return ArmsUtils.obtainAppComponentFromContext(app).gson()
                .fromJson(CacheHelper.get(app).getAsString("use_has_message"), UnreadMessageData.class);
    }

    private void bindGlasses(String mac) {
        BindPegasiInfo info = new BindPegasiInfo();
        info.setMacAddr(mac);
        // Binds type-200 glasses on the backend only; no preferences are written, because these
        // tests need the binding only as the target of an access request.
        info.setType(200);
        info.setUserId(userId);
        info.setToken(DataHelper.getStringSF(app, "token"));
        assertEquals(0, api().bindPegasi(json(info)).blockingFirst().getCode());
    }

    /** The guest (already registered) asks the logged-in owner for the glasses, as the bind screens do. */
    private void askForAccess(String guestPhone, String mac) {
        // loginAs registers the guest if needed and logs in without storing anything, so the
        // owner's stored login stays in place.
        LoginData guest = loginAs(guestPhone);
        GlassBindAsk ask = new GlassBindAsk();
        ask.setUserId(guest.getUserId());
        ask.setToken(guest.getToken());
        ask.setUserName("guest");
        ask.setMacAddr(mac);
        ask.setAuthUserId(userId);
        assertEquals(0, api().bindAsk(json(ask)).blockingFirst().getCode());
    }

    /**
     * Builds the extra the system list passes, with readFlag 2, so the detail treats the notice as
     * already read; the backend's copy keeps its own flag.
     */
    private static SystemMessageData readNotice(BackendServer.Message m) {
        SystemMessageData data = new SystemMessageData();
        data.setMsgId(m.msgId);
        data.setMsgType(m.msgtype);
        data.setTitle(m.title);
        data.setMsg(m.msg);
        data.setCreateTime(m.createTime);
        data.setReadFlag(2);
        return data;
    }

    /**
     * Exactly one message of the type: a second match fails the assertion inside the loop, and no
     * match fails the assertion after it.
     */
    private static BackendServer.Message only(List<BackendServer.Message> messages, int type) {
        BackendServer.Message found = null;
        for (BackendServer.Message m : messages) {
            if (m.msgtype == type) {
                assertNull("more than one message of type " + type, found);
                found = m;
            }
        }
        assertNotNull("no message of type " + type, found);
        return found;
    }

    /** The picker's answer: the chosen images as a clip of file Uris. */
    private Intent picked(byte[]... images) throws IOException {
        // Each image is written to photo0.png, photo1.png and so on in the app's files directory.
        // The first Uri creates the clip labelled "image", and later ones are added as items, so
        // two images give a two-item clip. With no images the clip stays null.
        Intent data = new Intent();
        ClipData clip = null;
        for (int i = 0; i < images.length; i++) {
            File file = new File(app.getFilesDir(), "photo" + i + ".png");
            Files.write(file.toPath(), images[i]);
            Uri uri = Uri.fromFile(file);
            if (clip == null) {
                clip = ClipData.newRawUri("image", uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        data.setClipData(clip);
        return data;
    }

    /**
     * An 8 by 8 RGB PNG whose first pixel takes its colour from the seed's hash, masked to 24
     * bits. For "a" the hash is 97, giving 0x000061, and "b" gives 0x000062, so the two files
     * differ.
     */
    private static byte[] png(String seed) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, seed.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The answer page the detail screen loads: a file it wrote from the template. */
    private static String waitForPage(Activity detail) throws IOException {
        // Waits for the web view's last loaded URL, requires a file: URL, and reads that file as
        // UTF-8.
        WebView web = detail.findViewById(R.id.question_detail_webview);
        waitFor("the answer page", () -> shadowOf(web).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("file", page.getScheme());
        return new String(Files.readAllBytes(new File(page.getPath()).toPath()), StandardCharsets.UTF_8);
    }

    private static int marker(Activity activity, int id) {
        // Index 1 of getCompoundDrawables is the top drawable. The resource it was created from
        // identifies the marker image, and 0 stands for none.
        Drawable top = ((TextView) activity.findViewById(id)).getCompoundDrawables()[1];
        return top == null ? 0 : shadowOf(top).getCreatedFromResId();
    }

    /** Lets layout and posted work run. */
    private static void settle() {
        // 100 ms of looper time runs posted tasks and any delayed work that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int rows(Activity activity, int listId) {
        settle();
        RecyclerView list = activity.findViewById(listId);
        // Returns -1 while the list is not shown or has no adapter, so a count wait never matches
        // an unloaded list, not even with 0.
        return list.isShown() && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
    }

    private static View row(Activity activity, int listId, int position) {
        settle();
        RecyclerView list = activity.findViewById(listId);
        // Only laid-out rows have a view holder, hence the settle first; a missing row fails the
        // assertion instead of returning null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife re-enables clicks that way). */
    private static void click(View view) {
        view.performClick();
        settle();
    }

    private static void clickRow(Activity activity, int listId, int position) {
        click(row(activity, listId, position));
    }

    /**
     * extras is an Intent used only to carry extras; null opens the screen with none.
     */
    private <T extends Activity> T show(Class<T> screen, Intent extras) {
        Intent intent = new Intent(app, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return show(intent);
    }

    private <T extends Activity> T show(Intent intent) {
        // The inherited open starts the screen. Settling afterwards lets its first posted work run
        // before callers look at it.
        T activity = open(intent);
        settle();
        return activity;
    }

    private LoginData loginAs(String phone) {
        PegasiApi api = api();
        // Registers only when the backend has no account for the phone, so the same guest can be
        // logged in twice. The password is a fixed string sent unchanged to both register and
        // login, so the two always match.
        if (backend.account(phone) == null) {
            api.getSmsCode(phone).blockingFirst();
            RegisterRequestBody register = new RegisterRequestBody();
            register.setAccount(phone);
            register.setPassword("digest-of-a-password");
            register.setCode(backend.smsCode(phone));
            api.register(json(register)).blockingFirst();
        }
        LoginPasswordRequestBody login = new LoginPasswordRequestBody();
        login.setAccount(phone);
        login.setPassword("digest-of-a-password");
        return api.login(json(login)).blockingFirst().getData();
    }

    /** Registers and logs in, then stores the login as the app does. */
    private void login(String phone) {
        // The same keys the app writes after logging in, plus the userId field that the helpers
        // send.
        LoginData data = loginAs(phone);
        DataHelper.setStringSF(app, "userid", data.getUserId());
        DataHelper.setStringSF(app, "token", data.getToken());
        userId = data.getUserId();
    }

    private static List<String> shown(Activity activity) {
        // Every text shown under the activity's decor view, collected by the inherited texts.
        return texts(activity.getWindow().getDecorView());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
