/*
 * Wires AddDiaryActivity to its layout. It finds the pager, the date label and the Save text by
 * id, and sets click handlers on Save, close and the date row that call onSaveClick, onCloseClick
 * and onDateClick. The one-argument constructor searches from the activity window's decor view.
 * The clicked views are kept in fields so unbind can remove their listeners. unbind also nulls the
 * activity's fields and succeeds only once.
 */
package com.dravozo.diary.functions.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;
import com.dravozo.diary.view.NavigationViewPager;

public class AddDiaryActivity_ViewBinding implements Unbinder {
  private AddDiaryActivity target;

  private View saveView;

  private View closeView;

  private View dateView;

  @UiThread
  public AddDiaryActivity_ViewBinding(AddDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiaryActivity_ViewBinding(final AddDiaryActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NavigationViewPager.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    View view;
    // tv_save is looked up once and serves both as the mTvSave field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onSaveClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled, which limits duplicate saves from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_edit, "method 'onDateClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvDate = null;
    target.mTvSave = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity, from
    // the views.
    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
