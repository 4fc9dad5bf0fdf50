/*
 * Drives the diary home screen: a paged list of diary entries topped by a header of this month's
 * daily moods, plus pull-to-refresh, an add button and a gift banner that is shown once. initView
 * builds the adapter and gets a DiaryViewModel. Its paged diary list is submitted to the adapter,
 * and its mood list is merged into one header entry per day of the current month. Tapping a header
 * day opens TodayMoodDialog, and the chosen mood is saved through the view model. The fragment is
 * registered with EventManager from onCreate to onDestroy, so UpdateHomeEvent can either reload
 * the data or scroll the list back to the top.
 */
package com.dravozo.diary.functions.diary.diaryList;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.bean.DayDateMoodBean;
import com.dravozo.diary.bean.DayMoodBean;
import com.dravozo.diary.database.AppDatabase;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.TodayMoodEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.UpdateHomeEvent;
import com.dravozo.diary.functions.diary.add.DiaryAddActivity;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.functions.today.TodayMoodDialog;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ThemeUtil;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;
import com.dravozo.diary.util.VibrateUtil;
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView;
import com.dravozo.diary.view.recyclerview.EmptyView;
import com.skydoves.transformationlayout.TransformationLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomeContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HomeFragment";
    @BindView(R.id.transformation_layout_add)
    TransformationLayout mTransformationLayoutAdd;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    EmptyRecyclerView mRvList;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(R.id.fl_home_permanent_info)
    FrameLayout mFlGiftInfo;

    private HomeDiaryAdapter mAdapter;
    private boolean isInit = true;

    private DiaryViewModel diaryViewModel;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        int count = PreferenceUtil.getInt("app_start_count", 0);
        boolean isShowInfo = PreferenceUtil.getBoolean("show_home_gift_info", false);
        // The banner shows only when the app has started at least 4 times, at least 3 diaries
        // exist, the user is not VIP and the flag is still false. For example, 5 starts, 3 diaries
        // and no VIP shows it. Setting the flag at once keeps it from showing on any later pass.
        if (count >= 4 && AppDatabase.getInstance().diaryEntityDao().getCount() >= 3 && !VIPUtil.isVip() && !isShowInfo) {
            mFlGiftInfo.setVisibility(View.VISIBLE);
            PreferenceUtil.setBoolean("show_home_gift_info", true);
        } else {
            mFlGiftInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(View view) {
        // 初始下拉刷新、空数据提示
        mRefreshLayout.setColorSchemeResources(ThemeUtil.getTheme().getResId(), ThemeUtil.getTheme().getSecondaryColorId());
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new HomeDiaryAdapter(mContext, mRvList);
        mAdapter.setHeaderMoodClickListener(new HeaderMoodAdapter.OnMoodClickListener() {
            @Override
            public void onClick(String day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Only the day of the month changes, so the month, year and time of day stay those
                // of now. Tapping "12" on the 20th yields the 12th at the current clock time. The
                // string parses because the header entries are built from String.valueOf(day).
                calendar.set(Calendar.DATE, Integer.parseInt(day));
                String date = TimeUtil.getTime(calendar.getTimeInMillis(), TimeUtil.DATE_WITH_CHINESE);
                TodayMoodDialog todayMoodDialog = TodayMoodDialog.newInstance(null, date);
                todayMoodDialog.show(getChildFragmentManager(), todayMoodDialog.getClass().getSimpleName());
                todayMoodDialog.setOnMoodClickListener(new TodayMoodDialog.OnMoodClickListener() {
                    @Override
                    public void onClick(TodayMoodEntity entity) {
                        // date and calendar are captured from the tap, so the mood is stored for
                        // the tapped day with both its formatted date and its millisecond
                        // timestamp.
                        diaryViewModel.addMood(mContext, entity, date, calendar.getTimeInMillis());
                    }
                });
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mAdapter);
        mRvList.setEmptyView(mEmptyView);
        mRvList.setHasFixedSize(true);

        // ViewModelProvider scoped to this fragment returns the same DiaryViewModel across
        // configuration changes, and the factory is consulted only when none exists yet.
        diaryViewModel = new ViewModelProvider(this, new DiaryViewModelFactory(new DiaryRepository())).get(DiaryViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the adapter is not fed after the bindings are cleared.
        diaryViewModel.getDaylist().observe(getViewLifecycleOwner(),
                new Observer<PagedList<DiaryEntity>>() {
            @Override
            public void onChanged(PagedList<DiaryEntity> list) {
                mAdapter.submitList(list);
            }
        });

        // The return value is ignored; the header is fed only through the getMoodListData observer
        // below.
        diaryViewModel.getMoodList();

        diaryViewModel.getMoodListData().observe(getViewLifecycleOwner(), new Observer<List<DayMoodBean>>() {
            @Override
            public void onChanged(List<DayMoodBean> list) {
                // The header data is always stored in the adapter; the visible holder at position 0
                // is also rebound directly when it exists.
                RecyclerView.ViewHolder holder = mRvList.findViewHolderForAdapterPosition(0);
                // Header: one entry per day of the current month, from today back to the 1st
                List<DayDateMoodBean> datas = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                // Starts at today's date and counts down, so on the 5th the list is 5, 4, 3, 2, 1,
                // each with an empty DayMoodBean.
                int day = calendar.get(Calendar.DATE);
                while (day >= 1) {
                    datas.add(new DayDateMoodBean(String.valueOf(day), new DayMoodBean()));
                    day--;
                }
                // Each day takes the first mood whose createTime has the same day of the month,
                // and break keeps that first match when several share a day. Only the day number
                // is compared, not month or year. Days without a match keep their empty bean.
                if (list != null && list.size() > 0) {
                    for (DayDateMoodBean dateMoodBean : datas) {
                        for (DayMoodBean moodBean : list) {
                            calendar.setTimeInMillis(moodBean.createTime);
                            if (Integer.parseInt(dateMoodBean.day) == calendar.get(Calendar.DATE))
                            {
                                dateMoodBean.dayMoodBean = moodBean;
                                break;
                            }
                        }
                    }
                }
                // Storing the list in the adapter lets the header pick it up whenever it is bound
                // later.
                mAdapter.setHeaderMoodList(datas);
                // findViewHolderForAdapterPosition returns null when position 0 is not laid out,
                // and instanceof is then false, so only a visible header is rebound here.
                if (holder instanceof HomeDiaryAdapter.HeaderViewHodler) {
                    ((HomeDiaryAdapter.HeaderViewHodler) holder).bindData(datas);
                }
            }
        });

    }

    @Override
    public void showData(boolean clear, long localId, List<DiaryEntity> data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, longer than the view, so event handlers below must
        // tolerate view fields that unbinding has set to null.
        EventManager.register(this);
    }

    @OnClick(R.id.iv_add)
    public void onAddClick() {
        VibrateUtil.vibrate(mContext, 10);
        // The bundle and the parcelable params both come from the add button's layout, letting
        // DiaryAddActivity animate from it under the name "transformation_add".
        Bundle bundle = mTransformationLayoutAdd.withView(mTransformationLayoutAdd, "transformation_add");
        DiaryAddActivity.actionStart(mContext, mTransformationLayoutAdd.getParcelableParams(), bundle);
    }

    @OnClick(R.id.fl_home_permanent_info)
    public void onGiftClick() {
        PremiumActivity.actionStart(mContext, "home_gift_tips", true);
        // The flag and the hide keep the banner gone after a tap, matching the once-only rule in
        // initData.
        PreferenceUtil.setBoolean("show_home_gift_info", true);
        mFlGiftInfo.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Override
    public void getDataError(String errorCode, String errorMsg) {
        ToastUtil.showShortToast(mContext, errorMsg);
    }

    @Override
    public void onRefresh() {
        diaryViewModel.refresh();
        // onRefresh can also be reached from an UpdateHomeEvent after the view is unbound, when
        // mRefreshLayout is null.
        if (mRefreshLayout == null) {
            return;
        }
        // The spinner stops after a fixed 1500 ms, whether or not the refresh has finished. The
        // runnable checks again because the view may be unbound during the delay.
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        }, 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(UpdateHomeEvent event) {
        // An event asking for a refresh reloads the data; any other event only scrolls back to the
        // first position, and only while the list is still bound.
        if (event.isNeedRefresh()) {
            onRefresh();
        } else if (mRvList != null) {
            mRvList.scrollToPosition(0);
        }
    }

}
