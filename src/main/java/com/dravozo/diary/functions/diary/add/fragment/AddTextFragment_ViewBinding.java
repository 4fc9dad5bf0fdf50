/*
 * Binds AddTextFragment's single content field from a view tree and nulls it on unbind; calling
 * unbind twice throws IllegalStateException.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AddTextFragment_ViewBinding implements Unbinder {
  private AddTextFragment target;

  @UiThread
  public AddTextFragment_ViewBinding(AddTextFragment target, View source) {
    this.target = target;

    // Fails at bind time if et_content is absent or is not an EditText.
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
