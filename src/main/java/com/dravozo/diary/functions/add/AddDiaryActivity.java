/*
 * Screen for writing a new diary or editing an existing one, stepping through a pager of pages and
 * then saving. initView chooses the opening page and whether Save is enabled from the incoming
 * entity, and may ask the presenter for a cover. Saving goes straight to AddPresenter.save, or
 * first through getToken, showToken and uploadImage when there is a cover not starting with http
 * or any file. saveSuccess then closes the screen after a short delay. Page advances arrive as
 * AddNextStepEvent on the event bus, registered in initView and unregistered in onDestroy.
 */
package com.dravozo.diary.functions.add;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.AddNextStepEvent;
import com.dravozo.diary.functions.add.adapter.AddPagerAdapter;
import com.dravozo.diary.functions.add.dialog.CloseConfirmDialog;
import com.dravozo.diary.functions.add.dialog.DiaryLoadingDialog;
import com.dravozo.diary.functions.add.mvp.AddContract;
import com.dravozo.diary.functions.add.mvp.AddPresenter;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.util.IDUtil;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.util.ThemeUtil;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.view.NavigationViewPager;
import com.skydoves.transformationlayout.TransformationLayout;
import com.skydoves.transformationlayout.TransitionExtensionKt;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddDiaryActivity extends BaseActivity implements AddContract.View, DatePickerDialog.OnDateSetListener {

    /**
     * Key for the TransformationLayout transition params passed by the first actionStart.
     */
    private static final String PARAMS_EXTRA_NAME = "params_extra_name";

    /**
     * Key for the diary to edit, passed by the second actionStart; without it a new diary is
     * built.
     */
    private static final String DIARY_ENTITY = "diary_entity";

    @BindView(R.id.view_pager)
    NavigationViewPager mViewPager;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_save)
    TextView mTvSave;

    private DiaryEntity mDiaryEntity;

    /**
     * The creation time defaults to now. An edited diary's own date replaces it, and so does a
     * picked date.
     */
    private long mTimeInMillis = System.currentTimeMillis();

    /**
     * Created as the object is constructed, so the presenter holds this activity before onCreate
     * runs.
     */
    private AddContract.Presenter mPresenter = new AddPresenter(this);

    private DiaryLoadingDialog mLoadingDialog;


    /**
     * bundle is passed to startActivity as activity options alongside the transition params.
     */
    public static void actionStart(Context context, Parcelable params, Bundle bundle) {
        Intent intent = new Intent(context, AddDiaryActivity.class);
        intent.putExtra(PARAMS_EXTRA_NAME, params);
        context.startActivity(intent, bundle);
    }

    public static void actionStart(Context context, DiaryEntity diaryEntity) {
        Intent intent = new Intent(context, AddDiaryActivity.class);
        intent.putExtra(DIARY_ENTITY, diaryEntity);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, so the transition is set up before the base activity's own
        // creation.
        if (getIntent().getParcelableExtra(PARAMS_EXTRA_NAME) != null) {
            TransformationLayout.Params params = getIntent().getParcelableExtra(PARAMS_EXTRA_NAME);
            TransitionExtensionKt.onTransformationEndContainer(this, params);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_diary;
    }

    @Override
    protected void initView() {

        EventManager.register(this);

        mLoadingDialog = DiaryLoadingDialog.newInstance();

        mTvDate.setText(TimeUtil.getTime(mTimeInMillis, TimeUtil.DAY_WITH_CHINESE));

        mViewPager.setPagingEnabled(true);

        mViewPager.setAdapter(new AddPagerAdapter(getSupportFragmentManager()));

        mViewPager.setPageMargin(ScreenUtil.dip2px(mContext, 15));

        mViewPager.setClipToPadding(false);

        int padding = ScreenUtil.dip2px(mContext, 25);

        mViewPager.setPadding(padding, 0, padding, 0);

        // Setting the limit to the page count keeps every page's fragment alive while the user
        // moves between steps.
        mViewPager.setOffscreenPageLimit(mViewPager.getAdapter().getCount());

        mDiaryEntity = (DiaryEntity) getIntent().getSerializableExtra(DIARY_ENTITY);

        // A diary being edited keeps its own date, which the label and the picker then show.
        if (mDiaryEntity != null) {
            mTimeInMillis = mDiaryEntity.getCreateTime();
            mTvDate.setText(TimeUtil.getTime(mTimeInMillis, TimeUtil.DAY_WITH_CHINESE));
        }

        // A new diary gets a generated id, the stored user id, status 0, mood 0 and the current
        // time, and Save keeps its layout state. An existing diary opens on its first incomplete
        // step. If its mood id is below the first mood's id (for example 0 when that id is 1) it
        // opens on page 0. If it has no activities it opens on page 1. Otherwise it opens on page
        // 2 with Save enabled.
        if (mDiaryEntity == null) {
            mDiaryEntity = new DiaryEntity();
            String id = IDUtil.generateDiaryId();
            mDiaryEntity.setId(id);
            String userId = PreferenceUtil.getString("user_id");
            mDiaryEntity.setUserId(userId);
            mDiaryEntity.setStatus(0);
            mDiaryEntity.setCreateTime(mTimeInMillis);
            mDiaryEntity.setMoodId(0);
        } else if (mDiaryEntity.getMoodId() < Constant.sMoodEntities.get(0).getId()) {
            updateSaveStatus(false);
            mViewPager.setCurrentItem(0);
        } else if (mDiaryEntity.getActivitiesList().size() <= 0) {
            updateSaveStatus(false);
            mViewPager.setCurrentItem(1);
        } else {
            updateSaveStatus(true);
            mViewPager.setCurrentItem(2);
        }

        // Cover generation runs unless the auto_generate_cover preference is set to false.
        if (PreferenceUtil.getBoolean("auto_generate_cover", true)) {
            mPresenter.generateCover(mDiaryEntity);
        }


    }


    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        onBackPressed();
    }

    @OnClick(R.id.ll_date_edit)
    public void onDateClick() {
        // Masking keeps only the night bits, so the picker's dark theme follows the system night
        // mode.
        int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        Calendar calendar = Calendar.getInstance();

        // The picker opens on the diary's current date: now, the edited diary's date, or the last
        // picked one.
        calendar.setTimeInMillis(mTimeInMillis);

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                AddDiaryActivity.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        dpd.setThemeDark(uiMode == Configuration.UI_MODE_NIGHT_YES);

        dpd.setOkColor(Color.WHITE);

        dpd.setCancelColor(Color.WHITE);

        dpd.setVersion(DatePickerDialog.Version.VERSION_2);

        // Dates after today cannot be picked.
        dpd.setMaxDate(Calendar.getInstance());

        dpd.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_save)
    public void onSaveClick() {

        // Returns before any login check or loading dialog while Save is disabled.
        if (!mTvSave.isEnabled()) {
            return;
        }

        // Without a stored user id the user is sent to login and nothing is saved. Otherwise the
        // diary takes the current id, which may differ from the one set in initView, and the
        // loading dialog is shown until saveData dismisses it.
        if (TextUtils.isEmpty(PreferenceUtil.getString("user_id"))) {
            ToastUtil.showShortToast(mContext, R.string.need_to_login_to_use);
            LoginActivity.actionStart(mContext);
            return;
        } else {
            mDiaryEntity.setUserId(PreferenceUtil.getString("user_id"));
            mLoadingDialog.show(getSupportFragmentManager(), mLoadingDialog.getClass().getSimpleName());
        }

        // An upload is needed when the cover is non-empty and does not start with "http", or when
        // there is at least one file. For example, a cover starting with "http" and no files goes
        // straight to save.
        if ((!TextUtils.isEmpty(mDiaryEntity.getCover()) && !mDiaryEntity.getCover().startsWith("http")) || mDiaryEntity.getFileList().size() > 0) {
            mPresenter.getToken();
        } else {
            mPresenter.save(mDiaryEntity);
        }
    }

    @Override
    public void onBackPressed() {
        // Only a diary with at least one activity asks for confirmation; a chosen mood alone does
        // not count as content.
        if (hasContent()) {
            CloseConfirmDialog closeConfirmDialog = CloseConfirmDialog.newInstance();
            closeConfirmDialog.show(getSupportFragmentManager(), closeConfirmDialog.getClass().getSimpleName());
            closeConfirmDialog.setOnConfirmClickListener(new CloseConfirmDialog.OnConfirmClickListener() {
                @Override
                public void onClick() {
                    // AddDiaryActivity.super skips this override, so confirming closes the screen
                    // instead of opening the dialog again.
                    AddDiaryActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread. The null check skips the step once the pager
     * field has been cleared by unbinding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextStepEvent(AddNextStepEvent event) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    public DiaryEntity getDiaryEntity() {
        return mDiaryEntity;
    }

    /**
     * Enabled Save takes the current theme's color and disabled Save takes the divider color, so
     * the text shows whether saving is possible.
     */
    public void updateSaveStatus(boolean enabled) {
        mTvSave.setEnabled(enabled);
        if (mTvSave != null) {
            if (enabled) {
                mTvSave.setTextColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
            } else {
                mTvSave.setTextColor(getResources().getColor(R.color.divider_color));
            }
        }
    }

    private boolean hasContent() {
        // Matches the rule that only activities count as content worth confirming before leaving.
        return mDiaryEntity != null && mDiaryEntity.getActivitiesList().size() > 0;
    }

    @Override
    public void saveSuccess() {
        saveData();
    }

    @Override
    public void generateCoverSuccess() {

    }

    /**
     * Waits 800 ms on the Save view before dismissing the loading dialog, showing the toast,
     * posting the home refresh event and finishing.
     */
    private void saveData() {
        mTvSave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoadingDialog.dismiss();
                ToastUtil.showShortToast(mContext, getString(R.string.save_success));
                EventManager.postRefreshHomeEvent();
                finish();
            }
        }, 800);
    }

    @Override
    public void showToken(String token) {
        // The token goes straight to the upload; the presenter then continues toward saveSuccess.
        mPresenter.uploadImage(mDiaryEntity, token);
    }

    @Override
    public Context getAddContext() {
        return mContext;
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {

        // The picked day is joined with the current time of day. monthOfYear is zero-based, so a
        // value of 0 becomes month 1 in the string, which is parsed back with
        // DEFAULT_DATE_FORMAT's pattern.
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + TimeUtil.getTime(System.currentTimeMillis(), TimeUtil.TIME);

        mTimeInMillis = TimeUtil.string2Millis(date, TimeUtil.DEFAULT_DATE_FORMAT.toPattern());

        // Writing the time into the entity means a later save carries the picked date.
        mDiaryEntity.setCreateTime(mTimeInMillis);

        mTvDate.setText(TimeUtil.getTime(mTimeInMillis, TimeUtil.DAY_WITH_CHINESE));


    }
}
