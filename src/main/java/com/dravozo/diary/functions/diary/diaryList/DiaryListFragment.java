/*
 * Shows the diary home screen: a horizontally paged, snapping list of diary entries and a greeting
 * line that joins a time-of-day phrase with a verdict on the past week's moods. Entries and mood
 * counts come from a DiaryViewModel scoped to this fragment. initView wires the list and both
 * observers to the view lifecycle. The fragment stays registered on EventManager from onCreate to
 * onDestroy. An UpdateHomeEvent can reload the paged list, and it always re-requests the mood
 * counts.
 */
package com.dravozo.diary.functions.diary.diaryList;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.bean.statistics.DiaryMoodCountBean;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.UpdateHomeEvent;
import com.dravozo.diary.functions.diary.add.DiaryAddActivity;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VibrateUtil;
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView;
import com.skydoves.transformationlayout.TransformationLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日记列表页
 */
public class DiaryListFragment extends BaseFragment implements HomeContract.View {

    private static final String TAG = "DiaryListFragment";

    @BindView(R.id.transformation_layout_add)
    TransformationLayout mTransformationLayoutAdd;

    @BindView(R.id.rv_list)
    EmptyRecyclerView mRvList;

    @BindView(R.id.diary_list_empty_tv)
    TextView tvEmpty;

    @BindView(R.id.diary_list_greetings_tv)
    TextView tvGreetings;

    private HomeDiaryAdapter mAdapter;

    private DiaryViewModel diaryViewModel;

    private boolean isInit = true;

    public DiaryListFragment() {
    }

    public static DiaryListFragment newInstance() {
        DiaryListFragment fragment = new DiaryListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_diary_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        mAdapter = new HomeDiaryAdapter(mContext, true);
        // A horizontal layout plus PagerSnapHelper makes each swipe settle on a single entry
        // instead of scrolling freely.
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        mRvList.setLayoutManager(linearLayoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRvList);
        mRvList.setAdapter(mAdapter);
        mRvList.setEmptyView(tvEmpty);

        // Passing this fragment as the store owner keeps one view model per fragment instance, so
        // it survives view recreation; the factory supplies a new DiaryRepository.
        diaryViewModel = new ViewModelProvider(this, new DiaryViewModelFactory(new DiaryRepository())).get(DiaryViewModel.class);
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed even though the fragment and its view model live on.
        diaryViewModel.getDaylist().observe(getViewLifecycleOwner(), new Observer<PagedList<DiaryEntity>>() {
            @Override
            public void onChanged(PagedList<DiaryEntity> diaryEntities) {
                mAdapter.submitList(diaryEntities);
            }
        });

        // Requests mood counts anchored at the current time; the result arrives through the getter
        // observed below, which feeds showGreetingsData.
        diaryViewModel.getDiaryMoodCountData(System.currentTimeMillis());

        diaryViewModel.getDiaryMoodCountData().observe(getViewLifecycleOwner(), new Observer<DiaryMoodCountBean>() {
            @Override
            public void onChanged(DiaryMoodCountBean diaryMoodCountBean) {
                showGreetingsData(diaryMoodCountBean);
            }
        });
    }

    @Override
    public void showData(boolean isRefresh, long total, List<DiaryEntity> data) {

    }

    @OnClick(R.id.iv_add)
    public void onAddClick() {
        VibrateUtil.vibrate(mContext, 10);
        // withView builds the transition options under the shared name, and the layout's
        // parcelable params travel with the start call so the add screen can run the matching
        // transformation.
        Bundle options = mTransformationLayoutAdd.withView(mTransformationLayoutAdd, "transformation_add");
        DiaryAddActivity.actionStart(mContext, mTransformationLayoutAdd.getParcelableParams(), options);
    }

    @OnClick(R.id.diary_list_fab)
    public void onStatisticsClick() {
        DiaryListActivity.Companion.actionStart(requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events arriving after the view is gone but
        // before onDestroy still reach onRefreshEvent.
        EventManager.unregister(this);
    }

    @Override
    public void getDataError(String code, String errorMessage) {
        ToastUtil.showShortToast(mContext, errorMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(UpdateHomeEvent updateHomeEvent) {
        if (updateHomeEvent.isNeedRefresh()) {
            diaryViewModel.refresh();
            if (mRvList != null) {
                // The scroll to the first entry waits 500 ms so the refreshed list has time to
                // arrive; mRvList is checked again inside because unbinding can null it during the
                // wait.
                mRvList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mRvList != null) mRvList.scrollToPosition(0);
                    }
                }, 500);
            }
        }
        // Runs whether or not a refresh was requested, so the greeting is recomputed on every
        // event.
        diaryViewModel.getDiaryMoodCountData(System.currentTimeMillis());
    }

    /**
     * Chooses the text by hour first: at hour 6, 22 or 0 a fixed string resource replaces the text
     * and the mood data is not read. Otherwise the time greeting is joined to a mood verdict on a
     * new line.
     */
    public void showGreetingsData(DiaryMoodCountBean data) {
        // 问候语
        String greetings = TimeUtil.getTimeGreetings();
        String showStr;
        int hour = TimeUtil.getHour();
        if (hour == 6) {
            tvGreetings.setText(R.string.good_morning_greetings);
        } else if (hour == 22) {
            tvGreetings.setText(R.string.good_evening_greetings);
        } else if (hour == 0) {
            tvGreetings.setText(R.string.good_night_greetings);
        } else {

            // 最近一周的心情
            String moodIndexStr = getString(R.string.mood_index_positive);

            // Positive wins only if it strictly beats both others; ties fall to the next branch.
            // Example: positive 3, general 3, negative 1 gives general, since 3 > 3 fails and 3 >
            // 1 holds; positive 2, general 1, negative 2 gives negative.
            if (data.getRecentWeekPositiveMoodCount() > data.getRecentWeekGeneralMoodCount() &&
                    data.getRecentWeekPositiveMoodCount() > data.getRecentWeekNegativeMoodCount()) {
                moodIndexStr = getString(R.string.mood_index_positive);
            } else if (data.getRecentWeekGeneralMoodCount() > data.getRecentWeekNegativeMoodCount()) {
                moodIndexStr = getString(R.string.mood_index_general);
            } else {
                moodIndexStr = getString(R.string.mood_index_negative);
            }

            showStr = greetings + "，" + "\n" + moodIndexStr;
            if (tvGreetings != null) tvGreetings.setText(showStr);
        }
    }
}
