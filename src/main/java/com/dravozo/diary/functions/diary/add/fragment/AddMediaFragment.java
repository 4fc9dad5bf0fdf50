/*
 * Runs the media step of adding a diary: a three-column grid of picked images plus at most one
 * recorded audio clip, both written into the diary held by the host AddDiaryActivity. Images come
 * from the Matisse picker after a storage permission check and return through onActivityResult.
 * Recording needs membership plus record and storage permissions, and hands its file back through
 * AddAudioDialog. After every add or removal, setDiaryData rebuilds the diary's whole file list
 * from mImagePaths and audioFile, so the diary mirrors those two fields. A single MediaPlayer
 * plays the clip, pausing in onPause and released in onDestroy.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.functions.diary.add.AddDiaryActivity;
import com.dravozo.diary.functions.diary.add.adapter.AddImageAdapter;
import com.dravozo.diary.functions.diary.add.dialog.AddAudioDialog;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


public class AddMediaFragment extends BaseFragment {
    /**
     * Read when the page is made, so a membership bought before counts. The value is 9 for VIP
     * and 3 otherwise.
     */
    private final int MAX_COUNT = VIPUtil.isVip() ? 9 : 3;
    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult to tell the
     * picker's and the permission dialog's answers apart from others.
     */
    private final static int REQUEST_ADD_IMAGE = 12;
    private final static int REQUEST_STORAGE_PERMISSION = 2;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_audio)
    ImageView mIvAudio;
    @BindView(R.id.iv_audio_action)
    ImageView mIvAudioAction;
    @BindView(R.id.tv_audio_name)
    TextView mTvAudioName;
    @BindView(R.id.iv_audio_delete)
    ImageView mIvAudioDelete;
    @BindView(R.id.audio_file_ll)
    LinearLayout mLlAudioFile;

    private AddImageAdapter mAdapter;
    /**
     * Order here is the order written to the diary and the index used for preview and removal.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>(); // 本地图片
    /**
     * Set on each add tap to the room left; e.g. a member with 4 images gets 9 - 4 = 5 as the
     * picker limit.
     */
    private int mMaxSelectableCount = MAX_COUNT; // 最多可以选择的图片数目

    private MediaPlayer mediaPlayer;
    private File audioFile;// 录制的音频文件
    /**
     * True once the player is prepared with audioFile as its source; delete clears it along with a
     * reset, so the next play loads the source again.
     */
    private boolean audioPrepared = false;

    public static AddMediaFragment newInstance() {
        return new AddMediaFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_describe_media;
    }

    @Override
    protected void initData() {
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected void initView(View view) {
        mAdapter = new AddImageAdapter(mContext, mImagePaths);
        mRvList.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(mContext, 10), false));
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnImageClickListener(new AddImageAdapter.OnImageClickListener() {
            @Override
            public void onPreview(ImageView imgView, String path, int position) {
                openImageViewer(position, imgView);
            }

            @Override
            public void onCloseImage(View view, String path, int position) {
                // Removes by position, then notifies the removal and refreshes the items from
                // there on so they rebind with their new positions; e.g. removing index 1 of 3
                // paths leaves 2.
                mImagePaths.remove(position);
                mAdapter.notifyItemRemoved(position);
                mAdapter.notifyItemRangeChanged(position, mImagePaths.size());
                // 保存
                setDiaryData();
            }

            @Override
            public void onAdd(View view) {
                // 计算可选择照片数
                mMaxSelectableCount = MAX_COUNT - mImagePaths.size();
                // E.g. a non-member with 3 images gets 3 - 3 = 0 and is sent to the premium
                // screen. A member with 9 images also gets 0 but falls through, and since the
                // picker opens only while room is left, nothing happens.
                if (mMaxSelectableCount <= 0 && !VIPUtil.isVip()) {
                    ToastUtil.showShortToast(mContext, getString(R.string.unlock_to_use_more_pictures));
                    PremiumActivity.actionStart(mContext, "source_add_picture", false);
                    return;
                }
                if (mMaxSelectableCount > 0) {
                    requestStoragePermissions();
                }
            }
        });
    }

    @OnClick(R.id.iv_audio)
    public void onAudioClick() {
        // Non-members get a toast and the premium screen instead of the permission request.
        if (!VIPUtil.isVip()) {
            ToastUtil.showShortToast(mContext, getString(R.string.need_unlock_to_use));
            PremiumActivity.actionStart(mContext, "source_theme", false);
            return;
        }
        PermissionX.init(getActivity())
                .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean aBoolean, List<String> strings, List<String> strings2) {
                        // True only when every requested permission was granted; otherwise just a
                        // toast is shown.
                        if (aBoolean) {
                            // 拥有相关权限
                            AddAudioDialog audioDialog = AddAudioDialog.newInstance();
                            audioDialog.show(getChildFragmentManager(), audioDialog.getClass().getSimpleName());
                            audioDialog.setOnSaveListener(new AddAudioDialog.OnSaveClickListener() {
                                @Override
                                public void onSave(View view, File file) {
                                    // Swaps the record button for the file row; deleting brings
                                    // the record button back.
                                    mIvAudio.setVisibility(View.GONE);
                                    mLlAudioFile.setVisibility(View.VISIBLE);
                                    mTvAudioName.setText(file.getName());
                                    audioFile = file;
                                    // 保存
                                    setDiaryData();
                                }
                            });

                        } else {
                            // 没有授权
                            ToastUtil.showShortToast(mContext, "授予相关权限才能使用录音功能哦～");
                        }
                    }
                });
    }

    @OnClick(R.id.iv_audio_delete)
    public void onAudioDeleteClick() {
        // Removes the recording from storage and resets the player, so a later recording is set as
        // a fresh source on its first play.
        audioFile.delete();
        audioFile = null;
        audioPrepared = false;
        mediaPlayer.reset();
        mLlAudioFile.setVisibility(View.GONE);
        mIvAudio.setVisibility(View.VISIBLE);
        // 保存
        setDiaryData();
    }

    @OnClick(R.id.iv_audio_action)
    public void onAudioActionClick() {
        // One button toggles: it pauses while playing and otherwise starts, swapping the icon to
        // match.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mIvAudioAction.setImageResource(R.drawable.ic_play);
        } else {
            if (audioFile == null || !audioFile.exists()) {
                return;
            }
            try {
                // setDataSource is allowed only on a new or reset player, so it runs once per
                // file; later plays reuse the source, resuming after a pause or restarting after
                // completion.
                if (!audioPrepared) {
                    mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mIvAudioAction.setImageResource(R.drawable.ic_play);
                        }
                    });
                    // prepare blocks until the file is ready; any IOException from this block is
                    // only logged, and the icon stays unchanged.
                    mediaPlayer.prepare();
                    audioPrepared = true;
                }
                mediaPlayer.start();
                mIvAudioAction.setImageResource(R.drawable.ic_pause);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a full-screen viewer over all picked images, starting at the tapped one and animating
     * out of its thumbnail.
     */
    private void openImageViewer(int position, ImageView imageView) {
        new StfalconImageViewer.Builder<>(mContext, mImagePaths, new ImageLoader<String>() {
            @Override
            public void loadImage(ImageView imgView, String image) {
                com.dravozo.diary.util.ImageLoader.loadImage(image, imgView);
            }
        }).withStartPosition(position).withTransitionFrom(imageView).show();
    }

    private void requestStoragePermissions() {
        // With read access already granted, the picker opens at once; otherwise the answer arrives
        // in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            addImage();
        } else {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_STORAGE_PERMISSION);
        }
    }

    private void addImage() {
        // The picker caps the pick at mMaxSelectableCount, so with the limit set in onAdd, picking
        // cannot take the grid past MAX_COUNT. Results return to this fragment under
        // REQUEST_ADD_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                // 过滤掉全部就不显示全部tab
                .showSingleMediaType(true)
                // 开启可数字模式
                .countable(true)
                // 最大可选择的个数
                .maxSelectable(mMaxSelectableCount)
                // 设置竖屏显示
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // 设置缩略图清晰度 0.0～1.0
                .thumbnailScale(0.85f)
                // 设置引擎，使用glide
                .imageEngine(new GlideEngine())
                // 启动预览模式
                .showPreview(true)
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_ADD_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data counts; a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_IMAGE && data != null) {
            List<String> imagePathList = new ArrayList<>(Matisse.obtainPathResult(data));
            if (imagePathList.size() > 0) {
                // New paths go after the existing ones, so earlier images keep their positions.
                mImagePaths.addAll(imagePathList);
                mAdapter.notifyDataSetChanged();
                setDiaryData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Each result is handled on its own. With one permission asked, that means one picker
            // launch or one toast, and an empty array, as on an interrupted request, does neither.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    addImage();
                } else {
                    ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission));
                }
            }
        }
    }

    /**
     * Rebuilds the diary's file list from scratch: images in grid order, then the recording, if
     * any, made with a second argument of 1. E.g. two images and a clip give three entries. Does
     * nothing outside AddDiaryActivity.
     */
    private void setDiaryData() {
        DiaryEntity diaryEntity = getDiary();
        if (diaryEntity != null) {
            List<FileEntity> fileList = new ArrayList<FileEntity>();
            for (String path : mImagePaths) {
                fileList.add(new FileEntity(path));
            }
            if (audioFile != null) {
                FileEntity audioFileEntity = new FileEntity(audioFile.getAbsolutePath(), 1);
                fileList.add(audioFileEntity);
            }
            diaryEntity.setFileList(fileList);
        }
    }

    /**
     * Null unless hosted by AddDiaryActivity, including when detached.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) activity).getDiaryEntity();
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the page is left; the icon is reset only while the view field is
        // still bound.
        if (mediaPlayer != null) {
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
            // Frees the player's native resources; it is not used again after this.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
