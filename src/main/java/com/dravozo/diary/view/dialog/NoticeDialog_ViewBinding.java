/*
 * Connects NoticeDialog's annotated fields and its click handler to views found in the inflated
 * layout, and undoes that connection in unbind.
 */
package com.dravozo.diary.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class NoticeDialog_ViewBinding implements Unbinder {
  private NoticeDialog target;

  private View viewLookup;

  public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // or method in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookup, "method 'onLookupClick'");
    viewLookup = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
    // starts the premium screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookupClick();
      }
    });
  }

  @Override
  public void unbind() {
    final NoticeDialog target = this.target;
    // A second call to unbind fails here rather than clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;

    viewLookup.setOnClickListener(null);
    viewLookup = null;
  }
}
