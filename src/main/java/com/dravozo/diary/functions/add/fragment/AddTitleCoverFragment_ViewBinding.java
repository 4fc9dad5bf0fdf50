/*
 * Binds AddTitleCoverFragment's title and cover fields to their views in the given view tree and
 * sends clicks on the cover to onCoverClick. unbind clears the fields and the click listener, and
 * it throws if called a second time.
 */
package com.dravozo.diary.functions.add.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AddTitleCoverFragment_ViewBinding implements Unbinder {
  private AddTitleCoverFragment target;

  private View mIvCoverView;

  public AddTitleCoverFragment_ViewBinding(final AddTitleCoverFragment target, View source) {
    this.target = target;

    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onCoverClick'");
    target.mIvCover = Utils.castView(view, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    // The cover view is kept here so that unbind can remove the click listener from it after the
    // fragment's own field has been set to null.
    mIvCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoverClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddTitleCoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mIvCover = null;

    mIvCoverView.setOnClickListener(null);
    mIvCoverView = null;
  }
}
