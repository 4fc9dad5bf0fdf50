/*
 * Edits an existing diary entry handed over by actionStart: it fills the form from the
 * DiaryEntity, lets the user change cover, images, audio, mood, activities, date, title and
 * content, and writes each change back into that same entity. Images and the cover go through a
 * storage-permission check and a Matisse picker, and the cover then goes through a square UCrop
 * crop, with mIsCover choosing which path a result takes. setDiaryData folds image and audio
 * changes into the entity's file list. Saving hands the entity to EditPresenter, which reports
 * back through showToken, updateSuccess or updateError. One MediaPlayer plays the audio; it is
 * prepared lazily and released in onDestroy.
 */
package com.dravozo.diary.functions.diary.edit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.entity.ActivityEntity;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.entity.MoodEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.functions.diary.add.dialog.AddAudioDialog;
import com.dravozo.diary.functions.diary.add.dialog.DiaryLoadingDialog;
import com.dravozo.diary.functions.diary.add.dialog.SelectActivityDialog;
import com.dravozo.diary.functions.diary.add.dialog.SelectMoodDialog;
import com.dravozo.diary.functions.diary.detail.adapter.ActivityAdapter;
import com.dravozo.diary.functions.diary.edit.adapter.EditImageAdapter;
import com.dravozo.diary.functions.diary.edit.mvp.EditContract;
import com.dravozo.diary.functions.diary.edit.mvp.EditPresenter;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.util.ImageLoader;
import com.dravozo.diary.util.ThemeUtil;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;
import com.dravozo.diary.view.decoration.VerticalDividerItemDecoration;
import com.lzx.starrysky.StarrySky;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


/**
 * 描述：编辑日记页面
 */
public class EditActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, EditContract.View {

    /**
     * Intent extra key under which actionStart stores the DiaryEntity and initView reads it back.
     */
    private static final String DATA = "data";

    /**
     * Request code matched in onRequestPermissionsResult to resume the picker after the storage
     * permission dialog.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    /**
     * Request code for the Matisse picker result; onActivityResult routes it by mIsCover.
     */
    private static final int REQUEST_ADD_IMAGE = 12;
    /**
     * Read when the screen is made, so a membership bought before counts. VIP allows 9 images per
     * diary, others 3.
     */
    private final int MAX_COUNT = VIPUtil.isVip() ? 9 : 3;

