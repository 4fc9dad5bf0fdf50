/*
 * Tests the NuanWo community against the server TestServer runs, with a reviewer signed in through
 * UserService before each test. share fills and submits NuanWoAddActivity under the daily tag;
 * shows reads the adapter's current list; check selects a tag chip by its text; review clicks a
 * post and presses a button in the dialog that opens. The main test posts two entries, finds both
 * under the pending-review tag, and handles one with the positive button and one with the neutral
 * button. It then checks that only the first appears under the daily tag.
 */
package com.dravozo.diary.cognitive;

import static com.dravozo.diary.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dravozo.diary.R;
import com.dravozo.diary.TestServer;
import com.dravozo.diary.bean.nuanWo.NuanWoCommunityBean;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.functions.main.MainActivity;
import com.dravozo.diary.functions.nuanWo.NuanWoAddActivity;
import com.dravozo.diary.functions.nuanWo.NuanWoDataAdapter;
import com.dravozo.diary.functions.nuanWo.NuanWoFragment;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.UserService;
import com.dravozo.diary.util.PreferenceUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;

/** The NuanWo community: posting, the review list and its actions, the posts of a tag. */
@RunWith(RobolectricTestRunner.class)
public class NuanWoTest {

    @Before
    public void reviewerSignedIn() throws Exception {
        TestServer.start();
        // The openid is fixed here, unlike the random ones TestServer.signIn uses.
        UserInfoBean reviewer = new UserInfoBean();
        reviewer.setOpenId("stand-in-wechat-openid");
        reviewer.setNickName("审核员");
        PreferenceUtil.setString("user_id", RetrofitClient.getService(UserService.class).login(reviewer)
                .blockingFirst().getData().getUserId());
        PreferenceUtil.setBoolean("show_dialog_privacy", true);
    }

    private NuanWoAddActivity share(String content) {
        // The tag title set here is the chip that check selects later in the main test.
        Intent intent = new Intent().putExtra(NuanWoAddActivity.TAG_TITLE, "日常").putExtra(NuanWoAddActivity.TAG_ID, "daily");
        NuanWoAddActivity add = Robolectric.buildActivity(NuanWoAddActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.nuan_wo_add_et)).setText(content);
        ((Toolbar) add.findViewById(R.id.nuan_wo_add_toolbar)).getMenu().performIdentifierAction(R.id.menu_nuan_wo_share, 0);
        // Returns before the server answers; callers wait on isFinishing, which turns true once
        // the screen closes.
        return add;
    }

    private static boolean shows(NuanWoFragment page, String content) {
        RecyclerView list = page.requireView().findViewById(R.id.nuan_wo_community_list);
        List<NuanWoCommunityBean> posts = ((NuanWoDataAdapter) list.getAdapter()).getCurrentList();
        // The current list can be null before the first load; content is matched exactly.
        return posts != null && posts.stream().anyMatch(p -> p.getContent().equals(content));
    }

    private static void check(NuanWoFragment page, String tagName) throws InterruptedException {
        ChipGroup chips = page.requireView().findViewById(R.id.nuan_wo_chip_group);
        // Chips come from the server, so this waits until at least one is shown.
        waitFor(() -> chips.getChildCount() > 0);
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip chip = (Chip) chips.getChildAt(i);
            if (chip.getText().toString().equals(tagName)) {
                // Only the first chip with matching text is checked; if none matches, the test
                // fails.
                chip.setChecked(true);
                return;
            }
        }
        fail("no tag " + tagName);
    }

    /** Opens the review dialog of the post and presses one of its buttons. */
    private static void review(NuanWoFragment page, String content, WhichButton button) throws InterruptedException {
        RecyclerView list = page.requireView().findViewById(R.id.nuan_wo_community_list);
        waitFor(() -> {
            // Only attached rows are searched; waitFor keeps retrying until the post's row is
            // bound. getBindingAdapterPosition maps that row back to its list entry.
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (((NuanWoDataAdapter) list.getAdapter()).getCurrentList().get(holder.getBindingAdapterPosition()).getContent().equals(content)) {
                    holder.itemView.performClick();
                    return true;
                }
            }
            return false;
        });
        // The latest dialog is taken to be the one the click just opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, button).performClick();
    }

    @Test
    public void postWaitsForReviewThenShowsUnderItsTagOrIsDeleted() throws InterruptedException {
        // The random suffixes keep the contents unique, because server data is cleared only when
        // the server first starts in the JVM.
        String reviewed = "review me " + UUID.randomUUID();
        String deleted = "delete me " + UUID.randomUUID();
        NuanWoAddActivity add = share(reviewed);
        waitFor(add::isFinishing);
        assertEquals("添加成功，等待审核", ShadowToast.getTextOfLatestToast());
        // share(deleted) runs once, and the method reference is bound to the activity it returns.
        waitFor(share(deleted)::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NuanWoFragment page = null;
        // If several NuanWoFragments are present, the last one found is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NuanWoFragment) {
                page = (NuanWoFragment) f;
            }
        }
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Pages are compared by identity, and the pager is moved to the one holding the
            // community fragment.
            if (((FragmentPagerAdapter) pager.getAdapter()).getItem(i) == page) {
                pager.setCurrentItem(i, false);
            }
        }
        // An effectively final copy lets the lambdas below use the fragment.
        NuanWoFragment community = page;
        check(community, "待审核");
        waitFor(() -> shows(community, reviewed) && shows(community, deleted));

        // Each post is reviewed, and the test waits for it to leave the pending list before the
        // next step.
        review(community, reviewed, WhichButton.POSITIVE);
        waitFor(() -> !shows(community, reviewed));
        review(community, deleted, WhichButton.NEUTRAL);
        waitFor(() -> !shows(community, deleted));

        // Under the daily tag, the post handled with the positive button shows, while the one
        // handled with the neutral button does not.
        check(community, "日常");
        waitFor(() -> shows(community, reviewed));
        assertFalse(shows(community, deleted));
    }

    @Test
    public void aCommunityThatCannotReachTheServerSaysSo() throws Exception {
        // offline points calls at port 1 and rebuilds Retrofit, so the community's first load
        // fails and shows the connection toast.
        TestServer.offline(() -> {
            community();
            TestServer.waitForUnreachableToast();
        });

        NuanWoFragment page = community();
        waitFor(() -> ((ChipGroup) page.requireView().findViewById(R.id.nuan_wo_chip_group)).getChildCount() > 0);
        // Clearing the toasts stops the earlier failure from satisfying the next wait, so only a
        // failure while switching tags counts.
        ShadowToast.reset();
        TestServer.offline(() -> {
            check(page, "待审核");
            TestServer.waitForUnreachableToast();
        });
    }

    private static NuanWoFragment community() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NuanWoFragment page = NuanWoFragment.Companion.newInstance();
        // commitNow adds the fragment at once, so its view exists when the page is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void emptyPostIsRefused() {
        NuanWoAddActivity add = share("");
        // A single idle is enough because the empty content is refused without a server call; the
        // screen stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
