/*
 * Centered dialog that shows one medal: its image, intro text and the time it was obtained, with
 * the image springing into place. newInstance stores the medal in the arguments bundle as a
 * Serializable. initView reads it back, fills the bound views, and then starts a rotation spring
 * and a scale spring on the same image.
 */
package com.dravozo.diary.functions.achievement.dialog;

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

    public static AchievementDialog newInstance(MedalEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable(DATA, entity);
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
        // If the arguments carry no medal, the dialog still shows, but its views stay unfilled and
        // no animation starts.
        mMedalEntity = (MedalEntity) getArguments().getSerializable(DATA);
        if (mMedalEntity == null) return;

        mIvImage.setImageResource(mMedalEntity.getImageId());
        // tv_name shows the medal's intro string here, while the adapter rows show its name
        // string.
        mTvName.setText(mMedalEntity.getIntroId());
        mTvTime.setText(TimeUtil.getTime(mMedalEntity.getObtainTime(),TimeUtil.DEFAULT_DATE_FORMAT));

        SpringyAnimator scaleSpring = new SpringyAnimator(SpringAnimationType.SCALEY, 5, 3, 0.5f, 1.0f);
        // With delays of 100 and 200, the rotation is set to begin before the scale, although both
        // are started together.
        SpringyAnimator rotationSpring = new SpringyAnimator(SpringAnimationType.ROTATEY, 5, 3, 180.0f, 0.0f);
        rotationSpring.setDelay(100);
        scaleSpring.setDelay(200);

        rotationSpring.startSpring(mIvImage);
        scaleSpring.startSpring(mIvImage);

    }
}
