/*
 * Shows a centered dialog that announces a newer app version and, when the user asks, sends them
 * to the app's store page. newInstance stores the update bean in the fragment arguments under
 * DATA, and initView reads it back to fill the title and the release notes. The lookup button runs
 * update, which builds a store intent from the package name.
 */
package com.dravozo.diary.view.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.util.ToastUtil;

public class UpdateDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    private static final String DATA = "data";
    private AppUpdateBean mAppUpdateBean;

    public static UpdateDialog newInstance(AppUpdateBean appUpdateBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, appUpdateBean);
        final UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_update;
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
            mAppUpdateBean = (AppUpdateBean) getArguments().getSerializable(DATA);
            if (mAppUpdateBean != null) {
                // For example, a version name of 2.3 gives the new_version string, then a space,
                // then v2.3.
                String title = getString(R.string.new_version) + " " + "v" + mAppUpdateBean.getVerName();
                mTvTitle.setText(title);
                mTvContent.setText(mAppUpdateBean.getInfo());
            }
        }
    }

    @OnClick(R.id.tv_lookup)
    public void onLookupClick() {
        update();
    }

    // Opens the app's page in the installed app store
    private void update() {
        try {
            // A store app handles the market scheme if one is installed. If none is, startActivity
            // throws ActivityNotFoundException and a short toast is shown instead.
            Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Asks for the store screen to run in a separate task.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(marketIntent);
        } catch (ActivityNotFoundException ignored) {
            ToastUtil.showShortToast(mContext, getString(R.string.no_market));
        }
    }
}
