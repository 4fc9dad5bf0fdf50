/*
 * Drives the mine page and its sub-screens under Robolectric. Each test signs a fresh user in
 * through UserService and copies the returned user into the preferences the screens read. It then
 * seeds server data such as diaries and opens an activity with Robolectric.buildActivity. Server
 * answers are awaited with TestServer.waitFor on a condition, while main-thread work is run by
 * idling the main looper before views or dialogs are read. The row, dialog and pickMode helpers
 * all idle first and then read. The static Constant.sMedalEntities outlives each test, so the
 * medal test resets it before counting.
 */
package com.dravozo.diary.mine;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.database.AppDatabase;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.functions.diary.audio.AudioActivity;
import com.dravozo.diary.functions.main.MainActivity;
import com.dravozo.diary.functions.mine.about.dialog.EditNicknameDialog;
import com.dravozo.diary.functions.mine.about.dialog.LogoutDialog;
import com.dravozo.diary.functions.mine.about.moodCustom.MoodCustomActivity;
import com.dravozo.diary.functions.mine.achievement.AchievementActivity;
import com.dravozo.diary.functions.mine.achievement.adapter.AchievementAdapter;
import com.dravozo.diary.functions.mine.custom.ThemeActivity;
import com.dravozo.diary.functions.mine.font.FontStyleActivity;
import com.dravozo.diary.functions.mine.me.MineFragment;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.functions.user.userInfo.UserInfoActivity;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

