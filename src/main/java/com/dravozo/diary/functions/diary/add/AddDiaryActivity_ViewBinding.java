/*
 * Binds AddDiaryActivity's views and click handlers. The constructor finds the pager, the date
 * label and the save button by id, writes them into the activity's fields, and attaches debounced
 * listeners that call onSaveClick, onCloseClick and onDateClick. Each clickable view is also kept
 * in its own field so that unbind can detach its listener. unbind clears the activity's view
 * fields and the listeners, and a second call throws.
 */
package com.dravozo.diary.functions.diary.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.dravozo.diary.view.NavigationViewPager;

public class AddDiaryActivity_ViewBinding implements Unbinder {
  private AddDiaryActivity target;

  private View view7f080037;

  private View view7f080048;

  private View view7f08011a;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public AddDiaryActivity_ViewBinding(AddDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDiaryActivity_ViewBinding(final AddDiaryActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NavigationViewPager.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // The save button is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onSaveClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view7f08011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    view7f080037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_edit, "method 'onDateClick'");
    view7f080048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddDiaryActivity target = this.target;
    // Setting target to null on the first unbind makes any later call fail here, before anything
    // is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvDate = null;
    target.mTvSave = null;

    // Removing the listeners drops their references to the activity through target.
    view7f08011a.setOnClickListener(null);
    view7f08011a = null;
    view7f080037.setOnClickListener(null);
    view7f080037 = null;
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
  }
}
