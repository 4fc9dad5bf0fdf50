/*
 * The mood step: a bubble seek bar picks the mood whose id equals the bar's progress, and the icon
 * and name follow every change. When the finger lifts, half a second later the mood id is stored
 * on the host's diary. A next-step event is then posted, followed by a mood event carrying the
 * chosen mood so the activity step can retitle itself. The index icon and its label both open a
 * bundled HTML explainer.
 */
package com.dravozo.diary.functions.add.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.MoodEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.functions.add.AddDiaryActivity;
import com.dravozo.diary.helper.WebActivity;
import com.xw.repo.BubbleSeekBar;

/**
 * @Description 添加日记：选择情绪
 */
public class AddMoodFragment extends BaseFragment {

    @BindView(R.id.iv_mood)
    ImageView mIvMood;
    @BindView(R.id.bubble_seekbar)
    BubbleSeekBar mBubbleSeekBar;
    @BindView(R.id.tv_mood_name)
    TextView mTvMoodName;

    public AddMoodFragment() {
        // required constructor
    }

    public static AddMoodFragment newInstance() {
        return new AddMoodFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_mood;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores a saved mood by setting the progress to the diary's mood id, so progress values
        // and mood ids share one range.
        if (getDiary() != null) {
            mBubbleSeekBar.setProgress(getDiary().getMoodId());
        }
        // Shows the starting mood even with no host diary, using the bar's current progress.
        setMoodInfo(getSelectMood(mBubbleSeekBar.getProgress()));
        mBubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Fires while dragging. Only the preview changes here; the diary is written on
                // release.
                MoodEntity moodEntity = getSelectMood(progress);
                setMoodInfo(moodEntity);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Example: releasing at progress 2 stores id 2 only if a mood with id 2 exists.
                // The following events are posted either way.
                mBubbleSeekBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DiaryEntity diaryEntity = getDiary();
                        if (diaryEntity != null) {
                            MoodEntity moodEntity = getSelectMood(progress);
                            if (moodEntity != null) {
                                diaryEntity.setMoodId(moodEntity.getId());
                            }
                        }
                        // The next-step event goes out before the mood event. Both are posted even
                        // when no diary or mood is found, so the mood event can carry null.
                        EventManager.postAddNextStepEvent();
                        // 广播出移动到下一步事件，且附带有当前选中的心情（用于切换界面的title）
                        EventManager.postAddMoodEvent(getSelectMood(progress));
                    }
                }, 500);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    @OnClick({R.id.iv_mood_index, R.id.tv_shame})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mood_index:
            case R.id.tv_shame:
                // Both views open the same local asset page, titled with the mood index intro
                // string.
                WebActivity.actionStart(mContext, "file:///android_asset/knowledge/mood_index_tips.html", getString(R.string.mood_index_intro));
                break;
            default:
                break;
        }
    }

    private void setMoodInfo(MoodEntity moodEntity) {
        // A null mood, meaning a progress value that matches no id, leaves the icon and name
        // unchanged.
        if (moodEntity != null) {
            mIvMood.setImageResource(moodEntity.getResId());
            mTvMoodName.setText(moodEntity.getStrId());
        }
    }

    /**
     * Linear search of the constant mood table by id. It returns the first match, or null when no
     * entry matches.
     */
    private MoodEntity getSelectMood(int index) {
        MoodEntity[] moodEntities = Constant.sMoodEntities;
        for (MoodEntity moodEntitiy : moodEntities) {
            if (index == moodEntitiy.getId()) {
                return moodEntitiy;
            }
        }
        return null;
    }

    /**
     * Returns the host's diary only when the host is AddDiaryActivity; when detached or hosted
     * elsewhere it returns null.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) appCompatActivity).getDiaryEntity();
        }
        return null;
    }
}
