/*
 * The image step of a diary entry: a three-column grid of picked image paths with add, remove and
 * full-screen preview actions. Adding computes the remaining slots against a cap of 9 images for
 * VIP users or 3 otherwise. It checks storage permission, then opens the Matisse picker limited to
 * that remaining count. Every pick or removal edits mImagePaths in place, the list the adapter was
 * built with, before notifying the adapter. After each change the diary's file list is rebuilt
 * from those paths.
 */
package com.dravozo.diary.functions.add.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.functions.add.AddDiaryActivity;
import com.dravozo.diary.functions.add.adapter.AddImageAdapter;
import com.dravozo.diary.functions.premium.PremiumActivity;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 添加日记：添加图片
 */
public class AddMediaFragment extends BaseFragment {

    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_ADD_IMAGE = 12;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;

    private AddImageAdapter mAdapter;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * As a static final, this is evaluated once when the class is initialised, so a later change
     * in VIP status does not change the cap for the rest of the process.
     */
    private static final int MAX_COUNT = VIPUtil.isVip() ? 9 : 3;
    private ArrayList<String> mImagePaths = new ArrayList<>();
    /**
     * Slots left for the next pick, recomputed on every add tap; it starts at the full cap.
     */
    private int mMaxSelectableCount = MAX_COUNT;


    public AddMediaFragment() {
        // required constructor
    }

    public static AddMediaFragment newInstance() {
        return new AddMediaFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_describe_media;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        mAdapter = new AddImageAdapter(mContext, mImagePaths);
        mRvList.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(mContext, 10), false));
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnImageClickListener(new AddImageAdapter.OnImageClickListener() {
            @Override
            public void onAdd(View view) {
//                添加图片，限制图片最大张数
                mMaxSelectableCount = MAX_COUNT - mImagePaths.size();
                // Example: a non-VIP user with 3 images gets 3 - 3 = 0 and is sent to the premium
                // screen with a toast. A VIP user at zero or fewer slots goes on to the permission
                // check and the picker instead.
                if (mMaxSelectableCount <= 0 && !VIPUtil.isVip()) {
                    ToastUtil.showShortToast(mContext, getString(R.string.unlock_to_use_more_pictures));
                    PremiumActivity.actionStart(mContext, "source_add_picture");
                } else {
                    requestStoragePermissions();
                }
            }

            @Override
            public void onCloseImage(View view, String path, int position) {
                // The path is removed from the list first, then the adapter is told of the removal
                // and asked to rebind from that position on, so later items show their shifted
                // positions.
                mImagePaths.remove(position);
                mAdapter.notifyItemRemoved(position);
                mAdapter.notifyItemRangeChanged(position, mImagePaths.size());
                setDiaryData();
            }

            @Override
            public void onPreview(ImageView view, String path, int position) {
                openImageViewer(position, view);
            }
        });

    }

    private void openImageViewer(int position, ImageView imageView) {
        // The viewer pages over the same path list, starts on the tapped image, animates from its
        // thumbnail, and loads each page through the app's ImageLoader.
        new StfalconImageViewer.Builder<>(mContext, mImagePaths, new ImageLoader<String>() {
            @Override
            public void loadImage(ImageView imageView, String path) {
                com.dravozo.diary.util.ImageLoader.loadImage(path, imageView);
            }
        }).withStartPosition(position).withTransitionFrom(imageView).show();
    }

    private void requestStoragePermissions() {
        // If read access is already granted, the picker opens at once. Otherwise a permission
        // request is sent, and its answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            addImage();
        } else {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_STORAGE_PERMISSION);
        }
    }

    private void addImage() {
        // Images only, with numbered selections, portrait orientation and at most
        // mMaxSelectableCount picks. The result returns to this fragment under REQUEST_ADD_IMAGE.
        Matisse.from(AddMediaFragment.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(mMaxSelectableCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(true)
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_ADD_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. New paths are appended, so earlier
        // images stay in front.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_IMAGE) {
            if (data != null) {
                List<String> mSelected = new ArrayList<>(Matisse.obtainPathResult(data));
                if (mSelected.size() > 0) {
                    mImagePaths.addAll(mSelected);
                    // A full refresh is used because several items may be appended at once.
                    mAdapter.notifyDataSetChanged();
                    setDiaryData();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Each grant result is handled on its own: a granted entry opens the picker and a
            // denied one shows a toast. An empty results array does neither.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    addImage();
                } else {
                    ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission));
                }
            }
        }
    }

    /**
     * Rebuilds the diary's file list from scratch from the current paths, so removals are carried
     * over. With no host diary, the change stays in this fragment.
     */
    private void setDiaryData() {
        if (getDiary() != null) {
            List<FileEntity> list = new ArrayList<>();
            for (String path : mImagePaths) {
                list.add(new FileEntity(path));
            }
            getDiary().setFileList(list);
        }
    }

    /**
     * Returns the host's diary only when the host is AddDiaryActivity; when detached or hosted
     * elsewhere it returns null.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) appCompatActivity).getDiaryEntity();
        }
        return null;
    }
}
