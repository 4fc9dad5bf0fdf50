package com.dravozo.diary.view.spring.springyRecyclerView;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Springs each row of a list into place the first time it is shown, from the side that the
 * animation type names. Rows shown again keep their place.
 */
public class SpringyAdapterAnimator {

    private final RecyclerView mRecyclerView;
    private SpringyAdapterAnimationType mAnimationType = SpringyAdapterAnimationType.SLIDE_FROM_BOTTOM;
    private float mStiffness = SpringForce.STIFFNESS_LOW;
    private float mDampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY;
    private int mLastPosition = -1;

    public SpringyAdapterAnimator(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void setSpringAnimationType(SpringyAdapterAnimationType animationType) {
        mAnimationType = animationType;
    }

    /**
     * The spring in tension and friction, the way design tools give them: tension sets the
     * stiffness, friction the damping.
     */
    public void addConfig(int tension, int friction) {
        double stiffness = (tension - 30.0) * 3.62 + 194.0;
        double damping = (friction - 8.0) * 3.0 + 25.0;
        mStiffness = (float) stiffness;
        mDampingRatio = (float) (damping / (2 * Math.sqrt(stiffness)));
    }

    /** A new row starts away from its place. */
    public void onSpringItemCreate(View item) {
        moveAway(item);
    }

    /** A row shown for the first time springs into place; one shown before is put in place. */
    public void onSpringItemBind(View item, int position) {
        if (position > mLastPosition) {
            mLastPosition = position;
            moveAway(item);
            spring(item, property());
            if (mAnimationType == SpringyAdapterAnimationType.SCALE) {
                spring(item, DynamicAnimation.SCALE_Y);
            }
        } else {
            item.setTranslationX(0);
            item.setTranslationY(0);
            item.setScaleX(1);
            item.setScaleY(1);
        }
    }

    private DynamicAnimation.ViewProperty property() {
        switch (mAnimationType) {
            case SLIDE_FROM_RIGHT:
            case SLIDE_FROM_LEFT:
                return DynamicAnimation.TRANSLATION_X;
            case SCALE:
                return DynamicAnimation.SCALE_X;
            default:
                return DynamicAnimation.TRANSLATION_Y;
        }
    }

    private void moveAway(View item) {
        int width = mRecyclerView.getWidth() > 0 ? mRecyclerView.getWidth() : item.getResources().getDisplayMetrics().widthPixels;
        int height = mRecyclerView.getHeight() > 0 ? mRecyclerView.getHeight() : item.getResources().getDisplayMetrics().heightPixels;
        switch (mAnimationType) {
            case SLIDE_FROM_RIGHT:
                item.setTranslationX(width);
                break;
            case SLIDE_FROM_LEFT:
                item.setTranslationX(-width);
                break;
            case SCALE:
                item.setScaleX(0);
                item.setScaleY(0);
                break;
            default:
                item.setTranslationY(height);
        }
    }

    private void spring(View item, DynamicAnimation.ViewProperty property) {
        float rest = property == DynamicAnimation.SCALE_X || property == DynamicAnimation.SCALE_Y ? 1 : 0;
        SpringAnimation animation = new SpringAnimation(item, property, rest);
        animation.getSpring().setStiffness(mStiffness).setDampingRatio(mDampingRatio);
        animation.start();
    }
}
