package com.dravozo.diary.view.spring.springyRecyclerView;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Springs a list's items into place the first time each position is shown: up from below, in from
 * the right or left, or grown from nothing, as the animation type says. Items shown before stand
 * still.
 */
public class SpringyAdapterAnimator {

    private final RecyclerView recyclerView;
    private SpringyAdapterAnimationType type = SpringyAdapterAnimationType.SLIDE_FROM_BOTTOM;
    private float stiffness = SpringForce.STIFFNESS_LOW;
    private float dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY;
    private int lastPosition = -1;

    public SpringyAdapterAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setSpringAnimationType(SpringyAdapterAnimationType type) {
        this.type = type;
    }

    /** Tension and friction in the Origami scale that Rebound springs take. */
    public void addConfig(int tension, int friction) {
        stiffness = (tension - 30) * 3.62f + 194f;
        dampingRatio = ((friction - 8) * 3f + 25f) / (2f * (float) Math.sqrt(stiffness));
    }

    public void onSpringItemCreate(View item) {
        place(item, 0f);
    }

    public void onSpringItemBind(View item, int position) {
        if (position <= lastPosition) {
            place(item, 1f);
            return;
        }
        lastPosition = position;
        place(item, 0f);
        if (type == SpringyAdapterAnimationType.SCALE) {
            spring(item, DynamicAnimation.SCALE_X, 1f);
            spring(item, DynamicAnimation.SCALE_Y, 1f);
        } else {
            spring(item, type == SpringyAdapterAnimationType.SLIDE_FROM_BOTTOM
                    ? DynamicAnimation.TRANSLATION_Y : DynamicAnimation.TRANSLATION_X, 0f);
        }
    }

    /** Puts the item at the start (0) or the end (1) of its spring. */
    private void place(View item, float progress) {
        float away = 1f - progress;
        switch (type) {
            case SLIDE_FROM_BOTTOM:
                item.setTranslationY(away * recyclerView.getHeight());
                break;
            case SLIDE_FROM_RIGHT:
                item.setTranslationX(away * recyclerView.getWidth());
                break;
            case SLIDE_FROM_LEFT:
                item.setTranslationX(-away * recyclerView.getWidth());
                break;
            default:
                item.setScaleX(progress);
                item.setScaleY(progress);
        }
    }

    private void spring(View item, DynamicAnimation.ViewProperty property, float end) {
        SpringAnimation animation = new SpringAnimation(item, property, end);
        animation.getSpring().setStiffness(stiffness).setDampingRatio(dampingRatio);
        animation.start();
    }
}
