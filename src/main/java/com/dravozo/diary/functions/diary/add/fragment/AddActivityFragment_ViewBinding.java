/*
 * Links the title text view and the activity grid of the step's layout to the fragment's fields,
 * failing at once if either view is missing or of another type, and clears both on unbind.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AddActivityFragment_ViewBinding implements Unbinder {
    private AddActivityFragment target;

    @UiThread
    public AddActivityFragment_ViewBinding(AddActivityFragment target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddActivityFragment target = this.target;
        // A second unbind throws instead of passing silently, since the target is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvList = null;
    }
}
