/*
 * Binds the dialog's radio group and system-default button from the given root view. It also
 * routes clicks on the cancel view through a debouncing listener to onCancelClick. unbind clears
 * those fields and the click listener.
 */
package com.dravozo.diary.functions.mine.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class NightModeDialog_ViewBinding implements Unbinder {
  private NightModeDialog target;

  /**
   * Holds the cancel view so unbind can remove its click listener.
   */
  private View view7f0a020d;

  public NightModeDialog_ViewBinding(final NightModeDialog target, View source) {
    this.target = target;

    View view;
    target.mRgTheme = Utils.findRequiredViewAsType(source, R.id.rg_theme, "field 'mRgTheme'", RadioGroup.class);
    target.mRbSystem = Utils.findRequiredViewAsType(source, R.id.rb_system_default, "field 'mRbSystem'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view7f0a020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    NightModeDialog target = this.target;
    // Unbinding a second time fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgTheme = null;
    target.mRbSystem = null;

    view7f0a020d.setOnClickListener(null);
    view7f0a020d = null;
  }
}
