/*
 * Binds SelectActivityDialog's four RecyclerViews and the custom-name TextView into its fields. It
 * routes clicks on the input row, cancel and confirm to their handlers through debouncing
 * listeners. Confirm forwards the clicked view so the dialog can pass it on to its own listener.
 * unbind clears the fields and listeners once and throws if called again.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class SelectActivityDialog_ViewBinding implements Unbinder {
  private SelectActivityDialog target;

  private View otherActivityNameView;

  private View cancelView;

  private View confirmView;

  public SelectActivityDialog_ViewBinding(SelectActivityDialog target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView,
    // so initView uses the four lists without null checks.
    target.socialListRv = Utils.findRequiredViewAsType(source, R.id.select_activity_social_list_rv, "field 'socialListRv'", RecyclerView.class);
    target.hobbyListRv = Utils.findRequiredViewAsType(source, R.id.select_activity_hobby_list_rv, "field 'hobbyListRv'", RecyclerView.class);
    target.bodyListRv = Utils.findRequiredViewAsType(source, R.id.select_activity_body_list_rv, "field 'bodyListRv'", RecyclerView.class);
    target.otherListRv = Utils.findRequiredViewAsType(source, R.id.select_activity_other_list_rv, "field 'otherListRv'", RecyclerView.class);
    View view;
    // The input row is both a bound field and a click target, so its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.select_activity_input_tv, "field 'otherActivityNameTv' and method 'onOtherActivityNameClick'");
    target.otherActivityNameTv = Utils.castView(view, R.id.select_activity_input_tv, "field 'otherActivityNameTv'", TextView.class);
    otherActivityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherActivityNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only confirm forwards the clicked view, matching onConfirmClick's View parameter.
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the exception above.
    this.target = null;

    target.socialListRv = null;
    target.hobbyListRv = null;
    target.bodyListRv = null;
    target.otherListRv = null;
    target.otherActivityNameTv = null;

    otherActivityNameView.setOnClickListener(null);
    otherActivityNameView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
