/*
 * Shows one diary entry in full: title, content, date, mood, an activity strip, an image strip,
 * and a slanted cover. The cover is the entry's cover image or, without one, a theme gradient. The
 * entry comes in the launching intent and is drawn by setData, which runs again each time an
 * UpdateDiaryDetailEvent brings a newer entry. A floating menu on the more button offers edit,
 * move to trash through the presenter, and sharing a screenshot once storage permission is held.
 * Dragging the hauler view or tapping close leaves through onBackPressed; a successful trash tells
 * the home screen and finishes.
 */
package com.dravozo.diary.functions.detail;

import ak.sh.ay.oblique.ObliqueView;
import ak.sh.ay.oblique.Type;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.UpdateDiaryDetailEvent;
import com.dravozo.diary.functions.detail.adapter.ActivityAdapter;
import com.dravozo.diary.functions.detail.adapter.DetailImageAdapter;
import com.dravozo.diary.functions.detail.dialog.DeleteDialog;
import com.dravozo.diary.functions.detail.mvp.DetailContract;
import com.dravozo.diary.functions.detail.mvp.DetailPresenter;
import com.dravozo.diary.functions.edit.EditActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ImageLoader;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.util.SystemUtil;
import com.dravozo.diary.util.ThemeUtil;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.view.decoration.VerticalDividerItemDecoration;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.skydoves.transformationlayout.TransformationLayout;
import com.skydoves.transformationlayout.TransitionExtensionKt;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.thefuntasty.hauler.HaulerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailActivity extends BaseActivity implements DetailContract.View {

    /**
     * Intent extra key for the diary entry, which initView reads back with getSerializableExtra.
     */
    private static final String DATA = "DATA";
    /**
     * Request code that onRequestPermissionsResult checks to recognise the storage request.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    /**
     * Intent extra key for the TransformationLayout params used by the entry transition.
     */
    private static final String PARAMS_EXTRA_NAME = "params_extra_name";

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_mood)
    ImageView mIvMood;
    @BindView(R.id.rv_activity)
    RecyclerView mRvActivity;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.hauler_view)
    HaulerView mHaulerView;
    @BindView(R.id.oblique_view)
    ObliqueView mObliqueView;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    private DetailImageAdapter mImageAdapter;
    /**
     * Created with this activity as its view, so trash results come back to moveToTrashSuccess or
     * moveToTrashError.
     */
    private DetailContract.Presenter mPresenter = new DetailPresenter(this);
    private DiaryEntity mDiaryEntity;
    private FloatingActionMenu mActionMenu;

    /**
     * Puts the entry and the transition params into the intent; options is passed straight to
     * startActivity, so the caller supplies the animation bundle.
     */
    public static void actionStart(Context context, DiaryEntity diaryEntity, Parcelable shareElement, Bundle options) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(DATA, diaryEntity);
        intent.putExtra(PARAMS_EXTRA_NAME, shareElement);
        context.startActivity(intent, options);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //入场动画
        Parcelable shareElement = getIntent().getParcelableExtra(PARAMS_EXTRA_NAME);
        // The transformation library expects this call before super.onCreate; the cast assumes the
        // extra holds TransformationLayout.Params.
        TransitionExtensionKt.onTransformationEndContainer(this, (TransformationLayout.Params) shareElement);
        super.onCreate(savedInstanceState);
        // Below Android O the screen is fixed to portrait; from O on, the orientation is not set
        // here.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so update events reach this screen only while
        // it is alive.
        EventManager.register(this);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvClose.getLayoutParams();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mContext);
        // Adds the status bar height to the existing top margin so the close button sits below the
        // status bar.
        params.topMargin += statusBarHeight;
        mIvClose.setLayoutParams(params);
        // Returning null satisfies the Kotlin listener's Unit return type.
        mHaulerView.setOnDragDismissedListener(dragDirection -> {
            onBackPressed();
            return null;
        });

        // The menu actions read mDiaryEntity when tapped, not when built, so they always use the
        // current entry.
        initMoreMenu();
        // Null if the extra is absent, and then setData draws nothing.
        mDiaryEntity = (DiaryEntity) getIntent().getSerializableExtra(DATA);
        setData();
    }

    private void initMoreMenu() {
        // 40dp buttons with 10dp inner padding, converted to pixels for the screen density.
        int size = ScreenUtil.dip2px(mContext, 40);
        int padding = ScreenUtil.dip2px(mContext, 10);
        // All three action icons share this one LayoutParams object.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);

        ImageView iconOne = new ImageView(mContext);
        iconOne.setLayoutParams(params);
        iconOne.setBackgroundResource(R.drawable.shape_bg_detail_action);
        iconOne.setPadding(padding, padding, padding, padding);
        iconOne.setImageResource(R.drawable.ic_edit);
        iconOne.setElevation(ScreenUtil.dip2px(mContext, 2));
        iconOne.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Closes the menu without animation first, then opens the editor with a slide-up
                // enter and fade-out exit.
                mActionMenu.close(false);
                EditActivity.actionStart(mContext, mDiaryEntity);
                overridePendingTransition(R.anim.translate_bottom_to_center, R.anim.fade_out);
            }
        });
        ImageView iconTwo = new ImageView(mContext);
        iconTwo.setLayoutParams(params);
        iconTwo.setBackgroundResource(R.drawable.shape_bg_detail_action);
        iconTwo.setPadding(padding, padding, padding, padding);
        iconTwo.setImageResource(R.drawable.ic_delete);
        iconTwo.setElevation(ScreenUtil.dip2px(mContext, 2));
        iconTwo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                mActionMenu.close(false);
                DeleteDialog dialog = DeleteDialog.newInstance();
                dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
                // The listener runs only on confirm, and sends the id of the entry shown at that
                // moment to the presenter.
                dialog.setOnConfirmClickListener(new DeleteDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.moveToTrash(mDiaryEntity.id);
                    }
                });
            }
        });
        ImageView iconThree = new ImageView(mContext);
        iconThree.setLayoutParams(params);
        iconThree.setBackgroundResource(R.drawable.shape_bg_detail_action);
        iconThree.setPadding(padding, padding, padding, padding);
        iconThree.setImageResource(R.drawable.ic_share);
        iconThree.setElevation(ScreenUtil.dip2px(mContext, 2));
        iconThree.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Shares at once if storage permission is already held; otherwise sharing waits
                // for onRequestPermissionsResult.
                requestStoragePermissions();
                mActionMenu.close(false);
            }
        });

        // The three icons fan out on an 80dp arc between 180 and 270 degrees around the more
        // button, in the order delete, share, edit.
        mActionMenu = new FloatingActionMenu.Builder(this)
                .addSubActionView(iconTwo)
                .addSubActionView(iconThree)
                .addSubActionView(iconOne)
                .attachTo(mIvMore)
                .setStartAngle(180)
                .setEndAngle(270)
                .setRadius(ScreenUtil.dip2px(mContext, 80))
                .build();
    }

    /**
     * 请求权限
     */
    private void requestStoragePermissions() {
        //先判断是否有权限。
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            shareImage();
        } else {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 申请权限。
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), REQUEST_STORAGE_PERMISSION);
        }
    }

    private void shareImage() {
        // Captures the scroll view's content over the background color as one bitmap; a null
        // result skips sharing.
        Bitmap bitmap = SystemUtil.shotScrollView(mScrollView, getResources().getColor(R.color.bg_color));
        if (bitmap != null) {
            SystemUtil.saveBitmapAndShare(mContext, bitmap);
        }
    }

    private void setData() {
        if (mDiaryEntity != null) {
            // Posted so it runs after layout, when the oblique view's width and height are known
            // and Glide can size the cover to them.
            mObliqueView.post(new Runnable() {
                @Override
                public void run() {
                    // With no cover, the view shows a gradient from the theme's primary color to
                    // its secondary color.
                    if (TextUtils.isEmpty(mDiaryEntity.getCover())) {
                        mObliqueView.setType(Type.LINEAR_GRADIENT);
                        mObliqueView.setStartColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
                        mObliqueView.setEndColor(getResources().getColor(ThemeUtil.getTheme().getSecondaryColorId()));
                    } else {
                        // The cover URL is passed through ImageLoader.resizeImageWidth with "700"
                        // before loading.
                        Glide.with((Context) mContext)
                                .load(ImageLoader.resizeImageWidth(mDiaryEntity.getCover(), "700"))
                                .override(mObliqueView.getWidth(), mObliqueView.getHeight())
                                .error(R.drawable.shape_bg_detail_cover)
                                .placeholder(R.drawable.shape_bg_detail_cover)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        // The view switches to image mode only when a drawable is
                                        // ready.
                                        mObliqueView.setType(Type.IMAGE);
                                        mObliqueView.setImageDrawable(resource);
                                    }
                                });
                    }
                }
            });

            mIvMood.setImageResource(ThemeUtil.getMood(mDiaryEntity.getMoodId()).getResId());
            // The title text and color are set only for a non-empty title; an empty title keeps
            // whatever the layout already shows.
            if (!TextUtils.isEmpty(mDiaryEntity.getTitle())) {
                mTvTitle.setText(mDiaryEntity.getTitle());
                mTvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            }
            mTvContent.setText(mDiaryEntity.getContent());
            String date = TimeUtil.getTime(mDiaryEntity.getCreateTime(), TimeUtil.DATE_FORMAT_MINUTE);
            mTvDate.setText(date);

            //活动列表
            ActivityAdapter adapter = new ActivityAdapter(mDiaryEntity.getActivitiesList());
            mRvActivity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mRvActivity.setAdapter(adapter);
            adapter.setOnItemClickListener(new ActivityAdapter.OnItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Only a tap at position 15, and only when the entry has a non-empty activity
                    // name, shows that name in a toast; other taps do nothing.
                    if (position == 15 && !TextUtils.isEmpty(mDiaryEntity.getActivityName())) {
                        ToastUtil.showShortToast(mContext, mDiaryEntity.getActivityName());
                    }
                }
            });
            //图片列表
            List<FileEntity> list = mDiaryEntity.getFileList();
            // A null or empty file list hides the image strip.
            if (list != null && list.size() > 0) {
                mRvList.setVisibility(View.VISIBLE);
                mImageAdapter = new DetailImageAdapter(list);
                mRvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                // setData runs again on every update event, and this check keeps the spacer from
                // being added a second time.
                if (mRvList.getItemDecorationCount() == 0) {
                    mRvList.addItemDecoration(generateDecoration());
                }
                mRvList.setAdapter(mImageAdapter);
                mImageAdapter.setOnItemClickListener(new DetailImageAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(ImageView imageView, FileEntity entity, int position) {
                        openImageViewer(position, imageView);
                    }
                });
            } else {
                mRvList.setVisibility(View.GONE);
            }
        }
    }

    private VerticalDividerItemDecoration generateDecoration() {
        // A transparent divider, so it only adds the activity_vertical_margin dimension as space
        // between images.
        int space = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
        return new VerticalDividerItemDecoration.Builder(mContext)
                .size(space)
                .color(Color.TRANSPARENT)
                .build();
    }

    private void openImageViewer(int position, ImageView view) {
        ToastUtil.showShortToast(mContext, "加载中...");
        // The viewer opens at the tapped image and animates from its thumbnail. Each page loads
        // its file URL through the app's ImageLoader; the library's loader interface has the same
        // simple name, so it is written out in full.
        new StfalconImageViewer.Builder<>(mContext, mDiaryEntity.getFileList(), new com.stfalcon.imageviewer.loader.ImageLoader<FileEntity>() {
            @Override
            public void loadImage(ImageView imageView, FileEntity image) {
                ImageLoader.loadImage(image.getUrl(), imageView);
            }
        })
                .withStartPosition(position)
                .withTransitionFrom(view)
                .show();
    }

    private void openCoverViewer() {
        ToastUtil.showShortToast(mContext, "加载中...");
        // The cover is wrapped in a one-item list for the viewer, which opens with no start
        // transition.
        List<String> strings = new ArrayList<>();
        strings.add(mDiaryEntity.getCover());
        new StfalconImageViewer.Builder<>(mContext, strings, new com.stfalcon.imageviewer.loader.ImageLoader<String>() {
            @Override
            public void loadImage(ImageView imageView, String s) {
                ImageLoader.loadImage(s, imageView);
            }
        })
                .show();
    }

    @OnClick(R.id.iv_cover)
    public void onCoverClick() {
        // An empty or null cover opens nothing.
        if (!TextUtils.isEmpty(mDiaryEntity.getCover())) {
            openCoverViewer();
        }
    }

    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        onBackPressed();
    }

    @OnClick(R.id.iv_more)
    public void onMoreClick() {
        if (mActionMenu != null) {
            // The state listener is set again on each tap before toggling; it shows the close icon
            // while the menu is open and the menu icon once it closes.
            mActionMenu.setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {
                @Override
                public void onMenuOpened(FloatingActionMenu menu) {
                    mIvMore.setImageResource(R.drawable.ic_close);
                }

                @Override
                public void onMenuClosed(FloatingActionMenu menu) {
                    mIvMore.setImageResource(R.drawable.ic_menu);
                }
            });
            mActionMenu.toggle(true);
        }
    }

    /**
     * Delivered on the main thread because setData changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateDiaryDetailEvent event) {
        //更新
        mDiaryEntity = event.getDiaryEntity();
        setData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // One result per requested permission; only storage is requested, so this either
            // shares once or shows the toast once.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    shareImage();
                } else {
                    ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Override
    public void moveToTrashSuccess() {
        ToastUtil.showShortToast(mContext, getString(R.string.move_to_trash_success));
        // Tells the home screen that an entry was removed, then closes this screen.
        EventManager.postDeleteHomeEvent();
        finish();
    }

    @Override
    public void moveToTrashError(String msg) {
        // The presenter's message is shown as it is.
        ToastUtil.showShortToast(mContext, msg);
    }
}
