/*
 * Binds CustomActivity's list, lock icon and greeting text fields to views under a root, and
 * routes clicks on the greetings row to onCustomGreetingsClick. The one-argument constructor uses
 * the activity window's decor view as that root. unbind nulls the fields, detaches the row's click
 * listener, and throws if called a second time.
 */
package com.dravozo.diary.functions.mine.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class CustomActivity_ViewBinding implements Unbinder {
  private CustomActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this row.
   */
  private View llCustomGreetings;

  public CustomActivity_ViewBinding(CustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIvLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'mIvLock'", ImageView.class);
    target.mTvGreetingsText = Utils.findRequiredViewAsType(source, R.id.tv_greetings_text, "field 'mTvGreetingsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_custom_greetings, "method 'onCustomGreetingsClick'");
    llCustomGreetings = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling doClick, so the
    // dialog or premium screen is not opened twice by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomGreetingsClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mIvLock = null;
    target.mTvGreetingsText = null;

    // Detaching the listener stops the row from calling back into an activity whose bindings are
    // cleared.
    llCustomGreetings.setOnClickListener(null);
    llCustomGreetings = null;
  }
}
