/*
 * Shows a centered dialog with a notice's title and text, taken from a serialized bean passed in
 * through the fragment arguments. newInstance stores the bean under the DATA key, and initView
 * reads it back to fill the two bound text views and record the notice's id in preferences. The
 * lookup button opens the premium screen and then closes the dialog.
 */
package com.dravozo.diary.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.bean.conf.AppNoticeBean;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.util.PreferenceUtil;

public class NoticeDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    private static final String DATA = "data";
    private AppNoticeBean mAppNoticeBean;

    /**
     * Use this factory so the bean is kept in the arguments bundle. A null bean is stored as is,
     * and initView then leaves both text views unchanged and records no id.
     */
    public static NoticeDialog newInstance(AppNoticeBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, data);
        final NoticeDialog fragment = new NoticeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // This read uses the same DATA key as newInstance. The text views must already be
            // bound by this point, because they are written right after.
            mAppNoticeBean = (AppNoticeBean) getArguments().getSerializable(DATA);
            if (mAppNoticeBean != null) {
                mTvTitle.setText(mAppNoticeBean.getTitle());
                mTvContent.setText(mAppNoticeBean.getContent());
                // Remember the shown notice so it is not displayed again
                PreferenceUtil.setInt("app_notice_id", mAppNoticeBean.getId());
            }
        }
    }

    @OnClick(R.id.tv_lookup)
    public void onLookupClick() {
        PremiumActivity.actionStart(mContext, "source_notice_activity", false);
        dismiss();
    }
}
