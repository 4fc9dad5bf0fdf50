/*
 * Robolectric tests of the today page in MainActivity and of the month list in AllMoodActivity,
 * with TestServer started and a user signed in before each test. addMood writes day moods straight
 * through DiaryService and blocks until the server answers, so a test can seed data before it
 * builds an activity. Moods picked in TodayMoodDialog are checked by reading them back through the
 * same service. One test runs a pick inside TestServer.offline and waits for the
 * unreachable-server toast.
 */
package com.dravozo.diary.today;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.functions.main.MainActivity;
import com.dravozo.diary.functions.today.AllMoodActivity;
import com.dravozo.diary.functions.today.TodayFragment;
import com.dravozo.diary.functions.today.TodayMoodDialog;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Day moods on the today page and in the month grids, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TodayTest {

    private String userId;

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        userId = TestServer.signIn("today");
        // Stored before each test builds an activity, so every activity created here starts with
        // this preference already true.
        PreferenceUtil.setBoolean("show_dialog_privacy", true);
    }

    /**
     * The date key is the DATE_WITH_CHINESE text of the time, sent along with the raw millis.
     * blockingFirst holds the test until the server has answered.
     */
    private void addMood(long time, int mood) {
        RetrofitClient.getService(DiaryService.class).addDayMood(userId, mood,
                TimeUtil.getTime(time, TimeUtil.DATE_WITH_CHINESE), time, "").blockingFirst();
    }

    @Test
    public void todayPageShowsTodaysMoodSentenceAndWeather() throws Exception {
        // A mood for today is stored first, so the page is expected to hide its add-mood prompt.
        addMood(System.currentTimeMillis(), -7);
        // Read by the AMapLocationClient in this build's stubs, which reports it as the city code
        // of its fix. The coarse-location permission is granted so the page is allowed to ask for
        // a fix.
        System.setProperty("amap.adcode", "310101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView weather = activity.findViewById(R.id.tv_weather_info);
        TextView sentence = activity.findViewById(R.id.tv_content);
        // Weather, sentence and mood arrive asynchronously, so all three are polled together: the
        // weather text must equal the expected string and the sentence must be longer than 2
        // characters.
        waitFor(() -> "多云".equals(weather.getText().toString()) && sentence.getText().length() > 2
                && activity.findViewById(R.id.tv_add_mood).getVisibility() == View.GONE);
        assertTrue(sentence.getText().toString().startsWith("「"));
        assertTrue(((ImageView) activity.findViewById(R.id.gif_image_view)).getDrawable() != null);
    }

    @Test
    public void moodPickedOnTheTodayPageIsStored() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.today_mood_cv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog lives in TodayFragment's own child fragment manager. findFirst().get() throws
        // if no TodayFragment is attached.
        Fragment today = activity.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof TodayFragment).findFirst().get();
        RecyclerView moods = ((TodayMoodDialog) today.getChildFragmentManager()
                .findFragmentByTag("TodayMoodDialog")).getView().findViewById(R.id.rv_list);
        // Laid out at a fixed 1000 by 1000 so the item at position 3 has a view holder. That
        // choice is expected to store -3 under today's DATE_WITH_CHINESE key.
        moods.measure(0, 0);
        moods.layout(0, 0, 1000, 1000);
        moods.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The success toast marks the end of the save, after which the stored mood can be read
        // back.
        waitFor(() -> "心情记录成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(-3, RetrofitClient.getService(DiaryService.class).getDayMood(userId,
                TimeUtil.getTime(System.currentTimeMillis(), TimeUtil.DATE_WITH_CHINESE)).blockingFirst().getData().mood);
    }

    @Test
    public void allMoodShowsLastMonthAfterOneTapBack() throws Exception {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Day 28 exists in every month, so setting it after stepping back a month never rolls into
        // the next month. For example, from 31 March, add gives a day in February and set gives 28
        // February.
        lastMonth.set(Calendar.DAY_OF_MONTH, 28);
        addMood(lastMonth.getTimeInMillis(), 0);
        AllMoodActivity activity = Robolectric.buildActivity(AllMoodActivity.class).setup().get();
        // One tap on the left arrow should move the list to last month.
        activity.findViewById(R.id.iv_to_left).performClick();
        RecyclerView list = activity.findViewById(R.id.all_mood_list_rv);
        // The list is measured and laid out again on each poll because last month's data comes in
        // after the tap. Position 27 is day 28 when day 1 sits at position 0, and its date turning
        // GONE shows the seeded mood.
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(27);
            return cell != null && cell.itemView.findViewById(R.id.tv_date).getVisibility() == View.GONE;
        });
        // The month title must then read last month in DATE_YEAR_MONTH form.
        assertEquals(TimeUtil.getTime(lastMonth.getTimeInMillis(), TimeUtil.DATE_YEAR_MONTH),
                ((TextView) activity.findViewById(R.id.tv_month)).getText().toString());
    }

    @Test
    public void aDayMoodThatCannotReachTheServerSaysSo() throws Exception {
        AllMoodActivity activity = Robolectric.buildActivity(AllMoodActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.all_mood_list_rv);
        // Laid out before the block runs, so the first day's view holder already exists.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 4000);
        TestServer.offline(() -> {
            // Here TodayMoodDialog opens in the activity's own fragment manager, not in a
            // fragment's child manager as on the today page.
            days.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView moods = ((TodayMoodDialog) activity.getSupportFragmentManager()
                    .findFragmentByTag("TodayMoodDialog")).getView().findViewById(R.id.rv_list);
            moods.measure(0, 0);
            moods.layout(0, 0, 1000, 1000);
            moods.findViewHolderForAdapterPosition(3).itemView.performClick();
            // Runs inside TestServer.offline. waitForUnreachableToast is expected to return once
            // the pick at position 3 has failed and shown its message.
            TestServer.waitForUnreachableToast();
        });
    }
}
