/*
 * Binds UpdateDialog's two text fields and its lookup click handler to views of the inflated
 * layout, and releases them again in unbind.
 */
package com.dravozo.diary.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View viewLookup;

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // These lookups throw when an id is missing, and the quoted field or method name appears in
    // the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookup, "method 'onLookupClick'");
    viewLookup = view;
    // Debouncing ignores a rapid second tap, so one burst of clicks does not open the store twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookupClick();
      }
    });
  }

  @Override
  public void unbind() {
    final UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;

    // Removing the listener drops its captured reference to the dialog, so the view no longer
    // holds on to it.
    viewLookup.setOnClickListener(null);
    viewLookup = null;
  }
}