/** The mine page's jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void server() throws Exception {
        // Runs before every test, because each test's first step is a blocking call through
        // RetrofitClient that needs the server answering.
        TestServer.start();
    }

    /** Signs a new WeChat user in on the server and stores it as LoginActivity does. */
    private static String signIn(String openId) {
        UserInfoBean sent = new UserInfoBean();
        sent.setOpenId(openId);
        // Login type 2 is sent here and also stored under user_login_type below, so the app's
        // stored sign-in kind matches what the server was given.
        sent.setLoginType(2);
        sent.setNickName("小满");
        // blockingFirst waits for the first answer, so the user id and nickname stored below are
        // the server's before any screen is built.
        UserInfoBean user = RetrofitClient.getService(UserService.class).login(sent).blockingFirst().getData();
        // Screens built later read these keys; the mine page test expects the nickname set in the
        // request to come back through them.
        PreferenceUtil.setString("user_id", user.getUserId());
        PreferenceUtil.setString("user_nickname", user.getNickName());
        PreferenceUtil.setInt("user_login_type", 2);
        return user.getUserId();
    }

    private static void addDiary(String userId, FileEntity... files) {
        DiaryEntity diary = new DiaryEntity();
        diary.setUserId(userId);
        diary.setContent("今天很好");
        // yesterday at noon: a diary written from 0:00 to 4:59 would earn one more medal
        diary.setCreateTime(LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // The varargs files become the diary's file list; with none passed the list is empty, as
        // in most tests here.
        diary.setFileList(Arrays.asList(files));
        // Blocking here means the diary exists on the server before the test opens a screen that
        // queries it.
        RetrofitClient.getService(DiaryService.class).addDiary(diary).blockingFirst();
    }

    /** The view of a list row, after laying the list out. */
    private static View row(FragmentActivity activity, int listId, int position) {
        // Idling first runs pending main-thread work, such as setting the adapter, before the list
        // is measured.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // An exact 1080 by 10000 size makes the rows the tests click, up to position 3, get bound.
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, and the
        // itemView read would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The dialog the activity shows. Its ButterKnife buttons are pressed through their bound methods:
     * ButterKnife's debouncer is one static flag that a click re-enables only on a later loop.
     */
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Idling commits the fragment transaction the click queued. The dialog is then found by
        // its simple class name used as tag; if it is absent, cast(null) returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    private static UserInfoBean serverUser(String userId) {
        return RetrofitClient.getService(UserService.class).getUserInfo(userId).blockingFirst().getData();
    }

    @Test
    public void theMinePageShowsAMedalTheServerGrantsAndTheStoredNickname() throws InterruptedException {
        addDiary(signIn("mine-page"));
        PreferenceUtil.setBoolean("show_dialog_privacy", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The MineFragment is picked out of the activity's fragments by type rather than by pager
        // position.
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
        RecyclerView medals = mine.findViewById(R.id.mine_achievement_rv);
        // The medal adapter is only checked once it is non-null, so the count below is read after
        // the server's answer has been applied.
        waitFor(() -> medals.getAdapter() != null);
        // WELCOME at sign-up and COUNT_ONE for the first diary
        assertEquals(2, medals.getAdapter().getItemCount());
        assertEquals("小满", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Picks a mode in the mine page's night mode dialog; answers the main screen as it is after. */
    private static MainActivity pickMode(ActivityController<MainActivity> controller, int button) {
        ((ViewPager) controller.get().findViewById(R.id.main_view_pager)).setCurrentItem(5, false);
        // Before this click, the pager is moved to index 5 without animation. The dialog that
        // opens lives in MineFragment's child fragment manager under the tag NightModeDialog, not
        // in the activity's.
        controller.get().findViewById(R.id.mine_night_mode_ll).performClick();
        // Idle so the dialog is committed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        ((RadioGroup) ((DialogFragment) mine.getChildFragmentManager().findFragmentByTag("NightModeDialog"))
                .requireView().findViewById(R.id.rg_theme)).check(button);
        // Checking the radio button applies the mode. The activity is read from the controller
        // only after idling, so the caller sees the screen as it is once the switch has run.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void nightModeDarkensThePagesAndDayBringsThemBack() {
        signIn("mine-night");
        PreferenceUtil.setBoolean("show_dialog_privacy", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // AppCompat recreates the screen in its night configuration
        MainActivity night = pickMode(controller, R.id.rb_night);
        // Colors are compared as full ARGB ints: night mode must give a 0xFF121212 window
        // background and 0xFFE0E0E0 name text.
        assertEquals(0xFF121212, ((ColorDrawable) night.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(0xFFE0E0E0, ((TextView) night.findViewById(R.id.tv_name)).getCurrentTextColor());
        // The white button on the same controller switches back, to a 0xFFFAFAFA background and
        // 0xFF333333 text.
        MainActivity day = pickMode(controller, R.id.rb_white);
        assertEquals(0xFFFAFAFA, ((ColorDrawable) day.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(0xFF333333, ((TextView) day.findViewById(R.id.tv_name)).getCurrentTextColor());
    }

    @Test
    public void editingTheNicknameSavesItOnTheServer() throws InterruptedException {
        String userId = signIn("mine-nickname");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Clicking the nickname row shows EditNicknameDialog. Its confirm handler is then called
        // directly, for the debouncer reason noted on the dialog helper.
        activity.findViewById(R.id.user_info_nickname_fl).performClick();
        EditNicknameDialog dialog = dialog(activity, EditNicknameDialog.class);
        ((EditText) dialog.requireView().findViewById(R.id.et_name)).setText("晚风");
        dialog.onConfirmClick();
        // A change in the stored nickname is the signal that the save has finished; the server
        // record and the on-screen label are checked only after it.
        waitFor(() -> "晚风".equals(PreferenceUtil.getString("user_nickname")));
        assertEquals("晚风", serverUser(userId).getNickName());
        assertEquals("晚风", ((TextView) activity.findViewById(R.id.user_info_nickname_tv)).getText().toString());
    }

    @Test
    public void logoutClearsTheUserAndTheDiariesInRoom() {
        String userId = signIn("mine-logout");
        DiaryEntity diary = new DiaryEntity();
        diary.setId("mine-logout-diary");
        diary.setUserId(userId);
        // The diary goes straight into Room, not to the server, so the zero count below shows that
        // logout empties the local table.
        AppDatabase.getInstance().diaryEntityDao().add(diary);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        activity.findViewById(R.id.user_info_logout_fl).performClick();
        dialog(activity, LogoutDialog.class).onConfirmClick();
        // No wait follows the confirm, so these checks expect logout to clear both keys to the
        // empty string, empty Room and start LoginActivity before confirm returns.
        assertEquals("", PreferenceUtil.getString("user_id"));
        assertEquals("", PreferenceUtil.getString("user_nickname"));
        assertEquals(0, AppDatabase.getInstance().diaryEntityDao().getCount());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The medals the achievement screen shows as obtained, once the server's answer is in. */
    private static long obtainedMedals() throws InterruptedException {
        AchievementActivity activity = Robolectric.buildActivity(AchievementActivity.class).setup().get();
        // The wait ends once any medal in the adapter is obtained, so a user with no obtained
        // medal would never satisfy it. The count is then taken from the static
        // Constant.sMedalEntities rather than from the adapter.
        waitFor(() -> ((AchievementAdapter) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter())
                .getMedalEntities().stream().anyMatch(MedalEntity::isObtain));
        return Constant.sMedalEntities.stream().filter(MedalEntity::isObtain).count();
    }

    @Test
    public void afterALogoutTheNextUserSeesOnlyTheirOwnMedals() throws InterruptedException {
        // the users of earlier tests in this process did not log out
        Constant.sMedalEntities.forEach(medal -> medal.setObtain(false));
        // User A earns the sign-up medal and the first-diary medal, 2 in all. User B signs in
        // after A's logout with no diary, so only the sign-up medal, 1, should be obtained.
        addDiary(signIn("mine-medals-a"));
        assertEquals(2, obtainedMedals());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.user_info_logout_fl).performClick();
        dialog(info, LogoutDialog.class).onConfirmClick();
        signIn("mine-medals-b");
        assertEquals(1, obtainedMedals());
    }

    @Test
    public void aProThemeIsRefusedToANonVipAndAFreeOneIsApplied() {
        signIn("mine-theme");
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // With is_vip unset, the row at position 2 must open PremiumActivity. It must also leave
        // theme_primary_color reading the default 16 passed to getInt.
        row(activity, R.id.theme_list_rv, 2).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(16, PreferenceUtil.getInt("theme_primary_color", 16));

        // Position 1 stores 0. A freshly built ThemeActivity then resolves colorPrimary to
        // color_theme_tianse, so the stored choice is applied when a screen sets its theme up.
        row(activity, R.id.theme_list_rv, 1).performClick();
        assertEquals(0, PreferenceUtil.getInt("theme_primary_color", 16));
        ThemeActivity next = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        next.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(next.getColor(R.color.color_theme_tianse), primary.data);
    }

    @Test
    public void theFontAndMoodStyleChoicesAreStored() {
        signIn("mine-style");
        // is_vip is set first so the clicked rows are not refused. Each stored value equals the
        // clicked row's position, 3 for the font and 1 for the mood style.
        PreferenceUtil.setBoolean("is_vip", true);
        row(Robolectric.buildActivity(FontStyleActivity.class).setup().get(), R.id.font_style_list_rv, 3).performClick();
        assertEquals(3, PreferenceUtil.getInt("font_style", 0));
        row(Robolectric.buildActivity(MoodCustomActivity.class).setup().get(), R.id.mood_custom_list_rv, 1).performClick();
        assertEquals(1, PreferenceUtil.getInt("custom_mood_style_id", 0));
    }

    @Test
    public void thePremiumPurchaseLeavesTheUserNotVip() throws InterruptedException {
        String userId = signIn("mine-premium");
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.tv_price);
        // The pay click waits until the price label shows 68, that is until the screen has its
        // price.
        waitFor(() -> "68".contentEquals(price.getText()));
        activity.onWechatPayClick();
        // WeChat answers only after the order exists
        waitFor(() -> ReflectionHelpers.getField(activity, "mTradeNo") != null);
        // A success response is delivered through a freshly built WXPayEntryActivity, the path a
        // real pay result takes into the app.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // Even with a success response the expected toast appears. is_vip stays false both locally
        // and on the server, the stored order id is kept, and the premium screen stays open.
        waitFor(() -> ShadowToast.showedToast("解锁失败，尝试杀死App后再重启启动"));
        assertFalse(PreferenceUtil.getBoolean("is_vip"));
        assertFalse(PreferenceUtil.getString("pay_order_id").isEmpty());
        assertFalse(serverUser(userId).isVipEffective());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void audioScreenListsASavedRecording() throws InterruptedException {
        // Two files are attached, an image with type 0 and an .aac file with type 1. Only one row
        // is expected, so the list must be holding just the audio file.
        addDiary(signIn("mine-audio"), new FileEntity("http://file.diary.example/a.jpg", 0),
                new FileEntity("http://file.diary.example/a.aac", 1));
        AudioActivity activity = Robolectric.buildActivity(AudioActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.audio_list_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Once a row exists, the empty-list label must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.audio_no_content_tv).getVisibility());
    }
}
