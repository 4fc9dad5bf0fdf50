/*
 * Edits a diary entry received as an intent extra: it fills the cover, title, date, mood,
 * activities, content and image strip from the entity. Each later change is written back into that
 * same entity object. The shared flag mIsCover decides the picker path. Cover picks select one
 * image and go through a square UCrop. Other picks append to mImagePaths, and setDiaryData then
 * rebuilds the entity's file list from it. Saving copies the two text fields and shows a loading
 * dialog. When the presenter reports that the cover or images need uploading, it fetches a token
 * that arrives in showToken and starts the upload; otherwise it calls update directly.
 * updateSuccess or updateError closes the dialog.
 */
package com.dravozo.diary.functions.edit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.entity.MoodEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.functions.add.dialog.DiaryLoadingDialog;
import com.dravozo.diary.functions.detail.adapter.ActivityAdapter;
import com.dravozo.diary.functions.edit.adapter.EditImageAdapter;
import com.dravozo.diary.functions.edit.dialog.SelectActivityDialog;
import com.dravozo.diary.functions.edit.dialog.SelectMoodDialog;
import com.dravozo.diary.functions.edit.mvp.EditContract;
import com.dravozo.diary.functions.edit.mvp.EditPresenter;
import com.dravozo.diary.functions.premium.PremiumActivity;
import com.dravozo.diary.util.ImageLoader;
import com.dravozo.diary.util.ThemeUtil;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;
import com.dravozo.diary.view.decoration.VerticalDividerItemDecoration;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EditActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
    EditContract.View {

  /**
   * Extra key shared by actionStart, which stores the entity, and initView, which reads it back.
   */
  private static final String DATA = "data";
  private DiaryEntity mDiaryEntity;
  @BindView(R.id.iv_cover) ImageView mIvCover;
  @BindView(R.id.et_title) EditText mEtTitle;
  @BindView(R.id.tv_date) TextView mTvDate;
  @BindView(R.id.iv_mood) ImageView mIvMood;
  @BindView(R.id.tv_mood_name) TextView mTvMoodName;
  @BindView(R.id.rv_activity) RecyclerView mRvActivity;
  @BindView(R.id.et_content) EditText mEtContent;
  @BindView(R.id.rv_image) RecyclerView mRvImage;
  /**
   * The same list instance is handed to EditImageAdapter, so every add or remove here must be
   * followed by a notify call. It is also the source for setDiaryData and the image viewer.
   */
  private ArrayList<String> mImagePaths = new ArrayList<>();
  private EditImageAdapter mImageAdapter;
  /**
   * Set true by the cover click and false by the strip's add button. addImage reads it to pick the
   * selection limit, and onActivityResult reads it to choose between cropping and appending.
   */
  private boolean mIsCover;
  private static final int REQUEST_STORAGE_PERMISSION = 2;
  private static final int REQUEST_ADD_IMAGE = 12;
  /**
   * Only meaningful after onAdd recomputes it from the current image count.
   */
  private int mMaxSelectableCount = MAX_COUNT;
  private DiaryLoadingDialog mLoadingDialog;
  /**
   * Static, so VIPUtil.isVip() is read once when the class loads: 9 for VIP, 3 otherwise.
   */
  private static final int MAX_COUNT = VIPUtil.isVip() ? 9 : 3;
  /**
   * Starts at the current time, seeds the date picker, and is replaced by each date picked in
   * onDateSet.
   */
  private long mTimeInMillis = System.currentTimeMillis();
  /**
   * Presenter callbacks come back through the EditContract.View methods below.
   */
  private EditPresenter mPresenter = new EditPresenter(this);

  public static void actionStart(Context context, DiaryEntity entity) {
    Intent intent = new Intent(context, EditActivity.class);
    intent.putExtra(DATA, entity);
    context.startActivity(intent);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_edit;
  }

  @Override
  protected void initView() {
    // When the extra is absent, no widget is filled and the image strip gets no adapter.
    mDiaryEntity = (DiaryEntity) getIntent().getSerializableExtra(DATA);
    if (mDiaryEntity != null) {
      setData();
    }
  }

  /**
   * Mood icon and name are both looked up through ThemeUtil.getMood by the entity's mood id.
   */
  private void setData() {
    String cover = mDiaryEntity.getCover();
    if (!TextUtils.isEmpty(cover)) {
      int radius = (int) getResources().getDimension(R.dimen.corner_radius);
      // The cover URL goes through ImageLoader.resizeImageWidth with "700" before loading with the
      // corner radius from dimens.
      cover = ImageLoader.resizeImageWidth(cover, "700");
      ImageLoader.loadRoundedCornersImage(cover, radius, mIvCover);
    } else {
      mIvCover.setImageResource(R.drawable.shape_bg_item_home_diary);
    }
    mEtTitle.setText(mDiaryEntity.getTitle());
    mTvDate.setText(TimeUtil.getTime(mDiaryEntity.getCreateTime(), TimeUtil.DATE_FORMAT_MINUTE));
    mIvMood.setImageResource(ThemeUtil.getMood(mDiaryEntity.getMoodId()).getResId());
    mTvMoodName.setText(ThemeUtil.getMood(mDiaryEntity.getMoodId()).getStrId());
    ActivityAdapter activityAdapter = new ActivityAdapter(mDiaryEntity.getActivitiesList());
    mRvActivity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    mRvActivity.setAdapter(activityAdapter);
    mEtContent.setText(mDiaryEntity.getContent());
    List<FileEntity> fileList = mDiaryEntity.getFileList();
    // A null file list returns here, so mImageAdapter stays null and none of the add, remove or
    // preview callbacks below are attached.
    if (fileList == null) return;
    for (FileEntity entity : fileList) {
      mImagePaths.add(entity.getUrl());
    }
    mImageAdapter = new EditImageAdapter(mContext, mImagePaths);
    mRvImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    mRvImage.addItemDecoration(generateDecoration());
    mRvImage.setAdapter(mImageAdapter);
    mImageAdapter.setOnImageClickListener(new EditImageAdapter.OnImageClickListener() {
      @Override
      public void onAdd(View view) {
        mIsCover = false;
        // Example: a non-VIP user (MAX_COUNT 3) with 2 images may pick 1 more. With 3 images the
        // result is 0, so they are sent to the premium screen. A VIP with 9 images also gets 0,
        // and the tap does nothing.
        mMaxSelectableCount = MAX_COUNT - mImagePaths.size();
        if (mMaxSelectableCount <= 0 && !VIPUtil.isVip()) {
          ToastUtil.showShortToast(mContext, getString(R.string.unlock_to_use_more_pictures));
          PremiumActivity.actionStart(mContext, "source_edit_picture");
        } else if (mMaxSelectableCount > 0) {
          requestStoragePermissions();
        }
      }

      @Override
      public void onCloseImage(View view, String path, int position) {
        // notifyItemRemoved animates the removal, and the range change makes the following items
        // rebind with their shifted positions. setDiaryData then syncs the entity.
        mImagePaths.remove(position);
        mImageAdapter.notifyItemRemoved(position);
        mImageAdapter.notifyItemRangeChanged(position, mImagePaths.size());
        setDiaryData();
      }

      @Override
      public void onPreview(ImageView view, String path, int position) {
        openImageViewer(position, view);
      }
    });
  }

  /**
   * Color.TRANSPARENT is 0, so the AND yields a fully transparent color; the divider only adds
   * activity_vertical_margin of spacing between images.
   */
  private VerticalDividerItemDecoration generateDecoration() {
    int spacing = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
    return new VerticalDividerItemDecoration.Builder(mContext)
        .size(spacing)
        .color(0XFFFFFFFF & Color.TRANSPARENT)
        .build();
  }

  /**
   * Pages through all of mImagePaths, starting at the tapped position and animating from the
   * tapped thumbnail. Each page is loaded with the app's own ImageLoader.
   */
  private void openImageViewer(int position, ImageView imageView) {
    new StfalconImageViewer.Builder<>(mContext, mImagePaths, new com.stfalcon.imageviewer.loader.ImageLoader<String>() {
      @Override
      public void loadImage(ImageView imageView, String image) {
        ImageLoader.loadImage(image, imageView);
      }
    }).withStartPosition(position)
        .withTransitionFrom(imageView)
        .show();
  }

  @OnClick(R.id.fl_cover)
  public void onCoverClick() {
    mIsCover = true;
    requestStoragePermissions();
  }

  /**
   * If read permission is already granted, the picker opens at once. Otherwise the system request
   * is shown, and addImage runs later from onRequestPermissionsResult.
   */
  private void requestStoragePermissions() {
    if (ContextCompat.checkSelfPermission(mContext,
        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      addImage();
    } else {
      List<String> permissions = new ArrayList<>();
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      ActivityCompat.requestPermissions(this,
          permissions.toArray(new String[permissions.size()]), REQUEST_STORAGE_PERMISSION);
    }
  }

  /**
   * Returns to onActivityResult under REQUEST_ADD_IMAGE. The limit is 1 for a cover, otherwise the
   * remaining count computed in onAdd.
   */
  private void addImage() {
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .showSingleMediaType(true)
        .countable(true)
        .maxSelectable(mIsCover ? 1 : mMaxSelectableCount)
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        .thumbnailScale(0.85f)
        .imageEngine(new GlideEngine())
        .showPreview(true)
        .theme(R.style.Matisse_Dracula)
        .forResult(REQUEST_ADD_IMAGE);
  }

  /**
   * Crop screen colors follow the current theme's color resource. The output is capped at 1000 by
   * 1000 pixels.
   */
  private UCrop.Options setupOptions() {
    UCrop.Options options = new UCrop.Options();
    options.setToolbarCancelDrawable(R.drawable.ic_return);
    options.setStatusBarColor(Color.GRAY);
    options.setActiveWidgetColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
    options.setActiveControlsWidgetColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
    options.setHideBottomControls(true);
    options.setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.NONE);
    options.withMaxResultSize(1000, 1000);
    return options;
  }

  @OnClick(R.id.fl_mood)
  public void onMoodClick() {
    SelectMoodDialog pickerDialog = SelectMoodDialog.newInstance();
    pickerDialog.show(getSupportFragmentManager(), pickerDialog.getClass().getSimpleName());
    pickerDialog.setOnItemClickListener(new SelectMoodDialog.OnItemClickListener() {
      @Override
      public void onClick(View view, MoodEntity entity, int position) {
        // Without a loaded entity the choice is ignored entirely, including the on-screen icon.
        if (mDiaryEntity != null) {
          mIvMood.setImageResource(ThemeUtil.getMood(entity.getId()).getResId());
          mTvMoodName.setText(ThemeUtil.getMood(entity.getId()).getStrId());
          mDiaryEntity.setMoodId(entity.getId());
        }
      }
    });
  }

  @OnClick(R.id.ll_activity)
  public void onActivityClick() {
    SelectActivityDialog pickerDialog = SelectActivityDialog.newInstance();
    pickerDialog.show(getSupportFragmentManager(), pickerDialog.getClass().getSimpleName());
    pickerDialog.setOnItemClickListener(new SelectActivityDialog.OnItemClickListener() {
      @Override
      public void onConfirmClick(View view, List<Integer> data) {
        if (mDiaryEntity != null) {
          // Clears the stored activity name, replaces the id list, and rebuilds the adapter so the
          // row shows the new selection.
          mDiaryEntity.setActivityName("");
          mDiaryEntity.setActivitiesList(data);
          ActivityAdapter activityAdapter = new ActivityAdapter(mDiaryEntity.getActivitiesList());
          mRvActivity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
          mRvActivity.setAdapter(activityAdapter);
        }
      }
    });
  }

  @OnClick(R.id.tv_date)
  public void onDateClick() {
    // The picker uses its dark theme only when the system is in night mode.
    int nightModeFlags =
        getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(mTimeInMillis);
    DatePickerDialog pickerDialog =
        DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    pickerDialog.setThemeDark(nightModeFlags == Configuration.UI_MODE_NIGHT_YES);
    pickerDialog.setOkColor(Color.WHITE);
    pickerDialog.setCancelColor(Color.WHITE);
    pickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
    // Dates after today cannot be chosen.
    pickerDialog.setMaxDate(Calendar.getInstance());
    pickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    if (requestCode == REQUEST_STORAGE_PERMISSION) {
      // Only one permission is requested, so this normally runs once. An empty result array, from
      // an interrupted request, does nothing.
      for (int i : grantResults) {
        if (i == PackageManager.PERMISSION_GRANTED) {
          addImage();
        } else {
          ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission));
        }
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_diary_edit, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every item is reported as handled; only the save item acts.
    if (item.getItemId() == R.id.menu_edit_save) {
      save();
    }
    return true;
  }

  /**
   * The loading dialog opens first and stays until updateSuccess or updateError. Mood, activities,
   * cover and files were already written into the entity as the user changed them; only title and
   * content are copied here.
   */
  private void save() {
    mLoadingDialog = DiaryLoadingDialog.newInstance();
    mLoadingDialog.show(getSupportFragmentManager(), mLoadingDialog.getClass().getSimpleName());
    mDiaryEntity.setTitle(mEtTitle.getText().toString());
    mDiaryEntity.setContent(mEtContent.getText().toString());
    // Any needed upload goes through the token step: showToken then calls uploadImage, so update
    // is not called directly here.
    if (mPresenter.coverNeedUpload(mDiaryEntity) || mPresenter.imageNeedUpload(mDiaryEntity)) {
      mPresenter.getToken();
      return;
    }
    mPresenter.update(mDiaryEntity);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Checked before the RESULT_OK test, because a failed crop does not return RESULT_OK and would
    // otherwise be dropped silently.
    if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR && data != null) {
      final Throwable cropError = UCrop.getError(data);
      if (cropError != null) cropError.printStackTrace();
      return;
    }
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case REQUEST_ADD_IMAGE:
        if (data == null) return;
        // The cover path uses the content Uri of the first pick, while strip images use the file
        // paths.
        List<Uri> results = new ArrayList<>(Matisse.obtainResult(data));
        List<String> paths = new ArrayList<>(Matisse.obtainPathResult(data));
        if (mIsCover) {
          if (results.size() > 0) {
            // The crop target is a new millisecond-named JPEG in the external cache. A 1:1 ratio
            // is enforced, and the result comes back under UCrop.REQUEST_CROP.
            File destinationFile =
                new File(mContext.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            UCrop.of(results.get(0), Uri.fromFile(destinationFile))
                .withAspectRatio(1f, 1f)
                .withOptions(setupOptions())
                .start(this);
          }
        } else {
          if (paths.size() > 0) {
            // The whole list may grow by several items, so the adapter is fully refreshed before
            // the entity's files are rebuilt.
            mImagePaths.addAll(paths);
            mImageAdapter.notifyDataSetChanged();
            setDiaryData();
          }
        }
        break;
      case UCrop.REQUEST_CROP:
        if (data == null) return;
        final Uri resultUri = UCrop.getOutput(data);
        // The cropped local file is shown at once. The entity's cover then becomes its absolute
        // path, which the presenter sees at save time.
        File newFile = new File(resultUri.getPath());
        int radius = (int) getResources().getDimension(R.dimen.corner_radius);
        ImageLoader.loadRoundedCornersImage(newFile.getAbsolutePath(), radius, mIvCover);
        if (mDiaryEntity == null) return;
        mDiaryEntity.setCover(newFile.getAbsolutePath());
        break;
      case UCrop.RESULT_ERROR:
        final Throwable cropError = UCrop.getError(data);
        cropError.printStackTrace();
        break;
      default:
        break;
    }
  }

  /**
   * Replaces the entity's file list with a fresh FileEntity for each path, in strip order. It does
   * nothing while no entity is loaded.
   */
  private void setDiaryData() {
    if (mDiaryEntity != null) {
      List<FileEntity> fileList = new ArrayList<>();
      for (String path : mImagePaths) {
        fileList.add(new FileEntity(path));
      }
      mDiaryEntity.setFileList(fileList);
    }
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int month, int day) {
    // The picker month is 0-based, hence +1. Example: year Y, month index 2, day 5 becomes "Y-3-5
    // " followed by the current clock time in TimeUtil.TIME format, so the entry keeps today's
    // time of day.
    String dateString =
        year + "-" + (month + 1) + "-" + day + " " + TimeUtil.getTime(System.currentTimeMillis(),
            TimeUtil.TIME);
    mTimeInMillis =
        TimeUtil.string2Millis(dateString, TimeUtil.DEFAULT_DATE_FORMAT.toPattern());
    mDiaryEntity.setCreateTime(mTimeInMillis);
    mTvDate.setText(TimeUtil.getTime(mTimeInMillis, TimeUtil.DATE_FORMAT_MINUTE));
  }

  /**
   * Presenter callback after save requested a token; the upload continues with the same entity.
   */
  @Override
  public void showToken(String token) {
    mPresenter.uploadImage(mDiaryEntity, token);
  }

  @Override
  public void updateSuccess() {
    // Posting on a view runs the block on the UI thread after 800 ms. It then closes the dialog
    // and publishes the edited entity to the detail and home screens before finishing.
    mTvDate.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (mLoadingDialog != null) {
          mLoadingDialog.dismiss();
        }
        ToastUtil.showShortToast(mContext, getString(R.string.edit_success));
        EventManager.postUpdateDiaryDetailEvent(mDiaryEntity);
        EventManager.postEditHomeEvent(mDiaryEntity);
        finish();
      }
    }, 800);
  }

  @Override
  public void updateError(String error) {
    // The activity stays open with its edits, so the user can save again.
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
    ToastUtil.showShortToast(mContext, error);
  }
}
