/*
 * Shows a centered privacy dialog that outside taps cannot close. The confirm button stores a
 * preference flag and dismisses it, and the privacy link opens a bundled HTML page in a web screen
 * while the dialog stays open.
 */
package com.dravozo.diary.functions.main.dialog;

import android.app.Dialog;
import android.view.View;

import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.helper.WebActivity;
import com.dravozo.diary.util.PreferenceUtil;

public class PrivacyDialog extends BaseDialog {

    public static PrivacyDialog newInsatnce() {
        PrivacyDialog dialog = new PrivacyDialog();
        return dialog;
    }

    @Override
    public void setDialog(Dialog dialog) {
        // Outside taps are ignored, so they cannot close the dialog without the confirm button
        // storing its flag.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView(View view) {

    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        // The flag is written before dismiss, so it is already saved once the dialog closes.
        PreferenceUtil.setBoolean("show_dialog_privacy", true);
        dismiss();
    }

    @OnClick(R.id.tv_privacy)
    public void onPrivacyClick() {
        // Loads the page from the app's assets folder through a file URL, titled with the
        // privacy_protocol string.
        WebActivity.actionStart(mContext,"file:///android_asset/privacy/privacy.htm", getString(R.string.privacy_protocol));
    }


    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_privacy;
    }
}
