/*
 * One step of writing a diary entry: it shows activities in a three-column grid. After each tap it
 * waits half a second, copies the selection into the diary held by the host AddDiaryActivity, and
 * tells that activity whether saving is allowed. Picking the "other" activity opens a dialog for a
 * custom name; any other tap clears that name and posts a next-step event. The title follows the
 * mood chosen in an earlier step by listening for mood events on the main thread, so the fragment
 * registers with the event bus in onCreate and unregisters in onDestroy.
 */
package com.dravozo.diary.functions.add.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dravozo.diary.functions.add.AddDiaryActivity;
import com.dravozo.diary.functions.add.OtherActivityDialog;
import com.dravozo.diary.functions.add.adapter.AddActivityAdapter;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 添加日记：选择情绪原因
 */
public class AddActivityFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    public AddActivityFragment() {
        // required constructor
    }

    public static AddActivityFragment newInstance() {
        return new AddActivityFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime rather than the view's, paired with the
        // unregister in onDestroy.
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
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with an 8 dp gap, converted to pixels for the current screen density.
        mRvList.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(mContext, 8), true));
        mRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddActivityAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, ActivityEntity activityEntity, int position) {
                // The work runs 500 ms after the tap on the list's view, so the adapter's
                // selection is read after the delay, not at the moment of the tap.
                mRvList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen left within the delay has detached this step, and there is no
                        // diary to write to.
                        if (!isAdded()) {
                            return;
                        }
                        if (getDiary() != null) {
                            getDiary().setActivitiesList(adapter.getSelectedActivitiesList());
                        }

                        // Saving is enabled once at least one activity is selected; an empty
                        // selection disables it again.
                        if (adapter.getSelectedActivitiesList().size() > 0) {
                            updateSaveStatus(true);
                        } else {
                            updateSaveStatus(false);
                        }

                        // Only a tap that leaves "other" selected opens the name dialog and keeps
                        // the user on this step. Deselecting it, or tapping any other activity,
                        // clears the custom name and advances.
                        if (activityEntity.getStrId() == R.string.activity_other && activityEntity.isSelected()) {
                            OtherActivityDialog dialog = OtherActivityDialog.newInstance(getDiary().getActivityName());
                            dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
                            // The listener is attached right after show(); the text the user
                            // confirms becomes the diary's activity name.
                            dialog.setOnConfirmClickListener(new OtherActivityDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirm(String text) {
                                    getDiary().setActivityName(text);
                                }
                            });
                        } else {
                            getDiary().setActivityName("");
                            EventManager.postAddNextStepEvent();
                        }
                    }
                }, 500);
            }
        });

        // Restores the diary's stored selection into the grid. A null or empty list leaves the
        // adapter with its own starting state.
        if (getDiary() != null && getDiary().getActivitiesList() != null && getDiary().getActivitiesList().size() > 0) {
            adapter.setActivitiesList(getDiary().getActivitiesList());
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Until a mood event arrives, the title uses the neutral mood's name.
        setTitle(getString(R.string.mood_neutral));
    }

    private void setTitle(String title) {
        String string = getString(R.string.add_step_reason_title);
        // The step title is a format string with the mood's name substituted in.
        mTvTitle.setText(String.format(string, title));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoodEvent(AddMoodEvent addMoodEvent) {
        MoodEntity moodEntity = addMoodEvent.getMoodEntity();
        // A null mood leaves the title as it was. The mood step sends null when the seek bar's
        // progress matches no mood id.
        if (moodEntity != null) {
            setTitle(getString(moodEntity.getStrId()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Returns the diary being edited only when this fragment is hosted by AddDiaryActivity. When
     * detached, getActivity() is null, the instanceof check fails, and null is returned.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) appCompatActivity).getDiaryEntity();
        }
        return null;
    }

    /**
     * Forwards the save flag to the host. It does nothing if the host is not AddDiaryActivity.
     */
    private void updateSaveStatus(boolean flag) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity instanceof AddDiaryActivity) {
            ((AddDiaryActivity) appCompatActivity).updateSaveStatus(flag);
        }
    }

}
