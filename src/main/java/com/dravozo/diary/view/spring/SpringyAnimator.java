package com.dravozo.diary.view.spring;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * Springs one property of a view (or both scales for SCALEXY) from a start to an end value, after
 * an optional delay. Tension and friction are on the origami scale (e.g. 5 and 3: a soft, bouncy
 * spring).
 */
public class SpringyAnimator {

    private final DynamicAnimation.ViewProperty[] mProperties;
    private final float mFrom;
    private final float mTo;
    private final float mStiffness;
    private final float mDampingRatio;
    private int mDelay;

    public SpringyAnimator(SpringAnimationType type, float tension, float friction, float from, float to) {
        mProperties = properties(type);
        mFrom = from;
        mTo = to;
        mStiffness = (tension - 30) * 3.62f + 194;
        mDampingRatio = ((friction - 8) * 3 + 25) / (2 * (float) Math.sqrt(mStiffness));
    }

    private static DynamicAnimation.ViewProperty[] properties(SpringAnimationType type) {
        switch (type) {
            case TRANSLATEX:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.TRANSLATION_X};
            case TRANSLATEY:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.TRANSLATION_Y};
            case ROTATEX:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.ROTATION_X};
            case ROTATEY:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.ROTATION_Y};
            case SCALEXY:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.SCALE_X, DynamicAnimation.SCALE_Y};
            case SCALEX:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.SCALE_X};
            case SCALEY:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.SCALE_Y};
            case ALPHA:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.ALPHA};
            default:
                return new DynamicAnimation.ViewProperty[]{DynamicAnimation.ROTATION};
        }
    }

    /**
     * Milliseconds between startSpring and the spring's start; the view waits at the start value.
     */
    public void setDelay(int delay) {
        mDelay = delay;
    }

    public void startSpring(final View view) {
        for (DynamicAnimation.ViewProperty property : mProperties) {
            property.setValue(view, mFrom);
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (DynamicAnimation.ViewProperty property : mProperties) {
                    SpringForce force = new SpringForce(mTo).setStiffness(mStiffness).setDampingRatio(mDampingRatio);
                    new SpringAnimation(view, property).setSpring(force).setStartValue(mFrom).start();
                }
            }
        }, mDelay);
    }
}
