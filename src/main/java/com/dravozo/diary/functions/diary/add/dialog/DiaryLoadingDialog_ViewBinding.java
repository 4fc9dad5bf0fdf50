/*
 * Binds the Lottie view of the loading layout into DiaryLoadingDialog's field and throws if the id
 * is absent. unbind clears that field once and throws on a second call.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravozo.diary.R;

public class DiaryLoadingDialog_ViewBinding implements Unbinder {
  private DiaryLoadingDialog target;

  public DiaryLoadingDialog_ViewBinding(DiaryLoadingDialog target, View source) {
    this.target = target;

    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    DiaryLoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
  }
}
