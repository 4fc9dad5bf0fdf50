/*
 * Connects LoginActivity's layout views to its field and click methods. The constructor looks up
 * tv_lookup, tv_wechat and tv_qq and stores tv_lookup into mTvLookup. It then sets a debouncing
 * click listener on each view that calls onLookupClick, onWechatClick or onQQClick. The three
 * views are kept so that unbind can remove their listeners, clear the activity's field and drop
 * the target. After that, a second unbind fails.
 */
package com.dravozo.diary.functions.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View mLookupView;

  private View mWechatView;

  private View mQqView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_lookup, "field 'mTvLookup' and method 'onLookupClick'");
    target.mTvLookup = Utils.castView(view, R.id.tv_lookup, "field 'mTvLookup'", TextView.class);
    mLookupView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onWechatClick'");
    mWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onQQClick'");
    mQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLookup = null;

    mLookupView.setOnClickListener(null);
    mLookupView = null;
    mWechatView.setOnClickListener(null);
    mWechatView = null;
    mQqView.setOnClickListener(null);
    mQqView = null;
  }
}
