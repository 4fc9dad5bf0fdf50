/*
 * Builds the home screen from six fragments kept in three parallel lists (page, title, icon).
 * initView hands those lists to a FragmentPagerAdapter and a TabLayout, then starts the
 * presenter's startup requests. The presenter answers through the View methods. User info is
 * copied into preferences. A notice or update dialog is shown when new. A paid pending order leads
 * to a fresh user info request, and the unread count becomes a badge on the library tab. The
 * activity is on the EventManager bus from initView to onDestroy, and that is how the unread
 * refresh events reach it.
 */
package com.dravozo.diary.functions.main;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.bean.conf.AppNoticeBean;
import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.UpdateHomeUnreadCountEvent;
import com.dravozo.diary.functions.home.HomeFragment;
import com.dravozo.diary.functions.library.LibraryFragment;
import com.dravozo.diary.functions.mine.me.MineFragment;
import com.dravozo.diary.functions.cognitive.CognitiveFragment;
import com.dravozo.diary.functions.main.dialog.PrivacyDialog;
import com.dravozo.diary.functions.main.dialog.VipInvalidDialog;
import com.dravozo.diary.functions.main.mvp.MainContract;
import com.dravozo.diary.functions.main.mvp.MainPresenter;
import com.dravozo.diary.functions.today.TodayFragment;
import com.dravozo.diary.functions.nuanWo.NuanWoFragment;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.view.dialog.NoticeDialog;
import com.dravozo.diary.view.dialog.UpdateDialog;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the top-level pages in a bottom tab bar over a view pager, and the checks that
 * run on each start (privacy, user info and VIP state, notice, update, pending order, unread
 * questions).
 */
