/*
 * Handles the activity step of adding a diary: a four-column grid of selectable activities whose
 * choice is written into the diary held by the host AddDiaryActivity. Each tap is acted on half a
 * second later. Then the selection is stored, saving is turned on or off, and either a dialog asks
 * for the name of an "other" activity or a next-step event is posted. The title names the mood
 * picked earlier and is kept current by mood events from the event bus.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.entity.ActivityEntity;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.MoodEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.AddMoodEvent;
import com.dravozo.diary.functions.diary.add.AddDiaryActivity;
import com.dravozo.diary.functions.diary.add.OtherActivityDialog;
import com.dravozo.diary.functions.diary.add.adapter.AddActivityAdapter;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 记录日记事件
 */

public class AddActivityFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public static AddActivityFragment newInstance() {
        return new AddActivityFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so mood events reach this fragment for its
        // whole life, not only while its page is shown.
        EventManager.register(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_reason;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        AddActivityAdapter adapter = new AddActivityAdapter();
        // The 4 columns here must match the 4 given to the spacing decoration, which works out the
        // gaps per column.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mRvList.setLayoutManager(layoutManager);
        mRvList.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dip2px(mContext, 8), true));
        mRvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new AddActivityAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, ActivityEntity activityEntity, int position) {
                // The body runs 500 ms after the tap, on the main thread, queued through the list,
                // so the new selection shows before any step change.
                mRvList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen left within the delay has detached this step, and there is no
                        // diary to write to.
                        if (!isAdded()) {
                            return;
                        }
                        DiaryEntity diaryEntity = getDiary();
                        if (diaryEntity != null) {
                            diaryEntity.setActivitiesList(adapter.getSelectedActivityIds());
                        }
                        // Saving is on only while at least one activity is selected; removing the
                        // last one turns it off again.
                        if (adapter.getSelectedActivitiesList().size() > 0) {
                            updateSaveStatus(true);
                        } else {
                            updateSaveStatus(false);
                        }

                        // 选中其他，弹出输入框输入原因
                        if (activityEntity.getStrId() == R.string.activity_other && activityEntity.isSelected()) {
                            // Reached only when the tap left "other" selected; the name already
                            // stored is handed to the dialog, and confirming replaces it in the
                            // diary.
                            OtherActivityDialog otherActivityDialog = OtherActivityDialog.newInstance(getDiary().getActivityName());
                            otherActivityDialog.show(getChildFragmentManager(), otherActivityDialog.getClass().getSimpleName());
                            otherActivityDialog.setOnConfirmClickListener(new OtherActivityDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirm(String activityName) {
                                    getDiary().setActivityName(activityName);
                                }
                            });

                        } else {
                            // Every other tap, on any item and in either direction, clears the
                            // typed name and then posts the next-step event.
                            getDiary().setActivityName("");
                            // 自动下一步
                            EventManager.postAddNextStepEvent();
                        }
                    }
                }, 500);
            }
        });

        // Preselects what the diary already holds, so earlier choices show when this view is built
        // again.
        if (getDiary() != null && getDiary().getActivitiesList() != null && getDiary().getActivitiesList().size() > 0) {
            adapter.setActivitiesList(getDiary().getActivitiesList());
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The neutral mood fills the title until the first mood event arrives.
        setTitle(getString(R.string.mood_neutral));
    }

    private void setTitle(String moodStr) {
        String originStr = getString(R.string.add_step_reason_title);
        // The title resource is a format string, and the mood name is its only argument.
        mTvTitle.setText(String.format(originStr, moodStr));
    }

    /**
     * Runs on the main thread, so the TextView can be set here; an event without a mood leaves the
     * title unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoodEvent(AddMoodEvent event) {
        MoodEntity moodEntity = event.getMoodEntity();
        if (moodEntity != null) {
            // 设置标题
            setTitle(getString(moodEntity.getStrId()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Null unless hosted by AddDiaryActivity, which includes having no activity at all after
     * detaching.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) activity).getDiaryEntity();
        }
        return null;
    }

    private void updateSaveStatus(boolean canSave) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof AddDiaryActivity) {
            ((AddDiaryActivity) activity).updateSaveStatus(canSave);
        }
    }

}
