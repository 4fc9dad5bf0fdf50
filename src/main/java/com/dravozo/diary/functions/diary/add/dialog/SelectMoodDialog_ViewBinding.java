/*
 * Connects a SelectMoodDialog to its inflated view. The constructor assigns the required
 * RecyclerView to mRvList and keeps two clickable views whose debounced clicks call onCancelClick
 * and onCustomStyleClick. unbind undoes this once by clearing mRvList and both listeners.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class SelectMoodDialog_ViewBinding implements Unbinder {
  private SelectMoodDialog target;

  private View view7f09026b;

  private View view7f090268;

  public SelectMoodDialog_ViewBinding(SelectMoodDialog target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view7f09026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_style_tv, "method 'onCustomStyleClick'");
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomStyleClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectMoodDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of touching
    // the cleared views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    // Removing the listeners drops the anonymous classes that still hold the dialog, so the views
    // no longer reference it.
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
  }
}
