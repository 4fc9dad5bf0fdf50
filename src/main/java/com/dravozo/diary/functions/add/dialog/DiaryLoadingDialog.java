/*
 * Shows a centred loading dialog from a layout resource. It turns off dismissal by touching
 * outside, so a tap beside it does not close it and the code that showed it must dismiss it.
 */
package com.dravozo.diary.functions.add.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;

public class DiaryLoadingDialog extends BaseDialog {


    public static DiaryLoadingDialog newInstance() {
        return new DiaryLoadingDialog();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_add_loading;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
    }

}
