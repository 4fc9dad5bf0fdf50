/*
 * Runs the screen that creates a new diary entry or edits an existing one, around one DiaryEntity
 * that getDiaryEntity hands out by reference. One actionStart overload passes TransformationLayout
 * params for the opening animation; the other passes the entry to edit. initView builds the pager,
 * then either seeds a fresh entity or jumps to the first unfinished step of the given one, and
 * AddNextStepEvent moves the pager forward. Saving calls the presenter directly when nothing needs
 * uploading; otherwise it requests a token, which showToken passes to uploadFile. saveSuccess
 * closes the screen after a short delay.
 */
package com.dravozo.diary.functions.diary.add;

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
import com.dravozo.diary.functions.diary.add.adapter.AddPagerAdapter;
import com.dravozo.diary.functions.diary.add.dialog.CloseConfirmDialog;
import com.dravozo.diary.functions.diary.add.dialog.DiaryLoadingDialog;
import com.dravozo.diary.functions.diary.add.mvp.AddContract;
import com.dravozo.diary.functions.diary.add.mvp.AddPresenter;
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
     * Extra key for the TransformationLayout.Params that onCreate reads before super.onCreate.
     */
    private static final String PARAMS_EXTRA_NAME = "params_extra_name";
    /**
     * Extra key for a serialized DiaryEntity to edit; when it is absent, initView builds a new
     * entry.
     */
    private static final String DIARY_ENTITY = "diary_entity";

    @BindView(R.id.view_pager)
    NavigationViewPager mViewPager;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_save)
    TextView mTvSave;

    private DiaryLoadingDialog mLoadingDialog;

    private DiaryEntity mDiaryEntity;

    private AddContract.Presenter mPresenter;
    /**
     * Date of the entry. It starts at construction time and is replaced by the edited entity's
     * create time or by a date picked in onDateSet.
     */
    private long mTimeInMillis = System.currentTimeMillis();

    /**
     * The presenter is bound to this view at construction, so it already exists when initView
     * calls generateCover.
     */
    public AddDiaryActivity() {
        mPresenter = new AddPresenter(this);
    }

    /**
     * bundle is passed to startActivity as the activity options, which carry the transition that
     * goes with params.
     */
    public static void actionStart(Context context, Parcelable params, Bundle bundle) {
        Intent intent = new Intent(context, AddDiaryActivity.class);
        intent.putExtra(PARAMS_EXTRA_NAME, params);
        context.startActivity(intent, bundle);
    }

    public static void actionStart(Context context, DiaryEntity entity) {
        Intent intent = new Intent(context, AddDiaryActivity.class);
        intent.putExtra(DIARY_ENTITY, entity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_diary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The end container is set up before super.onCreate, as the transformation library
        // expects, and only when the launch carried params.
        if (getIntent().getParcelableExtra(PARAMS_EXTRA_NAME) != null) {
            TransitionExtensionKt.onTransformationEndContainer(this,
                    (TransformationLayout.Params) getIntent().getParcelableExtra(PARAMS_EXTRA_NAME));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        //注册eventbus
        EventManager.register(this);

        mLoadingDialog = DiaryLoadingDialog.newInstance();
        mTvDate.setText(TimeUtil.getTime(mTimeInMillis, TimeUtil.DAY_WITH_CHINESE));

        //初始化viewpager
        mViewPager.setPagingEnabled(true);
        mViewPager.setAdapter(new AddPagerAdapter(getSupportFragmentManager()));
        // The 25dp side padding with clipToPadding off lets the neighbouring pages peek in at the
        // edges, and the pages sit 15dp apart.
        mViewPager.setPageMargin(ScreenUtil.dip2px(mContext, 15));
        mViewPager.setClipToPadding(false);
        int margin = ScreenUtil.dip2px(mContext, 25);
        mViewPager.setPadding(margin, 0, margin, 0);
        // Keeping every page offscreen-alive means that jumping straight to page 2 in edit mode
        // never recreates the earlier pages.
        mViewPager.setOffscreenPageLimit(mViewPager.getAdapter().getCount());

        //获取数据
        mDiaryEntity = (DiaryEntity) getIntent().getSerializableExtra(DIARY_ENTITY);

        // A new entry gets a generated id and the stored user id, which may be empty before login;
        // onSaveClick checks for that later.
        if (mDiaryEntity == null) {//新增
            mDiaryEntity = new DiaryEntity();
            mDiaryEntity.setId(IDUtil.generateDiaryId());
            String userId = PreferenceUtil.getString("user_id");
            mDiaryEntity.setUserId(userId);
            mDiaryEntity.setStatus(0);
            mDiaryEntity.setCreateTime(mTimeInMillis);
            mDiaryEntity.setMoodId(0);

        } else {//更新
            // An edited diary keeps its own date, which the label and the picker then show.
            mTimeInMillis = mDiaryEntity.getCreateTime();
            mTvDate.setText(TimeUtil.getTime(mTimeInMillis, TimeUtil.DAY_WITH_CHINESE));

            // A mood id below the first entry of Constant.sMoodEntities counts as no mood, which
            // opens page 0 with save disabled. An entry with no activities opens page 1, and
            // anything else opens page 2 with save enabled.
            if (mDiaryEntity.getMoodId() < Constant.sMoodEntities.get(0).getId()) {
                updateSaveStatus(false);
                mViewPager.setCurrentItem(0);
            } else if (mDiaryEntity.getActivitiesList().size() <= 0) {
                updateSaveStatus(false);
                mViewPager.setCurrentItem(1);
            } else {
                updateSaveStatus(true);
                mViewPager.setCurrentItem(2);
            }
        }

        //generate cover if need
        boolean autoGenerateCover = PreferenceUtil.getBoolean("auto_generate_cover", true);
        if (autoGenerateCover) {
            mPresenter.generateCover(mDiaryEntity);
        }
    }

    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        onBackPressed();
    }

    @OnClick(R.id.ll_date_edit)
    public void onDateClick() {
        // Masks out the night-mode bits so the picker's dark theme follows the system setting.
        int mode = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mTimeInMillis);
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dpd.setThemeDark(mode == Configuration.UI_MODE_NIGHT_YES);
        dpd.setOkColor(Color.WHITE);
        dpd.setCancelColor(Color.WHITE);
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        // Capping the picker at today keeps an entry from being dated in the future.
        dpd.setMaxDate(Calendar.getInstance());
        dpd.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_save)
    public void onSaveClick() {
        if (mTvSave.isEnabled()) {
            String userId = PreferenceUtil.getString("user_id");
            if (TextUtils.isEmpty(userId)) {
                ToastUtil.showShortToast(mContext, R.string.need_to_login_to_use);
                LoginActivity.actionStart(mContext);
                return;
            }
            mLoadingDialog.show(getSupportFragmentManager(), mLoadingDialog.getClass().getSimpleName());

            //save
            if ((TextUtils.isEmpty(mDiaryEntity.getCover()) || mDiaryEntity.getCover().startsWith("http"))
                    && mDiaryEntity.getFileList().size() <= 0) {
                mPresenter.save(mDiaryEntity);

            } else {
                //get cloud token
                mPresenter.getToken();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // hasContent counts only activities, so an entry with just a mood chosen closes without
        // asking.
        if (hasContent()) {
            CloseConfirmDialog confirmDialog = CloseConfirmDialog.newInstance();
            confirmDialog.show(getSupportFragmentManager(),
                    confirmDialog.getClass().getSimpleName());
            confirmDialog.setOnConfirmClickListener(new CloseConfirmDialog.OnConfirmClickListener() {

                @Override
                public void onClick() {
                    // AddDiaryActivity.super skips this override; calling onBackPressed here would
                    // open the dialog again.
                    AddDiaryActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextStepEvent(AddNextStepEvent event) {
        // The binding's unbind sets mViewPager to null, so an event that arrives late is ignored
        // instead of throwing.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Override
    public void generateCoverSuccess() {

    }

    /**
     * Returns the same instance that onSaveClick saves, so any change made to it is part of the
     * save.
     */
    public DiaryEntity getDiaryEntity() {
        return mDiaryEntity;
    }

    public void updateSaveStatus(boolean enabled) {
        mTvSave.setEnabled(enabled);
        if (mTvSave != null) {
            if (enabled) {
                // An enabled save button takes the current theme colour, and a disabled one takes
                // the divider grey.
                mTvSave.setTextColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
            } else {
                mTvSave.setTextColor(getResources().getColor(R.color.divider_color));
            }
        }
    }

    private boolean hasContent() {
        return mDiaryEntity != null && mDiaryEntity.getActivitiesList().size() > 0;
    }

    @Override
    public void saveSuccess() {
        saveData();
    }

    private void saveData() {
        // The 800ms delay keeps the loading dialog visible briefly before it is dismissed, the
        // home refresh event is posted and the screen finishes.
        mTvSave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoadingDialog.dismiss();
                ToastUtil.showShortToast(mContext, getString(R.string.save_success));
                //refresh
                EventManager.postRefreshHomeEvent(true);
                finish();
            }
        }, 800);
    }

    @Override
    public void showToken(String token) {
        mPresenter.uploadFile(mDiaryEntity, token);
    }

    @Override
    public Context getAddContext() {
        return mContext;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so index 2 becomes 3 in the string. The current time of day
        // is appended, and the result is parsed with DEFAULT_DATE_FORMAT's pattern.
        String dateStr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " "
                + TimeUtil.getTime(System.currentTimeMillis(), TimeUtil.TIME);
        mTimeInMillis = TimeUtil.string2Millis(dateStr, TimeUtil.DEFAULT_DATE_FORMAT.toPattern());
        // The entity's create time is updated at once, so a later save carries the picked date.
        mDiaryEntity.setCreateTime(mTimeInMillis);
        mTvDate.setText(TimeUtil.getTime(mTimeInMillis, TimeUtil.DAY_WITH_CHINESE));
    }
}
