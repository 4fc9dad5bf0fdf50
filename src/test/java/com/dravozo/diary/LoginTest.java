/*
 * Tests the sign-in paths of LoginActivity and MainActivity's notice dialog against the server
 * that TestServer runs. Each sign-in test clicks or feeds a response, runs the main looper through
 * waitFor until LoginActivity has started another activity, and then checks the stored
 * preferences. waitFor peeks at the started intent, so the following getNextStartedActivity still
 * returns it.
 */
package com.dravozo.diary;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dravozo.diary.functions.main.MainActivity;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.view.dialog.NoticeDialog;
import com.dravozo.diary.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing in, and what MainActivity asks the server on each start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void server() throws Exception {
        // Resets the static state left by earlier tests; the server itself starts only once per
        // JVM.
        TestServer.start();
    }

    @Test
    public void qqLoginStoresTheUserAndOpensMain() throws Exception {
        // Set before the click; the assertions below expect this nickname to come back as the
        // stored user_nickname.
        System.setProperty("qq.openid", "qq-login-test");
        System.setProperty("qq.nickname", "小明");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_qq).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The id is assigned by the server, so only its presence is checked.
        assertFalse(PreferenceUtil.getString("user_id").isEmpty());
        assertEquals("小明", PreferenceUtil.getString("user_nickname"));
    }

    @Test
    public void weChatAnswerSignsInThroughTheOAuthStandIns() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        // The WeChat response is fed to a separate WXEntryActivity, yet the started MainActivity
        // is looked for on the login screen built above.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Login type 2 is stored on this path, whereas TestServer.signIn sends 1 for QQ.
        assertEquals(2, PreferenceUtil.getInt("user_login_type"));
    }

    @Test
    public void lookingAroundOpensMainWithoutSigningIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_lookup).performClick();
        // A single idle is enough here because no server answer is awaited; user_id stays the
        // empty string.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PreferenceUtil.getString("user_id"));
    }

    @Test
    public void mainShowsTheServersNoticeOnce() throws Exception {
        PreferenceUtil.setBoolean("show_dialog_privacy", true);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> notice(first) != null);
        assertNotNull(notice(first));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The absence of the notice cannot be waited for, so this gives a fixed window of 40
        // rounds of 50 ms plus an idle, about two seconds, before checking.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(notice(second));
    }

    private static Fragment notice(MainActivity activity) {
        // The dialog is found only if it was added under its simple class name as its tag.
        return activity.getSupportFragmentManager().findFragmentByTag(NoticeDialog.class.getSimpleName());
    }
}
