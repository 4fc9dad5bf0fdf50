// Stand-in for EasyFlipViewPager (com.wajahatkarim3.easyflipviewpager, not served): turns the
// pages of a ViewPager2 like a book's, about their left edge, shrinking the page that leaves.
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class BookFlipPageTransformer2 implements ViewPager2.PageTransformer {

    private boolean mEnableScale;
    private float mScaleAmountPercent = 5f;

    public void setEnableScale(boolean enableScale) {
        mEnableScale = enableScale;
    }

    public void setScaleAmountPercent(float scaleAmountPercent) {
        mScaleAmountPercent = scaleAmountPercent;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float turned = Math.abs(position);
        page.setCameraDistance(page.getWidth() * 20f);
        page.setPivotX(0);
        page.setPivotY(page.getHeight() / 2f);
        if (position <= -1 || position >= 1) {
            page.setAlpha(0);
            return;
        }
        page.setAlpha(1);
        // the page stays where it lies while the pager moves it, and turns instead
        page.setTranslationX(-position * page.getWidth());
        page.setTranslationZ(-turned);
        page.setRotationY(position < 0 ? 90 * position : 0);
        float scale = mEnableScale ? 1 - turned * mScaleAmountPercent / 100f : 1;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
