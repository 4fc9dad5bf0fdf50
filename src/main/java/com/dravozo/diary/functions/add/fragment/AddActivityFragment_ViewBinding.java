/*
 * Fills the fragment's title and list fields from the inflated view, throwing if either id is
 * absent or has the wrong type, and clears both fields on unbind. A second unbind throws because
 * the first drops the target.
 */
package com.dravozo.diary.functions.add.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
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
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after the binding's own
    // reference is nulled.
    AddActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
  }
}
