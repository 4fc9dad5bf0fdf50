/*
 * Binds the premium screen's two lists and close icon from a root view and attaches debounced
 * click listeners. The close icon calls onCloseClick and the unlock view calls onUnlockClick.
 * unbind later nulls the fields, detaches both listeners and drops the references.
 */
package com.dravozo.diary.functions.premium;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class PremiumActivity_ViewBinding implements Unbinder {
  private PremiumActivity target;

  /**
   * The close view is kept so unbind can remove its listener.
   */
  private View view7f0a00e7;

  /**
   * The unlock view is kept so unbind can remove its listener.
   */
  private View view7f0a0235;

  public PremiumActivity_ViewBinding(PremiumActivity target) {
    // With no root view given, lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'mRvPrice'", RecyclerView.class);
    // The close icon is both a bound field and a click target, so it is looked up once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onCloseClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unlock, "method 'onUnlockClick'");
    view7f0a0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnlockClick();
      }
    });
  }

  @Override
  public void unbind() {
    PremiumActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mRvPrice = null;
    target.mIvClose = null;

    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
  }
}
