/*
 * Lets the user pick a mood on a bubble seek bar whose progress value is matched against the mood
 * ids in Constant.sMoodEntities, showing the matched entry's image and name live as the bar moves.
 * The bar starts at the mood id of the diary held by the hosting AddDiaryActivity, if there is
 * one. When the finger lifts, after a 500 ms delay, the chosen id is written back into that shared
 * diary and two events go out through EventManager. Tapping the mood-index icon or the shame label
 * opens a bundled HTML help page.
 */
package com.dravozo.diary.functions.diary.add.fragment;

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
import com.dravozo.diary.functions.diary.add.AddDiaryActivity;
import com.dravozo.diary.helper.WebActivity;
import com.xw.repo.BubbleSeekBar;

public class AddMoodFragment extends BaseFragment {

    @BindView(R.id.iv_mood)
    ImageView mIvMood;
    @BindView(R.id.bubble_seekbar)
    BubbleSeekBar mBubbleSeekBar;
    @BindView(R.id.tv_mood_name)
    TextView mTvMoodName;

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

        // Progress is used directly as a mood id, so restoring the diary's mood id puts the bar
        // back on that mood; e.g. a stored id 3 sets progress 3, and getSelectMood(3) then finds
        // the entry whose id is 3.
        if (getDiary() != null) {
            mBubbleSeekBar.setProgress(getDiary().getMoodId());
        }

        // Shows the mood for the starting progress before any drag; if no entry matches, the
        // layout's own image and text stay.
        setMoodInfo(getSelectMood(mBubbleSeekBar.getProgress()));

        mBubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                MoodEntity moodEntity = getSelectMood(progress);
                setMoodInfo(moodEntity);
            }
            @Override
            public void getProgressOnActionUp(final BubbleSeekBar bubbleSeekBar, final int progress, float progressFloat) {

                // The update runs half a second after release, not at once. The diary changes only
                // when both it and a matching mood exist, but both events are posted in every
                // case, the mood event possibly carrying null, and the next-step event goes first.
                mBubbleSeekBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DiaryEntity diary = getDiary();
                        if (diary != null) {
                            MoodEntity moodEntity = getSelectMood(progress);
                            if (moodEntity != null) {
                                diary.setMoodId(moodEntity.getId());
                            }
                        }

                        EventManager.postAddNextStepEvent();
                        EventManager.postAddMoodEvent(getSelectMood(progress));
                    }
                }, 500);
            }
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    @OnClick({R.id.iv_mood_index,R.id.tv_shame})
    public void onClick(View v) {
        // Both bound views lead to the same help page.
        if (v.getId() == R.id.iv_mood_index || v.getId() == R.id.tv_shame) {
            WebActivity.actionStart(mContext, "file:///android_asset/knowledge/mood_index_tips.html", getString(R.string.mood_index_intro));
        }
    }

    /**
     * 根据心情指数设置UI
     * @param moodEntity 心情信息
     */
    private void setMoodInfo(MoodEntity moodEntity) {
        // A null entity, meaning no id matched, leaves the current image and text as they were.
        if (moodEntity != null) {
            mIvMood.setImageResource(moodEntity.getResId());
            mTvMoodName.setText(moodEntity.getStrId());
        }
    }

    /**
     * 根据索引获取MoodEntity心情
     * @param mood 心情ID
     * @return MoodEntity
     */
    private MoodEntity getSelectMood(int mood) {
        // Linear search by id where the first match wins; a progress with no equal id yields null.
        for (MoodEntity entity : Constant.sMoodEntities) {
            if (mood == entity.getId()) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Returns null when the fragment is detached (a null getActivity() fails instanceof) or hosted
     * by another activity, so callers then skip their writes.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) activity).getDiaryEntity();
        }
        return null;
    }
}
