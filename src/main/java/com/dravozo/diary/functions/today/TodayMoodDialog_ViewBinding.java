/*
 * Sets the dialog's title view and mood list from its layout by id, checking each view's type.
 * unbind sets both back to null, and calling it a second time throws.
 */
package com.dravozo.diary.functions.today;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class TodayMoodDialog_ViewBinding implements Unbinder {
  private TodayMoodDialog target;

  public TodayMoodDialog_ViewBinding(TodayMoodDialog target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayMoodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
  }
}
