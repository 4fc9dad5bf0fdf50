/*
 * Exercises the diary screens under Robolectric against the server that TestServer starts. The
 * tests cover adding, editing and deleting diaries, the home list and its paging, pictures,
 * covers, audio, and the step-by-step add screen. Before each test, login signs in a new user and
 * empties the local database. seed puts diaries straight onto the server and serverDiaries reads
 * them back, so the assertions check the server and not only the screens. Screens are reached the
 * way a user reaches them: tap lays out and clicks list rows, and started builds the activity
 * another one launched, from a parcelled copy of its intent.
 */
package com.dravozo.diary.diary;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.diary.App;
import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.database.AppDatabase;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.functions.diary.add.AddDiaryActivity;
import com.dravozo.diary.functions.diary.add.DiaryAddActivity;
import com.dravozo.diary.functions.diary.detail.DetailActivity;
import com.dravozo.diary.functions.diary.diaryList.DiaryListActivity;
import com.dravozo.diary.functions.diary.diaryList.DiaryListFragment;
import com.dravozo.diary.functions.diary.diaryList.HomeDiaryAdapter;
import com.dravozo.diary.functions.diary.edit.EditActivity;
import com.dravozo.diary.functions.diary.gallery.GalleryActivity;
import com.dravozo.diary.functions.diary.notebook.NotebookActivity;
import com.dravozo.diary.functions.home.HomeFragment;
import com.dravozo.diary.functions.main.MainActivity;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.functions.statistics.StatisticsActivity;
import com.dravozo.diary.functions.today.DayMoodFragment;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.util.IDUtil;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.TimeUtil;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

