/*
 * Shows a fixed version label and offers three actions: a manual update check through the
 * presenter, a thanks dialog, and an email intent to the contact address. The presenter's update
 * result returns through showUpdateInfo, which either opens an update dialog or shows a toast.
 */
package com.dravozo.diary.functions.mine.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.bean.conf.AppUpdateBean;
import com.dravozo.diary.bean.user.UserInfoBean;
import com.dravozo.diary.functions.mine.about.dialog.ThanksDialog;
import com.dravozo.diary.functions.mine.about.mvp.AboutContract;
import com.dravozo.diary.functions.mine.about.mvp.AboutPresenter;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.view.dialog.UpdateDialog;

/**
 * @Description 关于界面
 */
public class AboutActivity extends BaseActivity implements AboutContract.View {

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    /**
     * Created during field initialization with this activity as its view, so it exists before
     * initView or any click runs.
     */
    private AboutContract.Presenter mPresenter = new AboutPresenter(this);

    public static void actionStart(Context context){
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // The label is hard-coded and independent of the version code 69 used in showUpdateInfo.
        mTvVersion.setText("v 4.0.5");
    }

    @OnClick(R.id.ll_version)
    public void onVersionClick() {
        mPresenter.update();
    }

    @OnClick(R.id.about_thanks_fl)
    public void onThanksClick() {
        ThanksDialog dialog = ThanksDialog.Companion.newInstance();
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @OnClick(R.id.about_contact_fl)
    public void onContactUsClick() {
        // Without an email app, startActivity throws ActivityNotFoundException, which is turned
        // into a toast instead of a crash.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@app.example"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast(mContext, mContext.getString(R.string.no_email_app));
        }
    }

    @Override
    public void editError(String msg) {
        ToastUtil.showShortToast(mContext,msg);
    }

    @Override
    public void editSuccess(UserInfoBean user) {

    }

    @Override
    public void showUpdateInfo(AppUpdateBean bean) {
        // Only a version code above 69 counts as newer: 70 opens UpdateDialog, while a null bean
        // or a code of 69 or less shows the have_new_version toast.
        if(bean != null && bean.getVerCode() > 69){
            UpdateDialog dialog = UpdateDialog.newInstance(bean);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }else{
            ToastUtil.showShortToast(mContext,getString(R.string.have_new_version));
        }
    }

}