    /**
     * Image paths or URLs shown in the image row, in display order; the adapter holds this same
     * list, so it must change together with the adapter's notify calls.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private EditImageAdapter mImageAdapter;

    /**
     * True when the picker was opened for the cover: it limits the picker to one image and sends
     * the result to cropping instead of the image list.
     */
    private boolean mIsCover;
    private DiaryEntity mDiaryEntity;
    /**
     * How many more images the picker may return, set in onAdd as MAX_COUNT minus the images
     * already present.
     */
    private int mMaxSelectableCount = MAX_COUNT;

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_mood_name)
    TextView mTvMoodName;
    @BindView(R.id.iv_mood)
    ImageView mIvMood;
    @BindView(R.id.iv_audio)
    ImageView mIvAudio;
    @BindView(R.id.audio_file_ll)
    LinearLayout mLlAudioFile;
    @BindView(R.id.tv_audio_name)
    TextView mTvAudioName;
    @BindView(R.id.iv_audio_action)
    ImageView mIvAudioAction;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.rv_activity)
    RecyclerView mRvActivity;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;

    /**
     * Kept so updateSuccess and updateError can dismiss the dialog that save opened.
     */
    private DiaryLoadingDialog mLoadingDialog;
    /**
     * Starts at the current time and changes only in onDateSet, so the first date picker opens on
     * today rather than on the diary's own date.
     */
    private long mTimeInMillis = System.currentTimeMillis();
    private MediaPlayer mediaPlayer;
    /**
     * A newly recorded local audio file; when it is set, setDiaryData uses it instead of the
     * server audio kept as the action button's tag.
     */
    private File audioFile;
    /**
     * Set once the player has finished an async prepare; while false, the next play press prepares
     * the source first.
     */
    private boolean audioPrepared = false;

    /**
     * Built at field initialisation with this screen as its view, so presenter callbacks come back
     * to showToken, updateSuccess and updateError.
     */
    private EditPresenter mPresenter = new EditPresenter(this);

    /**
     * The entity travels as a Serializable extra; if none is passed, setData is skipped and the
     * handlers that check mDiaryEntity for null do nothing.
     */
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
        mediaPlayer = new MediaPlayer();

        // The entity read here is the one every handler changes and save sends, so the edits live
        // only in this object until save is called.
        mDiaryEntity = (DiaryEntity) getIntent().getSerializableExtra(DATA);
        if (mDiaryEntity != null) setData();
    }

    private void setData() {
        String cover = mDiaryEntity.getCover();
        if (!TextUtils.isEmpty(cover)) {
            // The cover URL is asked for at width 700 through ImageLoader.resizeImageWidth; with
            // no cover, a plain placeholder shape is shown.
            int cornerRadius = (int) getResources().getDimension(R.dimen.corner_radius);
            ImageLoader.loadRoundedCornersImage(ImageLoader.resizeImageWidth(cover, "700"), cornerRadius, mIvCover);
        } else {
            mIvCover.setImageResource(R.drawable.shape_bg_item_home_diary);
        }
        mEtTitle.setText(mDiaryEntity.getTitle());
        mTvDate.setText(TimeUtil.getTime(mDiaryEntity.getCreateTime(), TimeUtil.DATE_FORMAT_MINUTE));
        // The mood icon and its label both come from ThemeUtil, looked up by the stored mood id.
        mIvMood.setImageResource(ThemeUtil.getMood(mDiaryEntity.getMoodId()).getResId());
        mTvMoodName.setText(ThemeUtil.getMood(mDiaryEntity.getMoodId()).getStrId());
        ActivityAdapter adapter = new ActivityAdapter(mDiaryEntity.getActivitiesList());
        mRvActivity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRvActivity.setAdapter(adapter);

        mEtContent.setText(mDiaryEntity.getContent());

        List<FileEntity> imageFileList = mDiaryEntity.getImageFileList();
        // The image row, its decoration and its click handling are set up only when the entity has
        // an image list; with a null list, the adapter is never created.
        if (imageFileList != null) {
            for (FileEntity entity : imageFileList) {
                mImagePaths.add(entity.getUrl());
            }
            mImageAdapter = new EditImageAdapter(mContext, mImagePaths);
            mRvImage.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mRvImage.addItemDecoration(generateDecoration());
            mRvImage.setAdapter(mImageAdapter);
            mImageAdapter.setOnImageClickListener(new EditImageAdapter.OnImageClickListener() {
                @Override
                public void onAdd(View view) {
                    mIsCover = false;
                    // Example: a non-VIP user with 2 images gets 3 - 2 = 1 more, and with 3 images
                    // gets 0, which shows the unlock toast and opens the premium screen. For a VIP
                    // user at 0, neither branch runs and the tap does nothing.
                    mMaxSelectableCount = MAX_COUNT - mImagePaths.size();
                    if (mMaxSelectableCount <= 0 && !VIPUtil.isVip()) {
                        ToastUtil.showShortToast(mContext, getString(R.string.unlock_to_use_more_pictures));
                        PremiumActivity.actionStart(mContext, "source_edit_picture", false);
                    } else if (mMaxSelectableCount > 0) {
                        requestStoragePermissions();
                    }
                }

                @Override
                public void onCloseImage(View view, String imagePath, int position) {
                    // Removing from the shared list first and then calling notifyItemRemoved keeps
                    // the adapter in step. notifyItemRangeChanged rebinds the later items so the
                    // positions they report on close and preview stay correct.
                    mImagePaths.remove(position);
                    mImageAdapter.notifyItemRemoved(position);
                    mImageAdapter.notifyItemRangeChanged(position, mImagePaths.size());

                    // Rebuilds the entity's file list so the removed image is dropped from what
                    // save sends.
                    setDiaryData();
                }

                @Override
                public void onPreview(ImageView view, String imagePath, int position) {
                    openImageViewer(position, view);
                }
            });
        }

        // The server audio entity is kept as the action button's tag. It serves as the playback
        // source and, through setDiaryData, as the file-list entry; its id is shown as the name.
        FileEntity audioFile = mDiaryEntity.getAudioFile();
        if (audioFile != null) {
            mLlAudioFile.setVisibility(View.VISIBLE);
            mTvAudioName.setText(audioFile.id);
            mIvAudioAction.setTag(audioFile);
        } else {
            mLlAudioFile.setVisibility(View.GONE);
            mIvAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Transparent divider the size of the vertical margin, used only as spacing between images in
     * the horizontal row.
     */
    private VerticalDividerItemDecoration generateDecoration() {
        int margin = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
        return new VerticalDividerItemDecoration.Builder(mContext)
                .size(margin)
                .color(Color.TRANSPARENT)
                .build();
    }

    /**
     * Opens a full-screen viewer over every path in mImagePaths, starting at the tapped image and
     * animating from its thumbnail.
     */
    private void openImageViewer(int position, ImageView view) {
        new StfalconImageViewer.Builder<>(mContext, mImagePaths, new com.stfalcon.imageviewer.loader.ImageLoader<String>() {
            @Override
            public void loadImage(ImageView imageView, String image) {
                ImageLoader.loadImage(image, imageView);
            }
        }).withStartPosition(position)
                .withTransitionFrom(view)
                .show();
    }

    @OnClick(2131361972)
    public void onCoverClick() {
        // The flag must be set before the permission check, because addImage and onActivityResult
        // read it later, possibly after the permission dialog.
        mIsCover = true;
        requestStoragePermissions();
    }

    @OnClick(R.id.iv_audio)
    public void onAudioClick() {
        // Recording needs both the microphone and the write-storage permission; if either is
        // refused, only a toast is shown.
        PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            AddAudioDialog dialog = AddAudioDialog.newInstance();
                            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
                            dialog.setOnSaveListener(new AddAudioDialog.OnSaveClickListener() {
                                @Override
                                public void onSave(View view, File file) {
                                    // After a recording is saved, the record button is swapped for
                                    // the file row, the local file becomes the audio source, and
                                    // the file list is rebuilt to include it.
                                    mIvAudio.setVisibility(View.GONE);
                                    mLlAudioFile.setVisibility(View.VISIBLE);
                                    mTvAudioName.setText(file.getName());

                                    audioFile = file;
                                    setDiaryData();
                                    StarrySky.Companion.with().prepare();
                                }
                            });
                        } else {
                            ToastUtil.showShortToast(mContext, "授予相关权限才能使用录音功能哦～");
                        }
                    }
                });
    }

    @OnClick(R.id.iv_audio_action)
    public void onAudioActionClick() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mIvAudioAction.setImageResource(R.drawable.ic_play);
        } else {
            try {
                FileEntity fileEntity = (FileEntity) mIvAudioAction.getTag();
                // Play goes ahead only with an existing local file or a server entity; otherwise
                // the press does nothing. When both are present, the tag's server URL is the one
                // prepared.
                if ((audioFile != null && audioFile.exists()) || fileEntity != null) {
                    // The source is prepared only for the first play after loading or deleting.
                    // Later presses call start() on the prepared player and resume from where
                    // pause() left it.
                    if (!audioPrepared) {
                        if (fileEntity != null) {
                            mediaPlayer.reset();
                            // Server audio is played from the full URL that
                            // RetrofitClient.outsideUrl builds from the stored path.
                            mediaPlayer.setDataSource(RetrofitClient.outsideUrl(fileEntity.getUrl()));
                        } else {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                        }
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // On completion only the icon is reset; the player stays prepared,
                                // so the next press calls start() again.
                                mIvAudioAction.setImageResource(R.drawable.ic_play);
                            }
                        });
                        // prepareAsync returns at once, so a network source does not block the
                        // screen; playback starts once it is ready, if the screen is still in front.
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                audioPrepared = true;
                                // If the screen left the foreground during preparation, playback
                                // is not started, which matches onPause pausing the player.
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                    mp.start();
                                    mIvAudioAction.setImageResource(R.drawable.ic_pause);
                                }
                            }
                        });
                        mediaPlayer.prepareAsync();
                        // Returning here leaves the start to onPrepared, so start() is never
                        // called on an unprepared player.
                        return;
                    }
                    mediaPlayer.start();
                    mIvAudioAction.setImageResource(R.drawable.ic_pause);
                }
            } catch (IOException e) {
                // A failing setDataSource is only logged; the icon stays on play and audioPrepared
                // stays false.
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.iv_audio_delete)
    public void onAudioDeleteClick() {
        // Clearing the flag, the file and the tag together makes the next recording get prepared
        // fresh and drops any audio from the file list rebuilt below.
        audioPrepared = false;
        audioFile = null;
        mediaPlayer.stop();
        mIvAudioAction.setTag(null);
        mLlAudioFile.setVisibility(View.GONE);
        mIvAudio.setVisibility(View.VISIBLE);

        setDiaryData();
    }

    /**
     * With read-storage already granted, the picker opens at once; otherwise it is requested, and
     * onRequestPermissionsResult opens the picker if it is granted.
     */
    private void requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {//已授予权限
            addImage();
        } else {//没有访问手机文件的权限，则进行申请
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions(this,
                    permissions.toArray(new String[permissions.size()]), REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * A cover pick allows one image; otherwise the limit is the remaining count from onAdd. The
     * result arrives in onActivityResult under REQUEST_ADD_IMAGE.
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
     * Crop settings for the cover: theme colours for the active widgets, hidden bottom controls,
     * and output capped at 1000 by 1000 pixels.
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

    @OnClick(2131361979)
    public void onMoodClick() {
        // A chosen mood updates the icon, the label and the entity's mood id together; with no
        // entity loaded, the choice is ignored.
        SelectMoodDialog dialog = SelectMoodDialog.newInstance();
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        dialog.setOnItemClickListener(new SelectMoodDialog.OnItemClickListener() {
            @Override
            public void onClick(View view, MoodEntity entity, int position) {
                if (mDiaryEntity != null) {
                    mIvMood.setImageResource(ThemeUtil.getMood(entity.getId()).getResId());
                    mTvMoodName.setText(ThemeUtil.getMood(entity.getId()).getStrId());
                    mDiaryEntity.setMoodId(entity.getId());
                }
            }
        });
    }

    @OnClick(R.id.iv_activity)
    public void onActivityClick() {
        SelectActivityDialog dialog = SelectActivityDialog.newInstance();
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        dialog.setOnItemClickListener(new SelectActivityDialog.OnItemClickListener() {
            @Override
            public void onConfirmClick(View view, List<ActivityEntity> list, String activityName) {
                if (mDiaryEntity != null) {
                    // The activity name becomes the custom one, if any, and the list is replaced
                    // by the confirmed selection. A new adapter is set so the row shows it.
                    List<Integer> activities = new ArrayList<>();
                    for (ActivityEntity activity : list) {
                        activities.add(activity.getId());
                    }
                    // A null custom name is stored as an empty string, so the entity never holds a
                    // null activity name from this path.
                    mDiaryEntity.setActivityName(activityName == null ? "" : activityName);
                    mDiaryEntity.setActivitiesList(activities);
                    ActivityAdapter adapter = new ActivityAdapter(mDiaryEntity.getActivitiesList());
                    mRvActivity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    mRvActivity.setAdapter(adapter);
                }
            }
        });
    }

    @OnClick(R.id.tv_date)
    public void onDateClick() {
        // The picker's dark theme follows the system night mode bits of the current configuration.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean darkMode = (currentNightMode == Configuration.UI_MODE_NIGHT_YES);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mTimeInMillis);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setThemeDark(darkMode);
        datePickerDialog.setOkColor(Color.WHITE);
        datePickerDialog.setCancelColor(Color.WHITE);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        // The maximum date is today, so a future date cannot be chosen.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:
                // Only one permission is requested, so this calls addImage at most once. An empty
                // result array, as on a cancelled request, does nothing.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//允许授权
                        addImage();
                    } else {//拒绝授权
                        ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_diary_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item acts, but every item is reported as handled.
        if (item.getItemId() == R.id.menu_edit_save) {
            save();
        }
        return true;
    }

    private void save() {
        // The loading dialog stays up until the presenter calls updateSuccess or updateError.
        mLoadingDialog = DiaryLoadingDialog.newInstance();
        mLoadingDialog.show(getSupportFragmentManager(), mLoadingDialog.getClass().getSimpleName());

        // Title and content are copied from the fields only now; every other edit was already
        // written into the entity when it was made.
        mDiaryEntity.setTitle(mEtTitle.getText().toString());
        mDiaryEntity.setContent(mEtContent.getText().toString());

        // When the cover or the images need uploading, a token is fetched first and showToken
        // carries on with the upload. Otherwise the entity is updated directly.
        if (mPresenter.coverNeedUpload(mDiaryEntity) || mPresenter.imageNeedUpload(mDiaryEntity)) {
            mPresenter.getToken();
        } else {
            mPresenter.update(mDiaryEntity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_IMAGE:
                    if (data != null) {
                        // Both the URIs and the file paths are read: the URI feeds the cover crop,
                        // and the paths are added to the image row.
                        List<Uri> uris = new ArrayList<>(Matisse.obtainResult(data));
                        List<String> paths = new ArrayList<>(Matisse.obtainPathResult(data));
                        if (mIsCover) {
                            if (uris.size() > 0) {//裁剪
                                // The crop writes to a new file in the external cache named by the
                                // current time in milliseconds, so successive crops do not
                                // overwrite one another.
                                File file = new File(mContext.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                                UCrop.of(uris.get(0), Uri.fromFile(file))
                                        .withAspectRatio(1f, 1f)
                                        .withOptions(setupOptions())
                                        .start(this);
                            }
                        } else {//多图
                            if (paths.size() > 0) {
                                // New paths are appended after the existing images, and the file
                                // list is rebuilt so save includes them.
                                mImagePaths.addAll(paths);
                                mImageAdapter.notifyDataSetChanged();

                                setDiaryData();
                            }
                        }
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    if (data != null) {
                        Uri resultUri = UCrop.getOutput(data);
                        // The cover is set to the local path of the cropped file; the image shown
                        // is loaded from that same file.
                        File file = new File(resultUri.getPath());
                        int cornerRadius = (int) getResources().getDimension(R.dimen.corner_radius);
                        ImageLoader.loadRoundedCornersImage(file.getAbsolutePath(), cornerRadius, mIvCover);
                        if (mDiaryEntity != null) {
                            mDiaryEntity.setCover(file.getAbsolutePath());
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            cropError.printStackTrace();
        }
    }

    /**
     * The file list is rebuilt from scratch each time: one entry per image path, in row order,
     * then at most one audio entry. A new recording is preferred over the server audio tag.
     * Example: two images and a new recording give three entries. The cover is not part of this
     * list.
     */
    private void setDiaryData() {
        if (mDiaryEntity != null) {
            List<FileEntity> list = new ArrayList<>();
            for (String path : mImagePaths) {
                list.add(new FileEntity(path));
            }
            if (audioFile != null) {
                list.add(new FileEntity(audioFile.getAbsolutePath(), 1));
            } else if (mIvAudioAction.getTag() != null) {
                list.add((FileEntity) mIvAudioAction.getTag());
            }
            mDiaryEntity.setFileList(list);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the + 1. The time of day is taken from the
        // current clock, so only the date comes from the picker.
        long datePickerTimeInMillis = TimeUtil.string2Millis(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                + " " + TimeUtil.getTime(System.currentTimeMillis(), TimeUtil.TIME), TimeUtil.DEFAULT_DATE_FORMAT.toPattern());

        mTimeInMillis = datePickerTimeInMillis;
        // The new time is written straight into the entity, and the field keeps it so the next
        // picker opens on this date.
        mDiaryEntity.setCreateTime(datePickerTimeInMillis);
        mTvDate.setText(TimeUtil.getTime(mTimeInMillis, TimeUtil.DATE_FORMAT_MINUTE));
    }

    @Override
    public void showToken(String token) {
        // Called by the presenter once the upload token arrives; the upload that follows uses the
        // entity as filled in by save.
        mPresenter.uploadImage(mDiaryEntity, token);
    }

    @Override
    public void updateSuccess() {
        // After an 800 ms delay, the dialog is closed, the update is posted to the detail and home
        // screens, and this screen finishes.
        mTvDate.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null) mLoadingDialog.dismiss();
                ToastUtil.showShortToast(mContext, getString(R.string.edit_success));
                EventManager.postUpdateDiaryDetailEvent(mDiaryEntity);
                EventManager.postEditHomeEvent(mDiaryEntity);
                finish();
            }
        }, 800);
    }

    @Override
    public void updateError(String errorMsg) {
        // On error, the dialog is closed and the message shown, but the screen stays open, so the
        // user can save again.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
        ToastUtil.showShortToast(mContext, errorMsg);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // Pausing here, together with the lifecycle check in onPrepared, keeps audio from
            // playing while the screen is in the background.
            mediaPlayer.pause();
            if (mIvAudioAction != null) {
                mIvAudioAction.setImageResource(R.drawable.ic_play);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Released and set to null after the base class destroy; onPause and onDestroy both
            // check for null before touching the player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
