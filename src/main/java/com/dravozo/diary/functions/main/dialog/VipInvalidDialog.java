/*
 * Centered dialog that stores the "vip_tips_shown" preference as soon as its view is built. Its
 * lookup button opens the premium screen with a source tag and then dismisses.
 */
package com.dravozo.diary.functions.main.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.util.PreferenceUtil;

public class VipInvalidDialog extends BaseDialog {

    public static VipInvalidDialog newInstance(){
        VipInvalidDialog dialog = new VipInvalidDialog();
        return dialog;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_vip_invalid;
    }

    @Override
    public void initView(View view) {
        // This runs in initView rather than on a click, so the flag becomes true even if the user
        // never taps lookup.
        PreferenceUtil.setBoolean("vip_tips_shown",true);
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.tv_lookup)
    public void onLookupClick(){
        // The premium screen is started before dismiss, while mContext is still in use by this
        // dialog.
        PremiumActivity.actionStart(mContext, "source_vip_invalid_activity", false);
        dismiss();
    }
}
