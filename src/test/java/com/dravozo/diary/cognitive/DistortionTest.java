/*
 * Tests DistortionActivity's list of cognitive distortions. It checks that there is one
 * DropdownTextView per entry in Constant.sDistortionList, then opens and closes the second entry
 * by clicking its title.
 */
package com.dravozo.diary.cognitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravozo.diary.R;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.functions.cognitive.cognitiveDistortion.DistortionActivity;
import com.dravozo.diary.view.dropdownTextView.DropdownTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The list of cognitive distortions: one entry each, opened and closed by its title. */
@RunWith(RobolectricTestRunner.class)
public class DistortionTest {

    @Test
    public void tappingATitleExpandsItsEntryAndTappingAgainCollapsesIt() {
        DistortionActivity activity = Robolectric.buildActivity(DistortionActivity.class).setup().get();
        // Runs anything queued on the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = activity.findViewById(R.id.distortion_container_ll);
        assertEquals(Constant.sDistortionList.size(), list.getChildCount());
        // Index 1 is the second entry. The test relies on child 0 of an entry being the title and
        // child 1 the content text.
        DropdownTextView entry = (DropdownTextView) list.getChildAt(1);
        View title = entry.getChildAt(0);
        TextView content = (TextView) entry.getChildAt(1);
        assertEquals(View.GONE, content.getVisibility());

        title.performClick();
        // A second of looper time lets the expand run to its end before visibility and height are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(entry.isExpand());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(Constant.sDistortionList.get(1).getContent(), content.getText().toString());
        // A height above zero shows that the content was laid out, not only marked visible.
        assertTrue(content.getHeight() > 0);

        title.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(entry.isExpand());
        assertEquals(View.GONE, content.getVisibility());
    }
}
