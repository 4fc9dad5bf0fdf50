/*
 * Shows a centered loading box holding a Lottie animation, which a tap outside the dialog does not
 * close.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;

/**
 * 描述：加载框
 */
public class DiaryLoadingDialog extends BaseDialog {

    @BindView(R.id.lottie_view)
    LottieAnimationView lottieAnimationView;

    @Override
    public int layoutId() {
        return R.layout.dialog_add_loading;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    public static DiaryLoadingDialog newInstance() {
        return new DiaryLoadingDialog();
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
        // A tap outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked for null because unbinding sets this field to null.
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }
}
