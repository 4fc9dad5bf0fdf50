/*
 * Binds AddTitleCoverFragment's title field and cover image from a view tree and routes cover taps
 * to onCoverClick. The cover view is looked up once, cast for the field and kept so unbind can
 * remove its listener. unbind clears everything and throws if called twice.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AddTitleCoverFragment_ViewBinding implements Unbinder {
  private AddTitleCoverFragment target;

  private View ivCoverView;

  @UiThread
  public AddTitleCoverFragment_ViewBinding(final AddTitleCoverFragment target, View source) {
    this.target = target;

    View view;
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // A single lookup serves both the field and the click handler, so a missing iv_cover fails
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onCoverClick'");
    target.mIvCover = Utils.castView(view, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
  }
}