public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * These three lists are filled only by addPage, so index i of each one belongs to the same
     * tab. The adapter and the icon loop rely on that.
     */
    private final List<Fragment> mPages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<Integer> mIcons = new ArrayList<>();
    /**
     * Index of the page that shows the unread questions badge; -1 while there is none.
     */
    private int mLibraryPage = -1;
    /**
     * Index of the today page, set in initPages. It is used only to open that page when the saved
     * default page asks for it.
     */
    private int mTodayPage = -1;
    private TabLayout mTabLayout;
    private MainPresenter mPresenter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        EventManager.register(this);
        // Counts app starts in preferences: each initView adds one to the stored value, starting
        // from 0 when none is stored.
        PreferenceUtil.setInt("app_start_count", PreferenceUtil.getInt("app_start_count", 0) + 1);
        initPages();

        ViewPager viewPager = findViewById(R.id.main_view_pager);
        // The limit equals the page count, so every page stays alive off screen and switching tabs
        // does not recreate them. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page
        // is resumed.
        viewPager.setOffscreenPageLimit(mPages.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mPages.get(position);
            }

            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        mTabLayout = findViewById(R.id.main_tab_layout);
        // setupWithViewPager creates one tab per adapter page with the adapter's titles. That is
        // why the icons are set afterwards, by the same index as mIcons.
        mTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < mPages.size(); i++) {
            mTabLayout.getTabAt(i).setIcon(mIcons.get(i));
        }
        // With no stored choice, the diary list default applies and the pager stays on its first
        // page. Only DEFAULT_PAGE_TODAY moves it, with no animation, and only when the today page
        // exists.
        int defaultPage = PreferenceUtil.getInt(Constant.DEFAULT_PAGE, Constant.DEFAULT_PAGE_DIARY_LIST);
        if (defaultPage == Constant.DEFAULT_PAGE_TODAY && mTodayPage >= 0) {
            viewPager.setCurrentItem(mTodayPage, false);
        }

        // The privacy dialog appears on each start until show_dialog_privacy reads true.
        if (!PreferenceUtil.getBoolean("show_dialog_privacy")) {
            PrivacyDialog dialog = PrivacyDialog.newInsatnce();
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
        // The presenter is created after mTabLayout is set, because showUnreadQuestionsCount uses
        // the tab layout when the count arrives.
        mPresenter = new MainPresenter(this);
        mPresenter.queryOrder();
        mPresenter.getNotice();
        mPresenter.update();
        mPresenter.getUnreadQuestionsCount();
    }

    /**
     * The top-level pages: home, today, cognitive, community, library, mine.
     */
    private void initPages() {
        addPage(HomeFragment.Companion.newInstance(), R.string.tab_home, R.drawable.ic_tab_home);
        // The size of mPages before addPage is the index the next page will get: here that is 1,
        // and further down 4 for the library.
        mTodayPage = mPages.size();
        addPage(TodayFragment.newInstance(), R.string.tab_today, R.drawable.ic_tab_today);
        addPage(CognitiveFragment.Companion.newInstance(), R.string.tab_cognitive, R.drawable.ic_tab_cognitive);
        addPage(NuanWoFragment.Companion.newInstance(), R.string.tab_nuanwo, R.drawable.ic_tab_nuanwo);
        mLibraryPage = mPages.size();
        addPage(LibraryFragment.newInstance(), R.string.tab_library, R.drawable.ic_tab_library);
        addPage(MineFragment.newInstance(), R.string.tab_mine, R.drawable.ic_tab_mine);
    }

    /**
     * The title is resolved to text now for getPageTitle, while the icon stays a resource id for
     * the tab loop in initView.
     */
    private void addPage(Fragment page, int titleId, int iconId) {
        mPages.add(page);
        mTitles.add(getString(titleId));
        mIcons.add(iconId);
    }

    @Override
    public void showLoginInfo(UserInfoBean bean) {
        // All fields are stored before the update event is posted, so anything that reads these
        // preferences on that event sees the new values.
        PreferenceUtil.setString("user_nickname", bean.getNickName());
        PreferenceUtil.setString("user_avatar", bean.getAvatar());
        PreferenceUtil.setInt("user_login_type", bean.getLoginType());
        PreferenceUtil.setInt("vip_type", bean.getVipType());
        PreferenceUtil.setLong("vip_end_time", bean.getVipEndTime());
        PreferenceUtil.setBoolean("is_vip", bean.isVipEffective());
        PreferenceUtil.setLong("user_register_time", bean.getRegisterTime());
        EventManager.postUpdateMineEvent();
        // A VIP whose time ran out is told once.
        if (bean.getVipEndTime() > 0 && !bean.isVipEffective()
                && !PreferenceUtil.getBoolean("vip_tips_shown")) {
            VipInvalidDialog dialog = VipInvalidDialog.newInstance();
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    @Override
    public void showNotice(AppNoticeBean bean) {
        // Each notice is shown once: NoticeDialog stores the id it showed.
        if (bean != null && bean.getId() != PreferenceUtil.getInt("app_notice_id")) {
            NoticeDialog dialog = NoticeDialog.newInstance(bean);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    @Override
    public void showUpdateInfo(AppUpdateBean bean) {
        // 69 is the version that MainPresenter.update sends.
        if (bean != null && bean.getVerCode() > 69) {
            UpdateDialog dialog = UpdateDialog.newInstance(bean);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    @Override
    public void showOrderInfo(String context) {
        // The pending order was paid: the same steps as the premium screen's success.
        PreferenceUtil.setString("pay_order_id", "");
        // Setting is_vip at once makes the app act unlocked before getUserInfo answers.
        // showLoginInfo then overwrites it with the server's isVipEffective.
        PreferenceUtil.setBoolean("is_vip", true);
        ToastUtil.showShortToast(mContext, getString(R.string.premium_unlock_success));
        EventManager.postPremiumUnlockEvent();
        mPresenter.getUserInfo();
    }

    @Override
    public void showUnreadQuestionsCount(Long count) {
        if (mLibraryPage < 0) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(mLibraryPage);
        // A null, zero or negative count removes the badge, and a positive one is shown as its
        // number. For example, 3 shows "3".
        if (count == null || count <= 0) {
            tab.removeBadge();
        } else {
            BadgeDrawable badge = tab.getOrCreateBadge();
            badge.setNumber(count.intValue());
        }
    }

    @Override
    public void showOrderFail() {
        // A failed order check still refreshes the user, so the stored VIP state and the expiry
        // dialog follow the server.
        mPresenter.getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHomeUnreadCountEvent(UpdateHomeUnreadCountEvent event) {
        // Every such event refetches the count, and the badge changes only when
        // showUnreadQuestionsCount receives the answer.
        mPresenter.getUnreadQuestionsCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from calling into a destroyed activity.
        EventManager.unregister(this);
    }
}
