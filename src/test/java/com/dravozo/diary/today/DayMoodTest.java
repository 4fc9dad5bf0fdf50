/*
 * Robolectric tests of DayMoodFragment, shown alone in a plain AppCompatActivity after TestServer
 * has started and signed in a user. Setup must start the server before signing in. It must also
 * idle the main looper after commitNow, so the month pages exist before thisMonth searches the
 * child fragments. cell lays a grid out at a fixed size, so its view holders can be fetched by
 * position.
 */
package com.dravozo.diary.today;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.functions.diary.add.dialog.SelectMoodDialog;
import com.dravozo.diary.functions.today.DayMoodFragment;
import com.dravozo.diary.functions.today.DayMoodMonthFragment;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.util.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Home's mood mode: the day-mood calendar against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DayMoodTest {

    /**
     * The id from TestServer.signIn, used to read the stored day mood back through DiaryService.
     */
    private String userId;
    private DayMoodFragment calendar;

    @Before
    public void showCalendar() throws Exception {
        TestServer.start();
        userId = TestServer.signIn("day-mood");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        calendar = DayMoodFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();
        // Runs work posted to the main looper during the commit, so the month pages have been
        // created before a test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DayMoodMonthFragment thisMonth() {
        for (Fragment page : calendar.getChildFragmentManager().getFragments()) {
            // A page counts only once its view exists, and only if its date falls on the same day
            // as now by TimeUtil.isSameDay. If no page matches, the AssertionError below fails the
            // test.
            if (page instanceof DayMoodMonthFragment && page.getView() != null
                    && TimeUtil.isSameDay(((DayMoodMonthFragment) page).getDateLong(), System.currentTimeMillis())) {
                return (DayMoodMonthFragment) page;
            }
        }
        throw new AssertionError("no page of this month");
    }

    private static RecyclerView.ViewHolder cell(RecyclerView grid, int position) {
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 1080 by 4000 layout lets the grid
        // bind its cells. A position that is not laid out still gives null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void moodPickedForADayIsStoredAndShownInItsCell() throws Exception {
        DayMoodMonthFragment month = thisMonth();
        RecyclerView grid = month.getView().findViewById(R.id.day_mood_month_rv);
        // Tapping the first cell opens SelectMoodDialog in the month page's child fragment
        // manager, under the tag looked up below. Idling the looper lets that transaction finish.
        cell(grid, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectMoodDialog dialog = (SelectMoodDialog) month.getChildFragmentManager().findFragmentByTag("SelectMoodDialog");
        cell(dialog.getView().findViewById(R.id.select_mood_negative_list_rv), 0).itemView.performClick();
        // The cell's date text turning GONE is taken as the sign that the picked mood is drawn in
        // it.
        waitFor(() -> cell(grid, 0).itemView.findViewById(R.id.tv_date).getVisibility() == View.GONE);
        // Position 0 is treated as the month's first day, so the mood is read back for day 1 of
        // the current month, keyed by its DATE_WITH_CHINESE text. The first negative choice is
        // expected to store -3.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(-3, RetrofitClient.getService(DiaryService.class).getDayMood(userId,
                TimeUtil.getTime(first.getTimeInMillis(), TimeUtil.DATE_WITH_CHINESE)).blockingFirst().getData().mood);
    }

    @Test
    public void withoutVipTwoMonthsShowAndADayWithoutMoodShowsItsDate() throws Exception {
        View root = calendar.getView();
        // The pager is expected to hold exactly two months, with the tips text visible.
        assertEquals(2, ((ViewPager2) root.findViewById(R.id.day_mood_viewpager2)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.day_mood_pro_tips_tv).getVisibility());
        RecyclerView grid = thisMonth().getView().findViewById(R.id.day_mood_month_rv);
        View day = cell(grid, 0).itemView;
        // With no mood stored, the first cell keeps both its date and its background visible.
        assertEquals(View.VISIBLE, day.findViewById(R.id.tv_date).getVisibility());
        assertEquals(View.VISIBLE, day.findViewById(R.id.iv_bg).getVisibility());
    }
}
