/*
 * Connects AddTextFragment's content field to its EditText in the given view tree when
 * constructed, and clears that reference on unbind; a second unbind throws because the target is
 * already null.
 */
package com.dravozo.diary.functions.add.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AddTextFragment_ViewBinding implements Unbinder {
  private AddTextFragment target;

  public AddTextFragment_ViewBinding(AddTextFragment target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AddTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
  }
}
