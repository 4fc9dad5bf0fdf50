/*
 * Lets the user set the diary title and a cover picture. Title edits are copied straight into the
 * diary held by the hosting AddDiaryActivity. Tapping the cover checks the read-storage
 * permission, asking for it if needed, and then opens a single-image picker. The picked image goes
 * to a square cropper that writes a timestamped file in the external cache, and the cropped file
 * is shown with rounded corners while its path is stored as the diary cover. The request codes tie
 * the permission and picker answers back to these steps.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.functions.diary.add.AddDiaryActivity;
import com.dravozo.diary.util.ImageLoader;
import com.dravozo.diary.util.ThemeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddTitleCoverFragment extends BaseFragment {

    private static final String TAG = "AddTitleCoverFragment";

    /**
     * Distinct codes let onRequestPermissionsResult and onActivityResult tell which request is
     * being answered.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private static final int REQUEST_ADD_IMAGE = 12; // 打开选择图片

    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    public static AddTitleCoverFragment newInstance() {
        return new AddTitleCoverFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_title_cover;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Only writes edits back; the title field is not prefilled from the diary here.
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                DiaryEntity diary = getDiary();
                if (diary != null) {
                    diary.setTitle(s.toString());
                }
            }
        });
    }

    @OnClick(R.id.iv_cover)
    public void onCoverClick() {
        requestStoragePermissions();
    }

    /**
     * 申请 存储 读写权限
     */
    private void requestStoragePermissions() {
        // When the permission is already granted the picker opens at once; otherwise the system
        // dialog is shown and the flow continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 权限已被授予
            addImage();
        } else {
            // 申请对应权限
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Fragment.requestPermissions routes the answer to this fragment's own
            // onRequestPermissionsResult.
            requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * 添加图片
     */
    private void addImage() {
        // The picker is limited to images, a single selection and portrait orientation, with
        // previews; its result returns to onActivityResult under REQUEST_ADD_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(true)
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_ADD_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Each grant result is handled on its own: a grant opens the picker and a denial shows
            // a toast saying the permission is needed. Only one permission is requested, so a
            // single result is handled.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    addImage();
                } else {
                    ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than OK is ignored, except a crop error, whose cause is printed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_IMAGE: // 获取相册图片
                    if (data != null) {
                        List<Uri> obtainResult = Matisse.obtainResult(data);
                        List<Uri> images = new ArrayList<>(obtainResult);
                        // Only the first picked Uri is used; maxSelectable(1) makes it the only
                        // one.
                        if (images.size() > 0) {
                            // A millisecond timestamp name gives successive crops separate files
                            // in the external cache.
                            File imageFile = new File(mContext.getExternalCacheDir(), "" + System.currentTimeMillis() + ".jpg"); // 设置缓存图片路径
                            Uri imageUri = Uri.fromFile(imageFile);
                            // start(mContext, this) delivers the crop result to this fragment
                            // under UCrop.REQUEST_CROP.
                            UCrop.of(images.get(0), imageUri)
                                    .withAspectRatio(1, 1) // 设置裁剪框1:1
                                    .withOptions(setupOptions())
                                    .start(mContext, this);
                        }
                    }
                    break;
                case UCrop.REQUEST_CROP: // 修剪图片
                    if (data != null) {
                        // The output is the file Uri built above, so getPath gives the cache
                        // file's location.
                        final Uri imageUri = UCrop.getOutput(data);
                        File cacheFile = new File(imageUri.getPath());
                        // getDimension returns pixels as a float and the cast truncates, e.g. 8.75
                        // becomes 8.
                        int radius = (int) getResources().getDimension(R.dimen.corner_radius);
                        ImageLoader.loadRoundedCornersImage(cacheFile.getAbsolutePath(), radius, mIvCover); // 设置裁剪后的图片

                        DiaryEntity diary = getDiary();
                        if (diary != null) {
                            // The diary stores the absolute cache path, not a content Uri.
                            diary.setCover(cacheFile.getAbsolutePath());
                        }

                    }
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            // Reached only for a failed crop, not for a cancelled pick.
            UCrop.getError(data).printStackTrace();
        }
    }

    /**
     * Null when detached or hosted by another activity; title and cover writes are then skipped.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) activity).getDiaryEntity();
        }
        return null;
    }

    /**
     * 设置裁剪参数
     * @return UCrop.Options
     */
    private UCrop.Options setupOptions() {

        // Active widgets and controls take the current theme colour, and the bottom control bar is
        // hidden.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarCancelDrawable(R.drawable.ic_return);
        options.setStatusBarColor(Color.GRAY);
        options.setActiveWidgetColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
        options.setActiveControlsWidgetColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
        options.setHideBottomControls(true);
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.NONE); // 各选项卡允许的手势
        options.withMaxResultSize(1000, 1000); // 最大宽高
        return options;
    }
}
