/*
 * Connects an ActivityAdapter.ViewHolder's icon and label fields to views inside a row and later
 * clears them. The constructor looks up each id in the source view as the required type, and
 * unbind nulls the same fields, so each binding supports one unbind.
 */
package com.dravozo.diary.functions.diary.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ActivityAdapter.ViewHolder target;

    @UiThread
    public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityAdapter.ViewHolder target = this.target;
        // The target reference doubles as the bound flag, so a second unbind fails here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActivity = null;
        target.tvName = null;
    }
}
