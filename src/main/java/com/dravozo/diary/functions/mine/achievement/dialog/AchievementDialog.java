/*
 * A centered dialog that shows one medal's image, intro text and obtained time, with the medal
 * passed in through the fragment arguments by newInstance. layoutId, styleId, setDialog and
 * initView override the base dialog. In initView the medal is read back from the arguments and the
 * image gets a spring rotate and scale animation.
 */
package com.dravozo.diary.functions.mine.achievement.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.view.spring.SpringAnimationType;
import com.dravozo.diary.view.spring.SpringyAnimator;

public class AchievementDialog extends BaseDialog {

    private static final String DATA = "data";

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    private MedalEntity mMedalEntity;

    /**
     * The medal travels in the arguments Bundle rather than a constructor field, and
     * putSerializable means MedalEntity must be Serializable.
     */
    public static AchievementDialog newInstance(MedalEntity medalEntity) {
        Bundle args = new Bundle();
        args.putSerializable(DATA, medalEntity);

        AchievementDialog fragment = new AchievementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_achievement;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View view) {
        // With no medal in the arguments, the views keep their inflated state and no animation
        // runs.
        mMedalEntity = (MedalEntity) getArguments().getSerializable(DATA);
        if (mMedalEntity != null) {
            mIvImage.setImageResource(mMedalEntity.getImageId());
            mTvName.setText(mMedalEntity.getIntroId());
            // The obtained time is formatted by TimeUtil using its default date format.
            mTvTime.setText(TimeUtil.getTime(mMedalEntity.getObtainTime(), TimeUtil.DEFAULT_DATE_FORMAT));

            // Rotation gets the smaller delay (100 against 200), so it is set to begin before the
            // scale. Both animators get the same two spring parameters and run on the same image
            // view.
            SpringyAnimator scaleAnimator = new SpringyAnimator(SpringAnimationType.SCALEY, 5f, 3f, 0.5f, 1f);
            SpringyAnimator rotateAnimator = new SpringyAnimator(SpringAnimationType.ROTATEY, 5f, 3f, 180, 0);
            rotateAnimator.setDelay(100);
            scaleAnimator.setDelay(200);
            rotateAnimator.startSpring(mIvImage);
            scaleAnimator.startSpring(mIvImage);
        }
    }
}
