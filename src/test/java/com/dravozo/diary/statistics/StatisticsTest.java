/*
 * Checks the statistics screen's charts and counters. Before each test a user is signed in on the
 * test server, and each test seeds that user's diaries or day moods with blocking service calls.
 * The test then opens StatisticsActivity with a MODE extra and waits for the charts or the list to
 * fill. Chart entries are found by their data tag, the mood or activity id, rather than by
 * position. Toolbar menu actions and a LiveEventBus post change the time range or force a reload,
 * and each is followed by a wait on the new entry or row count. The last test builds charts
 * directly to exercise the axis and value formatters without the screen.
 */
package com.dravozo.diary.statistics;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.functions.statistics.StatisticsActivity;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.chart.ActivityAxisValueFormatter;
import com.dravozo.diary.util.chart.DayAxisValueFormatter;
import com.dravozo.diary.util.chart.MoodAxisValueFormatter;
import com.dravozo.diary.util.chart.MoodRadarChartAxisValueFormatter;
import com.dravozo.diary.util.chart.YValueFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/** The statistics screen in diary mode and mood mode, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. The L on the last factor makes
     * the product a long, so offsets like 10 * DAY are long too.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final DiaryService service = RetrofitClient.getService(DiaryService.class);
    /**
     * Set in login before every test; both seeding helpers attach it to each record.
     */
    private String userId;

    @Before
    public void login() throws Exception {
        TestServer.start();
        userId = TestServer.signIn("statistics");
    }

    private void addDiary(int moodId, String content, long createTime, Integer... activities) {
        DiaryEntity diary = new DiaryEntity();
        diary.setUserId(userId);
        diary.setMoodId(moodId);
        diary.setContent(content);
        diary.setCreateTime(createTime);
        diary.setActivitiesList(Arrays.asList(activities));
        // Asserting isSuccess makes a refused seed fail here, instead of showing up later as a
        // wrong chart value.
        assertTrue(service.addDiary(diary).blockingFirst().isSuccess());
    }

    private StatisticsActivity open(int mode) {
        // The MODE extra selects diary mode or mood mode for the opened screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class)
                .putExtra(StatisticsActivity.MODE, mode);
        return Robolectric.buildActivity(StatisticsActivity.class, intent).setup().get();
    }

    /** y of the entry whose data is id, or -1. */
    private static float valueOf(IDataSet<? extends Entry> set, int id) {
        // Linear scan that compares each entry's data with the boxed id, since getData returns an
        // Object; an entry with no data or a non-Integer tag never matches. For example, id 3 on
        // an entry tagged 3 with y 2 gives 2. An id that is absent gives -1, which no expected
        // value in these tests equals.
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (Integer.valueOf(id).equals(set.getEntryForIndex(i).getData())) {
                return set.getEntryForIndex(i).getY();
            }
        }
        return -1;
    }

    private static String text(StatisticsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void diaryModeShowsMoodActivityAndBasicStatistics() throws InterruptedException {
        // The three diaries are all seconds old, so they fall on today's point. Moods are 3, 3 and
        // -5, and activity 1 appears twice while 2 and 3 appear once each, with 3 on the mood -5
        // diary.
        long now = System.currentTimeMillis();
        addDiary(3, "今天 不错", now - 1000, 1, 2);
        addDiary(3, "很好", now - 2000, 1);
        addDiary(-5, "有点慌", now - 3000, 3);
        StatisticsActivity activity = open(StatisticsActivity.MODE_DIARY);

        BarChart bar = activity.findViewById(R.id.statistics_diary_mood_bar_chart);
        waitFor(() -> bar.getData() != null);
        IDataSet<BarEntry> bars = bar.getData().getDataSetByIndex(0);
        // The mood bar chart holds 5 entries. Mood 3 counts 2, mood -5 counts 1, and -100, which
        // has no diaries, is present with 0 rather than missing, since missing would give -1.
        assertEquals(5, bars.getEntryCount());
        assertEquals(2f, valueOf(bars, 3), 0f);
        assertEquals(1f, valueOf(bars, -5), 0f);
        assertEquals(0f, valueOf(bars, -100), 0f);
        // The label at x 0 is mood_happy, the same label the formatter test gets for an entry at x
        // 0 tagged 3.
        assertEquals(activity.getString(R.string.mood_happy),
                bar.getXAxis().getValueFormatter().getAxisLabel(0f, bar.getXAxis()));
        RadarChart positive = activity.findViewById(R.id.statistics_dairy_mood_positive_mood_radar_chart);
        RadarChart negative = activity.findViewById(R.id.statistics_diary_mood_negative_mood_radar_chart);
        // The radar spokes are looked up by the same data tag: 40 for mood 3 on the positive chart
        // and 20 for mood -5 on the negative one.
        assertEquals(40f, valueOf(positive.getData().getDataSetByIndex(0), 3), 0f);
        assertEquals(20f, valueOf(negative.getData().getDataSetByIndex(0), -5), 0f);
        LineChart line = activity.findViewById(R.id.statistics_diary_mood_line_chart);
        IDataSet<Entry> days = line.getData().getDataSetByIndex(0);
        // The default range gives 7 daily points, and the last one, index 6, is today with y 1.
        assertEquals(7, days.getEntryCount());
        assertEquals(1f, days.getEntryForIndex(6).getY(), 0f);

        // Clicking the activity tab and idling fills the activity charts. Activity 1 counts 2 in
        // the main chart, and activity 3, from the mood -5 diary, counts 1 in the negative chart.
        activity.findViewById(R.id.statistics_diary_activity_text_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BarChart activities = activity.findViewById(R.id.statistics_diary_activity_chart);
        assertEquals(2f, valueOf(activities.getData().getDataSetByIndex(0), 1), 0f);
        BarChart negativeActivities = activity.findViewById(R.id.statistics_diary_activity_negative_chart);
        assertEquals(1f, valueOf(negativeActivities.getData().getDataSetByIndex(0), 3), 0f);

        activity.findViewById(R.id.statistics_diary_basic_text_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 3 counts the diaries. The 9 matches the character counts of the three contents, 4 +
        // 2 + 3, with the space in the first one left out.
        assertEquals("3", text(activity, R.id.statistics_diary_count_tv));
        assertEquals("9", text(activity, R.id.statistics_words_count_tv));
    }

    @Test
    public void monthMenuAsksForTheRecentMonth() throws InterruptedException {
        long now = System.currentTimeMillis();
        // One diary is from today and one from 10 days back, so only the month range reaches the
        // older one.
        addDiary(1, "今天", now - 1000);
        addDiary(2, "十天前", now - 10 * DAY);
        StatisticsActivity activity = open(StatisticsActivity.MODE_DIARY);
        LineChart line = activity.findViewById(R.id.statistics_diary_mood_line_chart);
        waitFor(() -> line.getData() != null);

        Toolbar toolbar = activity.findViewById(R.id.statistics_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_statistics_diary_mode_recent_month, 0);
        // The month range has one point per day of the current month, for example 31 in a 31-day
        // month. Today is the last index, days - 1, so the diary from 10 days back sits at days -
        // 1 - 10 = days - 11.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DATE);
        waitFor(() -> line.getData().getDataSetByIndex(0).getEntryCount() == days);
        assertEquals("最近一月", text(activity, R.id.statistics_diary_mode_date_tv));
        assertEquals(2f, line.getData().getDataSetByIndex(0).getEntryForIndex(days - 11).getY(), 0f);

        // Switching back to the week range must bring back 7 points and the week label.
        toolbar.getMenu().performIdentifierAction(R.id.menu_statistics_diary_mode_recent_week, 0);
        waitFor(() -> line.getData().getDataSetByIndex(0).getEntryCount() == 7);
        assertEquals("最近一周", text(activity, R.id.statistics_diary_mode_date_tv));
    }

    private void addDayMood(int mood, String date) {
        // The date strings are passed to the server as given, and the last argument is empty.
        assertTrue(service.addDayMood(userId, mood, date, System.currentTimeMillis(), "").blockingFirst().isSuccess());
    }

    private static String row(RecyclerView list, int position, int id) {
        // getChildAt counts laid-out child views, not adapter positions, so this reads the rows
        // currently on screen.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void moodModeListsDayCountsAndRefreshesOnTheEvent() throws InterruptedException {
        addDayMood(1, "d1");
        addDayMood(1, "d2");
        addDayMood(-3, "d3");
        StatisticsActivity activity = open(StatisticsActivity.MODE_MOOD);
        RecyclerView list = activity.findViewById(R.id.statistics_mood_mode_list_rv);
        // Day moods 1, 1 and -3 give two rows: mood_optimism with 2 days first, then a row with 1.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(activity.getString(R.string.mood_optimism), row(list, 0, R.id.statistics_mood_name_tv));
        assertEquals("2", row(list, 0, R.id.statistics_mood_count_tv));
        assertEquals("1", row(list, 1, R.id.statistics_mood_count_tv));

        // The new mood 2 day is on the server at once, but the list only grows to 3 rows after the
        // refresh event is posted.
        addDayMood(2, "d4");
        LiveEventBus.get(Constant.EVENT_REFRESH_STATISTICS_MOOD_MODE).post(true);
        waitFor(() -> list.getChildCount() == 3);

        Toolbar toolbar = activity.findViewById(R.id.statistics_toolbar);
        // The last-month menu item must give an empty list for records all made during this test,
        // and switch the date label.
        toolbar.getMenu().performIdentifierAction(R.id.menu_statistics_mood_mode_last_month, 0);
        waitFor(() -> list.getChildCount() == 0);
        assertEquals("上个月", text(activity, R.id.statistics_mood_mode_date_tv));
    }

    @Test
    public void formattersLabelKnownEntriesAndBlankTheRest() {
        Context activity = RuntimeEnvironment.getApplication();
        BarChart bar = new BarChart(activity, null);
        // Entries carry their mood id as data: the one at x 0 is tagged 3, and the one at x 1 is
        // tagged -100 with y 0.
        BarDataSet set = new BarDataSet(Arrays.asList(new BarEntry(0f, 2f, 3), new BarEntry(1f, 0f, -100)), "activity");
        bar.setData(new BarData(Collections.singletonList(set)));
        XAxis axis = bar.getXAxis();
        MoodAxisValueFormatter moods = new MoodAxisValueFormatter(activity, bar);
        assertEquals(activity.getString(R.string.mood_happy), moods.getAxisLabel(0f, axis));
        // x 1, tagged -100 with y 0, is blank, and a chart with no data gives a blank label even
        // at x 0.
        assertEquals("", moods.getAxisLabel(1f, axis));
        assertEquals("", new MoodAxisValueFormatter(activity, new BarChart(activity, null)).getAxisLabel(0f, axis));

        BarDataSet activities = new BarDataSet(Arrays.asList(new BarEntry(0f, 2f, 1), new BarEntry(1f, 1f, 999),
                new BarEntry(2f, 0f, 0)), "activity");
        bar.setData(new BarData(Collections.singletonList(activities)));
        // The activity formatter also takes a data set label. Tag 1 gives activity_work, while tag
        // 999 with y 1 and tag 0 with y 0 are blank. A label that matches no set, here other,
        // blanks x 0 as well.
        ActivityAxisValueFormatter names = new ActivityAxisValueFormatter(activity, bar, "activity");
        assertEquals(activity.getString(R.string.activity_work), names.getAxisLabel(0f, axis));
        assertEquals("", names.getAxisLabel(1f, axis));
        assertEquals("", names.getAxisLabel(2f, axis));
        assertEquals("", new ActivityAxisValueFormatter(activity, bar, "other").getAxisLabel(0f, axis));

        RadarChart radar = new RadarChart(activity, null);
        radar.setData(new RadarData(Collections.singletonList(
                new RadarDataSet(Collections.singletonList(new RadarEntry(20f, -5)), "negative_mood"))));
        // Tag -5 on the negative_mood set labels spoke 0 as mood_anxiety; spoke 1 has no entry and
        // comes back blank.
        MoodRadarChartAxisValueFormatter spokes = new MoodRadarChartAxisValueFormatter(activity, radar, "negative_mood");
        assertEquals(activity.getString(R.string.mood_anxiety), spokes.getAxisLabel(0f, radar.getXAxis()));
        assertEquals("", spokes.getAxisLabel(1f, radar.getXAxis()));

        YValueFormatter values = new YValueFormatter();
        // Zero formats as an empty string, while -4 keeps its sign and shows no decimals.
        assertEquals("", values.getFormattedValue(0f));
        assertEquals("-4", values.getFormattedValue(-4f));

        // With the axis spanning 0 to 6, x 6 must carry today's M/d and x 0 the date six days
        // back, matching the 7 points of the week line chart.
        axis.calculate(0f, 6f);
        long now = System.currentTimeMillis();
        DayAxisValueFormatter days = new DayAxisValueFormatter();
        assertEquals(TimeUtil.millis2String(now, "M/d"), days.getAxisLabel(6f, axis));
        assertEquals(TimeUtil.millis2String(now - 6 * DAY, "M/d"), days.getAxisLabel(0f, axis));
    }
}
