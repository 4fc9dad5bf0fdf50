/*
 * Injects the activity's medal list view from its layout and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content must be set
 * first.
 */
package com.dravozo.diary.functions.mine.achievement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AchievementActivity_ViewBinding implements Unbinder {
    private AchievementActivity target;

    public AchievementActivity_ViewBinding(AchievementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
        this.target = target;

        // Throws if the layout has no rv_list view.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AchievementActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
    }
}
