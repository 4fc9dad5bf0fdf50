/*
 * Shows one diary entry (cover, mood, title, date, activity chips, image strip and an audio clip)
 * and lets the user edit it or move it to trash. The entry arrives either as a DiaryEntity in the
 * launch intent or, when that is absent, is fetched by id through the presenter, which answers
 * through showDiary. That path, the initial one and UpdateDiaryDetailEvent from the event bus all
 * end in setData, which rebinds every view. One MediaPlayer is prepared lazily on the first tap of
 * the audio button, with the audioPreparing and audioPrepared flags tracking its state. setData
 * resets the player when the audio url changes, onPause pauses it and onDestroy releases it.
 */
package com.dravozo.diary.functions.diary.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.UpdateDiaryDetailEvent;
import com.dravozo.diary.functions.diary.add.DiaryAddActivity;
import com.dravozo.diary.functions.diary.detail.adapter.ActivityAdapter;
import com.dravozo.diary.functions.diary.detail.adapter.DetailImageAdapter;
import com.dravozo.diary.functions.diary.detail.dialog.DeleteDialog;
import com.dravozo.diary.functions.diary.detail.mvp.DetailContract;
import com.dravozo.diary.functions.diary.detail.mvp.DetailPresenter;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.util.ImageLoader;
import com.dravozo.diary.util.ThemeUtil;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.view.decoration.VerticalDividerItemDecoration;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.skydoves.transformationlayout.TransformationLayout;
import com.skydoves.transformationlayout.TransitionExtensionKt;
import com.stfalcon.imageviewer.StfalconImageViewer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailActivity extends BaseActivity implements DetailContract.View {

    /**
     * Intent extra keys: PARAMS_EXTRA_NAME carries the TransformationLayout params read in
     * onCreate, DIARY_ID the id used when no entity is passed, and DATA the entity itself.
     */
    private static final String PARAMS_EXTRA_NAME = "params_extra_name";
    private static final String DIARY_ID = "diary_id";
    private static final String DATA = "DATA";
    @BindView(R.id.diary_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.diary_detail_cover_iv)
    ImageView headerCoverIv;
    @BindView(R.id.iv_mood)
    ImageView mIvMood;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_activity)
    RecyclerView mRvActivity;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.audio_file_ll)
    FrameLayout mLlAudioFile;
    @BindView(R.id.iv_audio_action)
    ImageView mIvAudioAction;
    @BindView(R.id.tv_audio_name)
    TextView mTvAudioName;

    /**
     * Built with this view at field initialisation; it reports back through showDiary,
     * moveToTrashSuccess and moveToTrashError.
     */
    private DetailContract.Presenter mPresenter = new DetailPresenter(this);

    /**
     * Launch with the entity already in hand, so initView binds it at once without a fetch; bundle
     * is passed as the activity options and params drive the container transition in onCreate.
     */
    public static void actionStart(Context context, DiaryEntity diaryEntity, Parcelable params, Bundle bundle) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(DATA, diaryEntity);
        intent.putExtra(PARAMS_EXTRA_NAME, params);
        context.startActivity(intent, bundle);
    }

    /**
     * Launch with only an id; initView finds no DATA extra and asks the presenter to load the
     * entry.
     */
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(DIARY_ID, id);
        context.startActivity(intent);
    }

    private FloatingActionMenu mActionMenu;
    /**
     * Created in initView, released and set to null in onDestroy, so the null checks in onPause
     * and onDestroy guard against a released player.
     */
    private MediaPlayer mediaPlayer;
    private DiaryEntity mDiaryEntity;
    /**
     * audioPrepared is true from onPrepared until onError or a reset in setData. audioPreparing is
     * true only between prepareAsync and onPrepared or onError. Both false means no data source
     * has been set yet.
     */
    private boolean audioPrepared = false;
    private boolean audioPreparing = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition container is set up only when the launch carried params, which only the
        // first actionStart supplies; this is done before super.onCreate.
        if (getIntent().getParcelableExtra(PARAMS_EXTRA_NAME) != null) {
            TransitionExtensionKt.onTransformationEndContainer(
                    this,
                    (TransformationLayout.Params) getIntent().getParcelableExtra(PARAMS_EXTRA_NAME)
            );
        }
        super.onCreate(savedInstanceState);
        // Below API 26 the screen is locked to portrait; from API 26 the manifest or theme decides
        // the orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @OnClick(R.id.iv_audio_action)
    public void onAudioActionClick() {
        // A tap pauses playback if the clip is playing. Otherwise it plays the FileEntity that
        // setData stored as the button's tag.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mIvAudioAction.setImageResource(R.drawable.ic_play);
        } else {
            FileEntity entity = (FileEntity) mIvAudioAction.getTag();
            // With no tag, setData has never seen an audio file, so the tap does nothing.
            if (entity != null) {
                try {
                    // On the first tap the player is given its source and listeners and is
                    // prepared asynchronously. Taps that arrive while it is still preparing return
                    // early, because calling setDataSource again outside the Idle state would
                    // throw IllegalStateException.
                    if (!audioPrepared) {
                        if (audioPreparing) {
                            return;
                        }
                        ToastUtil.showShortToast(mContext, "加载中...");
                        // The stored url is passed through RetrofitClient.outsideUrl before it is
                        // used as the data source.
                        mediaPlayer.setDataSource(RetrofitClient.outsideUrl(entity.getUrl()));
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mIvAudioAction.setImageResource(R.drawable.ic_play);
                            }
                        });
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                audioPreparing = false;
                                audioPrepared = true;
                                // A screen left while the source loaded waits for the next tap.
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                    mp.start();
                                    mIvAudioAction.setImageResource(R.drawable.ic_pause);
                                }
                            }
                        });
                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                // reset returns the player to Idle and clears both flags, so the
                                // next tap starts preparation again from scratch. Returning true
                                // marks the error as handled, so the completion listener is not
                                // called for it.
                                mp.reset();
                                audioPreparing = false;
                                audioPrepared = false;
                                mIvAudioAction.setImageResource(R.drawable.ic_play);
                                return true;
                            }
                        });
                        // prepareAsync() returns at once; playback starts in onPrepared once the
                        // source is ready.
                        mediaPlayer.prepareAsync();
                        audioPreparing = true;
                        return;
                    }
                    // Already prepared: this resumes from the paused position, or restarts after
                    // the clip has completed.
                    mediaPlayer.start();
                    mIvAudioAction.setImageResource(R.drawable.ic_pause);
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer.reset();
                }
            }
        }
    }

    /**
     * Opens a full-screen viewer over all of the entry's images, starting at the tapped adapter
     * position and animating from the tapped thumbnail.
     */
    private void openImageViewer(int position, ImageView imageView) {
        ToastUtil.showShortToast(mContext, "加载中...");
        new StfalconImageViewer.Builder<>(
                mContext,
                mDiaryEntity.getImageFileList(),
                new com.stfalcon.imageviewer.loader.ImageLoader<FileEntity>() {
                    @Override
                    public void loadImage(ImageView imageView, FileEntity image) {
                        ImageLoader.loadImage(image.getUrl(), imageView);
                    }
                }).
                withStartPosition(position).
                withTransitionFrom(imageView).
                show();
    }

    /**
     * The viewer takes a list, so the single cover url is wrapped in a one-element list.
     */
    private void openCoverViewer() {
        ToastUtil.showShortToast(mContext, "加载中...");
        List<String> list = new ArrayList<>();
        list.add(mDiaryEntity.getCover());
        new StfalconImageViewer.Builder<>(
                mContext,
                list,
                new com.stfalcon.imageviewer.loader.ImageLoader<String>() {
                    @Override
                    public void loadImage(ImageView imageView, String image) {
                        ImageLoader.loadImage(image, imageView);
                    }
                }).show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_diary_detail;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; while registered, onUpdateEvent receives
        // UpdateDiaryDetailEvent.
        EventManager.register(this);
        //关闭嵌套滚动
        mRvActivity.setNestedScrollingEnabled(false);
        mRvList.setNestedScrollingEnabled(false);
        // 导航栏返回键设置
        toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        // 菜单设置
        toolbar.inflateMenu(R.menu.menu_diary_detail);
        // 菜单点击事件
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Edit hands the current entity to DiaryAddActivity; mDiaryEntity can still be
                // null here if the fetch by id has not returned.
                if (item.getItemId() == R.id.menu_diary_edit) {
                    // 编辑
                    DiaryAddActivity.actionStart(mContext, mDiaryEntity);
                    overridePendingTransition(R.anim.translate_bottom_to_center, R.anim.fade_out);
                } else if (item.getItemId() == R.id.menu_diary_delete) {
                    // 删除
                    DeleteDialog deleteDialog = DeleteDialog.newInstance();
                    deleteDialog.show(getSupportFragmentManager(), deleteDialog.getClass().getSimpleName());
                    deleteDialog.setOnConfirmClickListener(new DeleteDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            // With no entity loaded yet (fetch by id still pending), confirming
                            // does nothing.
                            if (mDiaryEntity != null) {
                                mPresenter.moveToTrash(mDiaryEntity.id);
                            }
                        }
                    });
                }
                return false;
            }
        });
        //初始化音频播放器
        mediaPlayer = new MediaPlayer();
        // 获取传递的参数
        mDiaryEntity = (DiaryEntity) getIntent().getSerializableExtra(DATA);
        // A null entity means the activity was launched with an id only; the loaded entry comes
        // back through showDiary, which calls setData.
        if (mDiaryEntity == null) {
            String id = getIntent().getStringExtra(DIARY_ID);
            mPresenter.getDiaryDetail(id);
        } else {
            setData();
        }
    }

    /**
     * Rebinds every section from mDiaryEntity and is called repeatedly (from initView, showDiary
     * and onUpdateEvent). Each section is either filled and shown, or hidden with GONE when its
     * data is null or empty.
     */
    private void setData() {
        if (mDiaryEntity != null) {
            // The cover load is posted to the view's message queue, and the runnable reads
            // mDiaryEntity when it runs rather than when it is posted.
            headerCoverIv.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(mDiaryEntity.getCover())) {
                        headerCoverIv.setImageResource(R.drawable.shape_bg_item_home_diary);
                    } else {
                        ImageLoader.loadImage(mDiaryEntity.getCover(), headerCoverIv);
                    }
                }
            });
            mIvMood.setImageResource(ThemeUtil.getMood(mDiaryEntity.getMoodId()).getResId());
            // An empty title leaves the text and colour that the layout defines.
            if (!TextUtils.isEmpty(mDiaryEntity.getTitle())) {
                mTvTitle.setText(mDiaryEntity.getTitle());
                mTvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            }
            mTvContent.setText(mDiaryEntity.getContent());
            String date = TimeUtil.getTime(mDiaryEntity.getCreateTime(), TimeUtil.DATE_FORMAT_MINUTE);
            mTvDate.setText(date);
            // 填充活动
            List<Integer> activitiesList = mDiaryEntity.getActivitiesList();
            if (activitiesList != null && activitiesList.size() > 0) {
                mRvActivity.setVisibility(View.VISIBLE);
                ActivityAdapter activityAdapter = new ActivityAdapter(activitiesList, mDiaryEntity.getActivityName());
                mRvActivity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                mRvActivity.setAdapter(activityAdapter);
            } else {
                mRvActivity.setVisibility(View.GONE);
            }
            // 填充图片
            List<FileEntity> imageList = mDiaryEntity.getImageFileList();
            // A new adapter replaces mImageAdapter on every call that has images; the click
            // listener is attached after setAdapter, on the new instance.
            if (imageList != null && imageList.size() > 0) {
                mRvList.setVisibility(View.VISIBLE);
                mImageAdapter = new DetailImageAdapter(imageList);
                mRvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                // 避免重复填充时叠加间距
                if (mRvList.getItemDecorationCount() == 0) {
                    mRvList.addItemDecoration(generateDecoration());
                }
                mRvList.setAdapter(mImageAdapter);
                mImageAdapter.setOnItemClickListener(new DetailImageAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(ImageView imageView, FileEntity data, int position) {
                        openImageViewer(position, imageView);
                    }
                });
            } else {
                mRvList.setVisibility(View.GONE);
            }
            // 填充音频
            FileEntity audioFile = mDiaryEntity.getAudioFile();
            // oldAudio is the file tagged by the previous setData call, or null on the first call.
            FileEntity oldAudio = (FileEntity) mIvAudioAction.getTag();
            // The player is reset only if it is loaded or loading and the audio changed. For
            // example, an update event with the same url keeps the paused position, while a
            // different url, or an entry without audio, resets the player so the next tap loads
            // the new source.
            if ((audioPrepared || audioPreparing) && (audioFile == null || oldAudio == null
                    || !TextUtils.equals(audioFile.getUrl(), oldAudio.getUrl()))) {
                mediaPlayer.reset();
                audioPrepared = false;
                audioPreparing = false;
                mIvAudioAction.setImageResource(R.drawable.ic_play);
            }
            if (audioFile != null) {
                mLlAudioFile.setVisibility(View.VISIBLE);
                // The file's id is shown as the clip's name.
                mTvAudioName.setText(audioFile.id);
                mIvAudioAction.setTag(audioFile);
            } else {
                mLlAudioFile.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adapter of the image strip, replaced whenever setData binds a non-empty image list.
     */
    private DetailImageAdapter mImageAdapter;

    /**
     * Builds a transparent divider whose size is activity_vertical_margin, used only as spacing
     * between image thumbnails.
     */
    private VerticalDividerItemDecoration generateDecoration() {
        int dimension = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
        return new VerticalDividerItemDecoration.Builder(mContext)
                .size(dimension)
                .color(Color.TRANSPARENT)
                .build();
    }


    /**
     * MAIN thread mode means setData touches the views on the UI thread, whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateDiaryDetailEvent event) {
        mDiaryEntity = event.getDiaryEntity();
        setData();
    }

    @Override
    public void onPause() {
        // Pausing here keeps audio from playing in the background; together with the RESUMED check
        // in onPrepared, a clip can only start while the screen is in the foreground.
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            if (mIvAudioAction != null) {
                mIvAudioAction.setImageResource(R.drawable.ic_play);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // release frees the player's native resources; a released player cannot be reused,
            // hence the null assignment.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        EventManager.unregister(this);
    }

    @Override
    public void moveToTrashSuccess() {
        ToastUtil.showShortToast(mContext, getString(R.string.move_to_trash_success));
        // The entry is gone from the diary, so the detail screen closes itself.
        finish();
    }

    @Override
    public void moveToTrashError(String msg) {
        ToastUtil.showShortToast(mContext, msg);
    }

    @Override
    public void showDiary(DiaryEntity diaryEntity) {
        mDiaryEntity = diaryEntity;
        setData();
    }
}
