/*
 * Connects the two payment buttons of the pay-way dialog to its click methods, using debouncing
 * listeners so a rapid second tap is dropped. The views are kept in fields so unbind() can remove
 * the listeners and release them. unbind works once and throws if called again.
 */
package com.dravozo.diary.functions.premium.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class PayWayDialog_ViewBinding implements Unbinder {
  private PayWayDialog target;

  private View alipayView;

  private View wechatView;

  @UiThread
  public PayWayDialog_ViewBinding(PayWayDialog target, View source) {
    this.target = target;

    View view;
    // A missing fl_alipay or fl_wechat view throws here, and the message names the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.fl_alipay, "method 'onAlipayClick'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlipayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wechat, "method 'onWechatClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
