/*
 * Tests which screen SplashActivity opens, chosen by the show_app_intro and user_id preferences,
 * and which tab MainActivity selects first. leaveSplash builds the splash, advances the main
 * looper by 1500 ms, and returns the intent the splash started. It returns null if nothing was
 * started.
 */
package com.dravozo.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravozo.diary.common.Constant;
import com.dravozo.diary.functions.main.MainActivity;
import com.dravozo.diary.functions.main.SplashActivity;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.functions.user.app_intro.AppIntroActivity;
import com.dravozo.diary.util.PreferenceUtil;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The splash screen's three ways on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    private Intent leaveSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Looper time, not real time: the splash's delayed move must be due within 1500 ms to be
        // seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheIntro() {
        // With neither preference set, the splash goes to the intro.
        assertEquals(AppIntroActivity.class.getName(), leaveSplash().getComponent().getClassName());
    }

    @Test
    public void introSeenWithoutUserShowsLogin() {
        PreferenceUtil.setBoolean("show_app_intro", true);
        assertEquals(LoginActivity.class.getName(), leaveSplash().getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashBeforeItEndsOpensNothing() {
        // The splash is taken through pause, stop and destroy before the clock moves, so a pending
        // launch must not fire after destruction. No splash reference is kept, so the check is
        // made on the application.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void storedUserShowsMain() {
        PreferenceUtil.setBoolean("show_app_intro", true);
        PreferenceUtil.setString("user_id", "u1");
        Intent main = leaveSplash();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Building MainActivity from the splash's own intent means any extras it carries take
        // effect.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        // Six tabs, with home selected when no default page is stored.
        assertEquals(6, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_home), tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    @Test
    public void mainOpensOnTheTodayPageWhenThatIsTheDefault() {
        // show_app_intro is not needed because MainActivity is built directly, without the splash.
        PreferenceUtil.setString("user_id", "u1");
        PreferenceUtil.setInt(Constant.DEFAULT_PAGE, Constant.DEFAULT_PAGE_TODAY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        assertEquals(activity.getString(R.string.tab_today), tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }
}
