/*
 * Drives the library page under Robolectric: tree-hole entries, questions and their answers, the
 * unread count, the reward payment and the knowledge pages. setUp logs in a new user through the
 * HTTP API and stores its id as the signed-in user. It also clears two static companion values on
 * LibraryFragment and ChatFragment, so counts from earlier tests do not carry over. call reaches
 * the server directly to seed or inspect data that the screens then show. Screens are hosted in a
 * plain AppCompatActivity by showLibrary, and the intents they start are read back with
 * nextStarted.
 */
package com.dravozo.diary.library;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.bean.QuestionBean;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.functions.library.LibraryFragment;
import com.dravozo.diary.functions.library.chat.ChatAddActivity;
import com.dravozo.diary.functions.library.chat.ChatDetailActivity;
import com.dravozo.diary.functions.library.chat.ChatFragment;
import com.dravozo.diary.functions.library.knowledge_base.KnowledgeActivity;
import com.dravozo.diary.functions.library.treeHole.TreeHoleAddActivity;
import com.dravozo.diary.functions.library.treeHole.TreeHoleDetailActivity;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.helper.WebActivity;
import com.dravozo.diary.util.PreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

/** The library page: the tree hole, questions and their answers, the reward, the knowledge base. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * The test that sends questions expects this long question to be accepted where the short one
     * is refused with a tips dialog.
     */
    private static final String LONG_QUESTION =
            "最近工作压力很大，每天都加班到很晚，回家以后也睡不好，总觉得自己做得不够好，担心被领导批评，也不知道该和谁说，想听听你的建议，该怎么调整自己的心态呢？";

    private String userId;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // A random openId gives every test a new user, so questions and entries from other tests
        // never show up.
        userId = login("qq-" + UUID.randomUUID(), 1);
        // The screens read the signed-in user from this preference.
        PreferenceUtil.setString("user_id", userId);
        // Both static values outlive a test, so they are reset to null before each one.
        LibraryFragment.Companion.setMonthUsedCount(null);
        ChatFragment.Companion.setNewestTime(null);
    }

    @Test
    public void treeHoleEntryIsListedOpensAndDeletes() throws Exception {
        LibraryFragment library = showLibrary();
        library.rootView.findViewById(R.id.library_add_fab).performClick();
        // The add button's intent is checked to be for the tree-hole add screen, then used to
        // build it.
        TreeHoleAddActivity add = Robolectric.buildActivity(TreeHoleAddActivity.class, nextStarted(TreeHoleAddActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.tree_hole_add_et)).setText("今天有点累，说给树洞听");
        // The paper is set directly to the first entry of the paper list instead of being picked
        // on screen.
        add.setManuscript(Constant.sManuscriptList.get(0).getUrl());
        ((Toolbar) add.findViewById(R.id.tree_hole_add_toolbar)).getMenu().performIdentifierAction(R.id.menu_add_save, 0);
        waitFor(add::isFinishing);

        RecyclerView list = library.rootView.findViewById(R.id.tree_hole_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // the letter's paper, from the file host, brightened, lies behind its white text
        waitFor(() -> ((ImageView) row(list, 0).findViewById(R.id.tree_hole_bg_iv)).getDrawable() != null);
        row(list, 0).performClick();
        TreeHoleDetailActivity detail = Robolectric.buildActivity(TreeHoleDetailActivity.class, nextStarted(TreeHoleDetailActivity.class)).setup().get();
        TextView content = detail.findViewById(R.id.tree_hole_content_tv);
        // The detail screen fills its content after it opens, so the text is polled for.
        waitFor(() -> "今天有点累，说给树洞听".contentEquals(content.getText()));

        detail.findViewById(R.id.iv_delete).performClick();
        // Deleting asks for confirmation in a MaterialDialog, and its positive button confirms.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor(detail::isFinishing);
        // The list built before the entry was added must become empty on its own after the delete.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void questionIsSentListedAndASecondIsRefused() throws Exception {
        LibraryFragment library = showLibrary();
        ((ViewPager) library.rootView.findViewById(R.id.library_vp)).setCurrentItem(1, false);
        library.rootView.findViewById(R.id.library_add_fab).performClick();
        ChatAddActivity add = Robolectric.buildActivity(ChatAddActivity.class, nextStarted(ChatAddActivity.class)).setup().get();
        EditText text = add.findViewById(R.id.chat_add_et);
        Toolbar toolbar = add.findViewById(R.id.chat_add_toolbar);

        text.setText("睡不好");
        toolbar.getMenu().performIdentifierAction(R.id.menu_add_save, 0);
        idle();
        // The short question is refused: a tips dialog shows and the screen stays open.
        assertTrue(add.getSupportFragmentManager().findFragmentByTag("ChatAddTipsDialog") != null);
        assertFalse(add.isFinishing());

        text.setText(LONG_QUESTION);
        toolbar.getMenu().performIdentifierAction(R.id.menu_add_save, 0);
        waitFor(add::isFinishing);
        RecyclerView list = library.rootView.findViewById(R.id.chat_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The row shows the full question text.
        assertEquals(LONG_QUESTION, ((TextView) row(list, 0).findViewById(R.id.chat_question_tv)).getText().toString());

        sleep(600); // past the button's double-click guard
        library.rootView.findViewById(R.id.library_add_fab).performClick();
        // The second question in the same month is refused with the unlock toast, and the premium
        // screen opens.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.need_unlock_to_use), ShadowToast.getTextOfLatestToast());
        assertEquals(PremiumActivity.class.getName(), nextStarted(null).getComponent().getClassName());
    }

    @Test
    public void openingAnAnsweredQuestionMarksItRead() throws Exception {
        // The question is created and then looked up through the API, so its id can be answered by
        // another user.
        call("POST", "diary/addQuestion", "{\"userId\":\"" + userId + "\",\"question\":\"" + LONG_QUESTION + "\"}");
        JsonObject question = call("GET", "diary/getQuestionsV2?userId=" + userId + "&pageSize=20&offset=0", null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // A second user, logged in with type 2, answers the question with a form body.
        String reviewer = login("stand-in-wechat-openid", 2);
        call("POST", "diary/answerQuestion", "userId=" + reviewer + "&id=" + question.get("id").getAsLong() + "&answer=ok");
        // Before the question is opened, the answer counts as one unread.
        assertEquals(1, unreadCount());

        LibraryFragment library = showLibrary();
        RecyclerView list = library.rootView.findViewById(R.id.chat_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class, nextStarted(ChatDetailActivity.class)).setup().get();
        assertEquals("ok", ((TextView) detail.findViewById(R.id.chat_detail_answer_tv)).getText().toString());
        // Opening the detail must bring the unread count back to 0 on the server.
        waitFor(() -> unreadCount() == 0);
    }

    @Test
    public void aRewardOrderStaysUnpaid() throws Exception {
        // The question is built locally with id 1 and an answer, and the detail is opened without
        // going through the list.
        QuestionBean question = new QuestionBean(1L, userId, LONG_QUESTION, "ok", System.currentTimeMillis(), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class).putExtra(ChatDetailActivity.DATA, question);
        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.chat_detail_reward_ll).performClick();
        idle();
        BaseDialog reward = (BaseDialog) detail.getSupportFragmentManager().findFragmentByTag("ChatRewardDialog");
        reward.mView.findViewById(R.id.fl_wechat).performClick();
        // The trade number is set once the order for the WeChat reward exists.
        waitFor(() -> detail.getTradeNo() != null);

        EventManager.postPayWechatEvent(new PayResp()); // WeChat's answer, as WXPayEntryActivity hands it on
        // After the payment answer the failure toast is awaited, and the order is then checked
        // directly on the server.
        waitFor(() -> "非常抱歉，递温暖失败，您可以过会儿再试试～".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = call("GET", "pay/chatRewardQueryOrder?tradeNo=" + detail.getTradeNo(), null);
        // The server must still report the order as unpaid.
        assertEquals("order_unpaid", order.get("errorCode").getAsString());
    }

    @Test
    public void theKnowledgeListOpensItsPages() throws Exception {
        KnowledgeActivity knowledge = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        RecyclerView list = knowledge.findViewById(R.id.knowledge_list_rv);
        // The list has one row for each entry of the knowledge list.
        assertEquals(Constant.sKnowledgeList.size(), list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Intent page = nextStarted(WebActivity.class);
        assertEquals("file:///android_asset/knowledge/mood_intro.html", page.getStringExtra("url"));
        assertEquals("什么是情绪", page.getStringExtra("title"));
        for (int i = 0; i < Constant.sKnowledgeList.size(); i++) {
            // Each page path is opened as an asset after removing the asset URL prefix. open
            // throws for a missing file, so every listed page must exist.
            knowledge.getAssets().open(Constant.sKnowledgeList.get(i).getPath().replace("file:///android_asset/", "")).close();
        }
    }

    private LibraryFragment showLibrary() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LibraryFragment library = LibraryFragment.newInstance();
        // commitNow attaches the fragment at once, and the idle that follows runs work posted
        // while it was created.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, library).commitNow();
        idle();
        return library;
    }

    /** The list's row at position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Measuring the list exactly at 1080 by 1920 and laying it out creates the row views. A
        // position that is not bound gives a null holder and fails the test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aQuestionListThatCannotReachTheServerSaysSo() throws Exception {
        TestServer.offline(() -> {
            showLibrary();
            TestServer.waitForUnreachableToast();
        });

        // Past the first page of 20, questions are asked for only once the list is laid out
        for (int i = 0; i < 21; i++) {
            // This stores 21 questions, one past a page of 20, so a second request is needed to
            // reach the last one.
            call("POST", "diary/addQuestion", "{\"userId\":\"" + userId + "\",\"question\":\"第" + i + "问\"}");
        }
        // Clearing the toasts keeps the first offline check's toast from counting for the second.
        ShadowToast.reset();
        // The host is resumed but never made visible, so the list stays unlaid out and only the
        // first page is fetched.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        ChatFragment questions = ChatFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, questions).commitNow();
        RecyclerView list = questions.requireView().findViewById(R.id.chat_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        TestServer.offline(() -> {
            // Laying out the list while the server is cut off triggers the request for the next
            // page, so the toast must come from it.
            row(list, 0);
            TestServer.waitForUnreachableToast();
        });
    }

    private static Intent nextStarted(Class<?> expected) {
        // Intents are read from the application's shadow, so launches from fragments hosted in any
        // activity are found. Passing null skips the class check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (expected != null) {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns an interruption into an unchecked exception, so callers need not declare it.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Wraps checked exceptions in IllegalStateException, so this can be called where checked
     * exceptions are not allowed, such as inside the polling lambda.
     */
    private int unreadCount() {
        try {
            return call("GET", "diary/getUnreadQuestionsCount?userId=" + userId, null).get("data").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs in with the given openId and login type, and returns the userId from the reply's data
     * object.
     */
    private static String login(String openId, int loginType) throws Exception {
        return call("POST", "user/login", "{\"loginType\":" + loginType + ",\"openId\":\"" + openId + "\",\"nickName\":\"n\"}")
                .getAsJsonObject("data").get("userId").getAsString();
    }

    /** A call to the stand-in server: a JSON body, or a form when it does not start with "{". */
    private static JsonObject call(String method, String path, String body) throws Exception {
        // The path is appended straight to the diary.server.url system property, so that property
        // has to end with a slash.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(System.getProperty("diary.server.url") + path));
        // A null body always sends a GET, whatever method is passed.
        if (body == null) {
            request.GET();
        } else {
            request.header("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded")
                    .method(method, HttpRequest.BodyPublishers.ofString(body));
        }
        String answer = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        // The reply must be a JSON object. Any other body makes the parse fail and the test with
        // it.
        return JsonParser.parseString(answer).getAsJsonObject();
    }
}