/** The diary jobs, against the stand-in server, each under a user of its own. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /**
     * The user id returned by signIn. seed and serverDiaries both use it, so each test sees only
     * its own diaries.
     */
    private String mUserId;

    @Before
    public void login() throws Exception {
        TestServer.start();
        mUserId = TestServer.signIn("diary");
        // a fresh device: the local copy of the diaries outlives a test, as it does a login
        AppDatabase.getInstance().clearAllTables();
    }

    /**
     * Fires a toolbar menu item the way a tap would, through the toolbar's own menu.
     */
    private static void menu(Activity activity, int toolbar, int item) {
        ((Toolbar) activity.findViewById(toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Creates a diary on the server without going through any screen. blockingFirst waits for the
     * reply, so the diary exists before a screen loads. The entity is returned for screens that
     * take a diary directly.
     */
    private DiaryEntity seed(String title, long createTime) {
        DiaryEntity diary = new DiaryEntity();
        diary.setId(IDUtil.generateDiaryId());
        diary.setUserId(mUserId);
        diary.setTitle(title);
        diary.setCreateTime(createTime);
        RetrofitClient.getService(DiaryService.class).addDiary(diary).blockingFirst();
        return diary;
    }

    private List<DiaryEntity> serverDiaries() {
        // Asks for up to 100 diaries before a time one second in the future, so a diary stamped in
        // the current millisecond is still included.
        return RetrofitClient.getService(DiaryService.class)
                .getDiaryList(mUserId, System.currentTimeMillis() + 1000, 100).blockingFirst().getData().getList();
    }

    /** The main screen, on its first page, the home. */
    private static MainActivity main() {
        // The preference is written before setup, so it is already in place while the activity is
        // created.
        PreferenceUtil.setBoolean("show_dialog_privacy", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment home(MainActivity main) {
        // get() throws when no HomeFragment is attached, which fails the test at this point.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof HomeFragment).findFirst().get();
    }

    private static View diaryList(MainActivity main) {
        // The assertion catches the case where the home page's first child is some other page,
        // such as the day-mood page shown in another test.
        Fragment diaries = home(main).getChildFragmentManager().getFragments().get(0);
        assertTrue(diaries instanceof DiaryListFragment);
        return diaries.requireView();
    }

    /** The home page's diary list, once it shows the given number of diaries. */
    private static RecyclerView list(MainActivity main, int count) throws InterruptedException {
        RecyclerView list = diaryList(main).findViewById(R.id.rv_list);
        // This waits for an exact count, so a list that shows too many diaries keeps waiting
        // instead of passing.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The detail screen of the list's first diary, opened by tapping its card. */
    private static DetailActivity openFirst(MainActivity main, RecyclerView list) {
        tap(list, 0);
        return started(main, DetailActivity.class);
    }

    /** The activity of this type that the given one started, with its intent sent across as Android does. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Started intents are taken off in the order they were started. Intents for other
        // components, or with no component, are skipped. If none matches, intent ends up null and
        // the test fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Writing the intent into a Parcel and reading it back puts its extras through the same
        // serialization as a real launch. Extras that cannot be parcelled fail here, and the new
        // activity receives copies.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a row of a list, scrolled into sight. */
    private static void tap(RecyclerView list, int position) {
        // After scrolling, idling the main looper lets the RecyclerView bind the row.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // When the list has never been measured, no holder exists yet. Measuring it 720 wide and
        // up to 1280 tall, then laying it out, creates the row views.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, list.getMeasuredHeight());
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks new pictures of the shared storage through the picker, for the add screen. */
    private static void pickImages(DiaryAddActivity activity, int count) throws Exception {
        // Reading shared storage needs this permission before the picker can list the files.
        shadowOf(App.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 0; i < count; i++) {
            // Each picture is a new 40 by 30 PNG with a random name, so repeated calls add images
            // instead of overwriting earlier ones.
            try (FileOutputStream out = new FileOutputStream(new File(pictures, UUID.randomUUID() + ".png"))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        RecyclerView images = activity.findViewById(R.id.diary_add_image_rv);
        // Tapping the image list's last row opens the picker, and the intent it starts is kept as
        // the request for the result below.
        tap(images, images.getAdapter().getItemCount() - 1);
        Intent request = shadowOf(activity).getNextStartedActivity();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's content root holds the thumbnail list as its first child and the confirm
        // control as its second. Both lookups depend on that child order.
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView thumbnails = (RecyclerView) screen.getChildAt(0);
        for (int i = 0; i < count; i++) {
            tap(thumbnails, i);
        }
        screen.getChildAt(1).performClick();
        // The picker's result intent is handed back with the original request, so the add screen
        // can match it to its pending picker call.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Idling lets the add screen process the result before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedDiaryIsOnServerAndInList() throws Exception {
        MainActivity main = main();
        RecyclerView list = list(main, 0);
        // Adding starts from the add button on the home page's diary list, the same path a user
        // takes.
        diaryList(main).findViewById(R.id.iv_add).performClick();
        DiaryAddActivity activity = started(main, DiaryAddActivity.class);
        ((EditText) activity.findViewById(R.id.diary_add_title_et)).setText("晴天");
        ((EditText) activity.findViewById(R.id.diary_add_content_et)).setText("去公园散步");
        menu(activity, R.id.diary_add_toolbar, R.id.menu_add_save);
        waitFor(activity::isFinishing);

        List<DiaryEntity> onServer = serverDiaries();
        // Exactly one diary on the server shows that the save ran once.
        assertEquals(1, onServer.size());
        assertEquals("去公园散步", onServer.get(0).getContent());
        // The list was obtained before the add screen opened, so this checks that it updates
        // without being rebuilt.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSaveThatCannotReachTheServerLeavesTheScreenToSaveAgain() throws Exception {
        DiaryAddActivity activity = Robolectric.buildActivity(DiaryAddActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.diary_add_content_et)).setText("断网时写的");
        // Inside the offline block the save must fail and show the failure toast, without the
        // screen finishing.
        TestServer.offline(() -> {
            menu(activity, R.id.diary_add_toolbar, R.id.menu_add_save);
            waitFor(() -> "保存失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        // Idling lets a pending dismissal of the loading dialog run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The loading dialog must be gone after the failure, or the user could not save again.
        assertFalse(activity.getMLoadingDialog().isAdded());

        // Saving again with the server reachable must succeed with the text that was typed before
        // the failure.
        menu(activity, R.id.diary_add_toolbar, R.id.menu_add_save);
        waitFor(activity::isFinishing);
        assertEquals("断网时写的", serverDiaries().get(0).getContent());
    }

    @Test
    public void fullListShowsTheHomeDiaries() throws Exception {
        // The two diaries are a minute apart, so the second one is the newer.
        seed("一", System.currentTimeMillis() - 60_000);
        seed("二", System.currentTimeMillis());
        MainActivity main = main();
        list(main, 2);
        diaryList(main).findViewById(R.id.diary_list_fab).performClick();
        DiaryListActivity all = started(main, DiaryListActivity.class);
        RecyclerView diaries = all.findViewById(R.id.diary_list_rv);
        waitFor(() -> diaries.getAdapter().getItemCount() == 2);
        // The full list puts the newer diary first.
        assertEquals("二", ((HomeDiaryAdapter) diaries.getAdapter()).getCurrentList().get(0).getTitle());
    }

    @Test
    public void homeShowsDiariesOrDayMoodsAndOpensStatistics() throws Exception {
        MainActivity main = main();
        list(main, 0);
        Fragment home = home(main);
        // Tapping the mode control replaces the home page's child with the day-mood page.
        home.requireView().findViewById(R.id.home_mode_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof DayMoodFragment);
        home.requireView().findViewById(R.id.home_statistics_tv).performClick();
        Intent statistics = shadowOf(main).getNextStartedActivity();
        assertEquals(StatisticsActivity.class.getName(), statistics.getComponent().getClassName());
        // Statistics opened after the switch must start in mood mode, and -1 makes a missing extra
        // fail.
        assertEquals(StatisticsActivity.MODE_MOOD, statistics.getIntExtra(StatisticsActivity.MODE, -1));
    }

    @Test
    public void editFromDetailChangesServerAndList() throws Exception {
        seed("旧标题", System.currentTimeMillis());
        MainActivity main = main();
        RecyclerView list = list(main, 1);
        DetailActivity detail = openFirst(main, list);
        menu(detail, R.id.diary_detail_toolbar, R.id.menu_diary_edit);
        // The edit opens in the same add screen used for new diaries, started from the detail
        // menu.
        DiaryAddActivity edit = started(detail, DiaryAddActivity.class);
        ((EditText) edit.findViewById(R.id.diary_add_title_et)).setText("新标题");
        menu(edit, R.id.diary_add_toolbar, R.id.menu_add_save);
        waitFor(edit::isFinishing);

        assertEquals("新标题", serverDiaries().get(0).getTitle());
        waitFor(() -> "新标题".equals(((HomeDiaryAdapter) list.getAdapter()).getCurrentList().get(0).getTitle()));
        // The detail screen that started the edit is still alive and must show the new title as
        // well.
        assertEquals("新标题", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void deleteRemovesFromServerAndList() throws Exception {
        seed("要删的", System.currentTimeMillis());
        MainActivity main = main();
        RecyclerView list = list(main, 1);
        DetailActivity detail = openFirst(main, list);
        menu(detail, R.id.diary_detail_toolbar, R.id.menu_diary_delete);
        shadowOf(Looper.getMainLooper()).idle();
        // The delete action shows a dialog under this tag, and the idle above lets it attach.
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("DeleteDialog");
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        waitFor(detail::isFinishing);

        assertTrue(serverDiaries().isEmpty());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The local database must be empty too, not only the server and the list.
        assertEquals(0, AppDatabase.getInstance().diaryEntityDao().getCount());
    }

    @Test
    public void detailOpenedByIdFromNotebookShowsServerDiary() throws Exception {
        seed("服务器上的", System.currentTimeMillis());
        NotebookActivity notebook = Robolectric.buildActivity(NotebookActivity.class).setup().get();
        // The notebook pager's pages live in a RecyclerView that is the pager view's first child.
        RecyclerView pages = (RecyclerView) ((ViewGroup) notebook.findViewById(R.id.notebook_vp)).getChildAt(0);
        waitFor(() -> pages.getChildCount() == 1);
        pages.getChildAt(0).performClick();
        DetailActivity detail = started(notebook, DetailActivity.class);
        // The detail screen is opened from the notebook with the diary's id, and the title comes
        // from the server.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().toString().equals("服务器上的"));
    }

    @Test
    public void galleryListsUploadedImageOfSavedDiary() throws Exception {
        DiaryAddActivity add = Robolectric.buildActivity(DiaryAddActivity.class).setup().get();
        // One new picture is picked through the picker before saving.
        pickImages(add, 1);
        menu(add, R.id.diary_add_toolbar, R.id.menu_add_save);
        waitFor(add::isFinishing);
        DiaryEntity saved = serverDiaries().get(0);
        String url = saved.getImageFileList().get(0).getUrl();
        // The stored URL must point at the file host, which shows the picture was uploaded rather
        // than kept as a local path.
        assertTrue(url.startsWith("http://file.diary.example/"));

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView images = gallery.findViewById(R.id.gallery_list_rv);
        waitFor(() -> images.getAdapter().getItemCount() == 1);
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(RetrofitClient.outsideUrl(url)).build()).execute()) {
            assertEquals("image/png", file.header("Content-Type"));
        }
        tap(images, 0);
        DetailActivity detail = started(gallery, DetailActivity.class);
        // Tapping the picture in the gallery opens the detail of the diary that holds it.
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rv_list)).getAdapter() != null);
    }

    @Test
    public void nonVipKeepsToThreeImagesFreeCoversAndNoAudio() throws Exception {
        DiaryAddActivity add = Robolectric.buildActivity(DiaryAddActivity.class).setup().get();
        add.findViewById(R.id.diary_add_audio_cv).performClick();
        // Without VIP, the audio card opens the premium screen instead of the recorder.
        assertEquals(PremiumActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        pickImages(add, 3);
        RecyclerView images = add.findViewById(R.id.diary_add_image_rv);
        // Three pictures give four rows, since one row is in addition to the pictures.
        assertEquals(4, images.getAdapter().getItemCount());
        tap(images, 3);
        // Tapping that fourth row, position 3, opens the premium screen instead of the picker, so
        // no fourth picture can be added.
        assertEquals(PremiumActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        add.findViewById(R.id.diary_add_cover_cv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("ChooseDiaryCoverDialog");
        RecyclerView covers = dialog.requireView().findViewById(R.id.rv_choose_diary_cover);
        String before = add.getViewModel().getDiary().getCover();
        // The cover at position 8 is refused: the diary's cover stays the same and the premium
        // screen opens.
        tap(covers, 8);
        assertEquals(before, add.getViewModel().getDiary().getCover());
        assertEquals(PremiumActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        tap(covers, 0);
        // The cover at position 0 is taken, and the diary's cover becomes the first entry of the
        // cover list.
        assertEquals(Constant.sDiaryCoverList.get(0).getUrl(), add.getViewModel().getDiary().getCover());
    }

    @Test
    public void vipRecordsAudioIntoTheSavedDiary() throws Exception {
        // The VIP flag and the permissions are set before the screen is built, so recording is
        // allowed from the start.
        PreferenceUtil.setBoolean("is_vip", true);
        shadowOf(App.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DiaryAddActivity add = Robolectric.buildActivity(DiaryAddActivity.class).setup().get();
        add.findViewById(R.id.diary_add_audio_cv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View recorder = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("AddAudioDialog")).requireView();
        recorder.findViewById(R.id.iv_audio).performClick();
        // Real time passes between starting and saving the recording, so the recording has some
        // length.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        recorder.findViewById(R.id.iv_save).performClick();
        // The saved recording shows its file row before the diary is saved.
        waitFor(() -> add.findViewById(R.id.diary_add_audio_file_ll).getVisibility() == View.VISIBLE);
        menu(add, R.id.diary_add_toolbar, R.id.menu_add_save);
        waitFor(add::isFinishing);

        String url = serverDiaries().get(0).getAudioFile().getUrl();
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(RetrofitClient.outsideUrl(url)).build()).execute()) {
            // The uploaded audio must begin with the RIFF header of a RIFF container such as WAV.
            assertEquals("RIFF", new String(file.body().bytes(), 0, 4));
        }
    }

    @Test
    public void listFetchesTheNextPageBeforeItsLastDiary() throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 20; i++) {
            // Diary i is i minutes old, so diary 19 is the oldest.
            seed("第" + i + "篇", now - i * 60_000L);
        }
        // the first page holds 15; nearing its end, the list asks for those before the 15th
        RecyclerView list = list(main(), 20);
        // The oldest diary sits last at index 19. This shows that the 5 diaries of the second page
        // were added after the first 15, in order.
        assertEquals("第19篇", ((HomeDiaryAdapter) list.getAdapter()).getCurrentList().get(19).getTitle());
    }

    @Test
    public void pagerAddScreenSavesTheSteps() throws Exception {
        AddDiaryActivity add = Robolectric.buildActivity(AddDiaryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The add screen's fragments are its steps: the second one holds the activity list and the
        // third the text field.
        List<Fragment> steps = add.getSupportFragmentManager().getFragments();
        RecyclerView activities = steps.get(1).requireView().findViewById(R.id.rv_list);
        tap(activities, 0);
        // Idling 600 ms of looper time runs the work the activity tap schedules after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((EditText) steps.get(2).requireView().findViewById(R.id.et_content)).setText("一步一步写");
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);

        DiaryEntity saved = serverDiaries().get(0);
        assertEquals("一步一步写", saved.getContent());
        // The tapped activity is stored by its id, which is the first entry of the activity list.
        assertEquals(Constant.sActivityEntities.get(0).getId(), (int) saved.getActivitiesList().get(0));
        // Even though no cover was picked, the saved diary must have a cover from this host.
        assertTrue(saved.getCover().startsWith("https://i.picsum.photos/id/"));
    }

    @Test
    public void pagerAddScreenLeftJustAfterAnActivityTapStaysQuiet() {
        ActivityController<AddDiaryActivity> add = Robolectric.buildActivity(AddDiaryActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView activities = add.get().getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv_list);
        tap(activities, 0);
        // The screen is destroyed right after the tap, before the delayed work runs.
        add.pause().stop().destroy();
        // The delayed work runs after the destroy. The test passes only if that work does not
        // throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void pagerAddScreenShowsTheDateOfTheDiaryItEdits() {
        // Forty days back, so the expected date differs from today's.
        long lastMonth = System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000;
        DiaryEntity diary = seed("上个月", lastMonth);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // actionStart needs an activity to start from, and a bare Activity is enough.
        AddDiaryActivity.actionStart(host, diary);
        AddDiaryActivity edit = Robolectric.buildActivity(AddDiaryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The date field must show the diary's createTime in the DAY_WITH_CHINESE format, not the
        // current date.
        assertEquals(TimeUtil.getTime(lastMonth, TimeUtil.DAY_WITH_CHINESE), ((TextView) edit.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void editScreenSavesToServerAndList() throws Exception {
        DiaryEntity diary = seed("编辑前", System.currentTimeMillis());
        MainActivity main = main();
        RecyclerView list = list(main, 1);
        EditActivity.actionStart(main, diary);
        EditActivity edit = started(main, EditActivity.class);
        ((EditText) edit.findViewById(R.id.et_title)).setText("编辑后");
        // The save is fired through the activity's options menu, not a toolbar.
        shadowOf(edit).clickMenuItem(R.id.menu_edit_save);
        waitFor(edit::isFinishing);

        assertEquals("编辑后", serverDiaries().get(0).getTitle());
        // The home list built before the edit must pick up the new title.
        waitFor(() -> "编辑后".equals(((HomeDiaryAdapter) list.getAdapter()).getCurrentList().get(0).getTitle()));
    }
}
