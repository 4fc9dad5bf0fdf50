/*
 * Assigns the fragment's RecyclerView from the inflated view, throwing if the id is absent or is
 * not a RecyclerView, and nulls it on unbind. A second unbind throws because the first clears the
 * stored target.
 */
package com.dravozo.diary.functions.add.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AddMediaFragment_ViewBinding implements Unbinder {
  private AddMediaFragment target;

  @UiThread
  public AddMediaFragment_ViewBinding(AddMediaFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
