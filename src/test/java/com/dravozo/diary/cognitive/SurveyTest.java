/*
 * Drives the survey screens under Robolectric against the server that TestServer starts, with each
 * test signing in through TestServer.signIn before it builds any activity. The first test answers
 * every question in a known pattern. It checks the score that the finished survey hands to the
 * result screen, and checks that a list built earlier picks up each saved result exactly once,
 * even across a recreate. The second test checks that the list reports an unreachable server both
 * on its first load and later, when it asks for rows beyond its first page.
 */
package com.dravozo.diary.cognitive;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.bean.SurveyResultBean;
import com.dravozo.diary.functions.cognitive.survey.CreateSurveyActivity;
import com.dravozo.diary.functions.cognitive.survey.SurveyListActivity;
import com.dravozo.diary.functions.cognitive.survey.SurveyResultActivity;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The BDI self-test: answering, the saved score and the list of results. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    @Test
    public void completedSurveySavesTheSumOfItsAnswersAndTheListShowsIt() throws Exception {
        TestServer.start();
        TestServer.signIn("survey");
        SurveyListActivity list = Robolectric.buildActivity(SurveyListActivity.class).setup().get();
        // The list is built before the survey and kept alive for the whole test. Waiting for its
        // empty view means its first load has ended, so any rows that appear later come from the
        // saves below.
        waitFor(() -> list.findViewById(R.id.survey_empty_view_rl).getVisibility() == View.VISIBLE);

        // Question n takes its choice n % 4, worth n % 4: 0+1+2+3 five times, then 0.
        CreateSurveyActivity survey = Robolectric.buildActivity(CreateSurveyActivity.class).setup().get();
        ViewGroup steps = survey.findViewById(R.id.survey_view);
        int question = 0;
        // Each pass clicks one choice in every radio group the current step shows. It then clicks
        // the survey view's last child as the step button, repeating until the activity finishes.
        while (!survey.isFinishing()) {
            for (int i = 0; i < steps.getChildCount(); i++) {
                View child = steps.getChildAt(i);
                // Radio groups with no choices are skipped so that they do not use up a question
                // number.
                if (child instanceof RadioGroup && ((RadioGroup) child).getChildCount() > 0) {
                    ((RadioGroup) child).getChildAt(question++ % 4).performClick();
                }
            }
            ((Button) steps.getChildAt(steps.getChildCount() - 1)).performClick();
        }
        // The counter advances once per answered question across all steps, so 21 shows that no
        // question was skipped or answered twice between steps.
        assertEquals(21, question);
        Intent result = shadowOf(survey).getNextStartedActivity();
        // The default of -1 makes a missing extra fail differently from a real score of 0.
        assertEquals(30, result.getIntExtra(SurveyResultActivity.SCORE, -1));

        // Setting up the result screen with the exact intent the survey started is what stores the
        // result. The controller is kept so the screen can be recreated below.
        ActivityController<SurveyResultActivity> shown = Robolectric.buildActivity(SurveyResultActivity.class, result).setup();
        ViewGroup rows = list.findViewById(R.id.survey_rv);
        // The rows belong to the list built at the start, so this checks that the list refreshes
        // by itself after a save.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("30", score(rows, 0));
        assertEquals("中度抑郁", ((TextView) rows.getChildAt(0).findViewById(R.id.survey_result_reason_tv)).getText().toString());

        // Turning the screen shows the result again without saving it twice, so a later result
        // makes the second row
        shown.recreate();
        // Copying the intent keeps its other extras and replaces only the score, giving a second,
        // distinguishable result.
        Robolectric.buildActivity(SurveyResultActivity.class, new Intent(result).putExtra(SurveyResultActivity.SCORE, 12)).setup();
        // Row order is not assumed, so the new score may sit at either position.
        waitFor(() -> "12".equals(score(rows, 0)) || "12".equals(score(rows, 1)));
        // Two rows rather than three show that the recreate did not store the score of 30 a second
        // time.
        assertEquals(2, rows.getChildCount());
    }

    @Test
    public void aListThatCannotReachTheServerSaysSo() throws Exception {
        TestServer.start();
        String userId = TestServer.signIn("survey");
        // With the server cut off, the list's very first load must end in the unreachable toast.
        TestServer.offline(() -> {
            Robolectric.buildActivity(SurveyListActivity.class).setup();
            TestServer.waitForUnreachableToast();
        });

        // Past the first page of 20, rows are asked for only once the list is on screen
        for (int i = 0; i < 21; i++) {
            // This stores 21 results straight through the service, one more than a page of 20.
            // Each createTime is i milliseconds earlier, so no two are equal.
            RetrofitClient.getService(DiaryService.class)
                    .addSurveyResult(new SurveyResultBean(0, userId, i, System.currentTimeMillis() - i)).blockingFirst();
        }
        // Clearing the toasts keeps the toast from the first offline check from satisfying the
        // second one.
        ShadowToast.reset();
        // The activity is resumed but never made visible, so its list is not laid out yet and only
        // the first page is fetched.
        ActivityController<SurveyListActivity> list = Robolectric.buildActivity(SurveyListActivity.class).create().start().resume();
        RecyclerView rows = list.get().findViewById(R.id.survey_rv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        TestServer.offline(() -> {
            // Making the activity visible lays out the list, which asks for the 21st row while the
            // server is cut off, so the toast can only come from that later request.
            list.visible();
            TestServer.waitForUnreachableToast();
        });
    }

    /**
     * Returns the score text of a row, or null when the row does not exist yet, so a polling check
     * can compare against it without failing on a missing child.
     */
    private static String score(ViewGroup rows, int row) {
        return row < rows.getChildCount()
                ? ((TextView) rows.getChildAt(row).findViewById(R.id.survey_result_tv)).getText().toString() : null;
    }
}
