/*
 * Lets the user enter a diary title and pick a square cover image, writing both into the diary
 * entity held by the hosting AddDiaryActivity. The title is copied into the entity after every
 * text change. A cover tap checks storage read permission, asks for it if needed, and then opens a
 * single-image picker. The picked image goes to a 1:1 crop screen, and the cropped file is shown
 * with rounded corners and its absolute path is stored as the cover. Picker and crop results both
 * come back through onActivityResult, told apart by request code.
 */
package com.dravozo.diary.functions.add.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest.permission;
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
import com.dravozo.diary.functions.add.AddDiaryActivity;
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
     * Request codes: permission prompts come back to onRequestPermissionsResult with 2, and picker
     * results come back to onActivityResult with 12.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private static final int REQUEST_ADD_IMAGE = 12;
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
    protected void initView(View mainView) {
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override

            public void afterTextChanged(Editable s) {
                // getDiary returns null unless the host is AddDiaryActivity, so typed titles are
                // not kept under any other host.
                if (getDiary() != null) {
                    getDiary().setTitle(s.toString());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
    /**
     * 封面点击事件
     */
    @OnClick(R.id.iv_cover)
    public void onCoverClick() {
        requestStoragePermissions();
    }

    /**
     * 申请读写权限
     */
    private void requestStoragePermissions() {
        // With read access already granted, the picker opens at once; otherwise it opens only
        // after the user grants access in the prompt.
        if (ContextCompat.checkSelfPermission(mContext, permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            addImage();
        } else {
            List<String> permissions = new ArrayList<>();
            permissions.add(permission.READ_EXTERNAL_STORAGE);
            // Calling the fragment's own requestPermissions sends the answer back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * 添加图片
     */
    private void addImage() {

        // 图片选择
        Matisse.from(this)
                .choose(MimeType.ofImage())
                // 显示单个类型
                .showSingleMediaType(true)
                .countable(true)
                // 只能选一张
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // 图片尺寸
                .thumbnailScale(0.85f)
                // 引擎
                .imageEngine(new GlideEngine())
                .showPreview(true)
                //主题
                .theme(R.style.Matisse_Dracula)
                // 请求码
                .forResult(REQUEST_ADD_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each entry of grantResults is checked on its own: a grant opens the picker, and a denial
        // shows a toast saying the image needs the permission.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            for (int permission : grantResults) {
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    addImage();
                } else {
                    ToastUtil.showLongToast(mContext, getString(R.string.add_image_need_permission));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than RESULT_OK is ignored, except a crop error.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_IMAGE:
                    if (data != null) {
                        // Only the first picked URI is used, and the picker is limited to one
                        // selection.
                        List<Uri> list = new ArrayList<>(Matisse.obtainResult(data));
                        if (list.size() > 0) {
                            // 裁剪
                            File destinationFile = new File(mContext.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                            // Starting the crop with this fragment as the caller sends its result
                            // back here under UCrop.REQUEST_CROP.
                            UCrop.of(list.get(0), Uri.fromFile(destinationFile))
                                    .withAspectRatio(1f, 1f)
                                    .withOptions(setupOptions())
                                    .start(mContext, this);
                        }
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    if (data != null) {
                        Uri output = UCrop.getOutput(data);
                        File file = new File(output.getPath());
                        // getDimension returns pixels as a float and the cast drops the fraction,
                        // so 10.5 becomes 10.
                        int corner = (int) getResources().getDimension(R.dimen.corner_radius);
                        ImageLoader.loadRoundedCornersImage(file.getAbsolutePath(), corner, mIvCover);

                        if (getDiary() != null) {
                            // The stored value is a local file path, which AddPresenter.uploadFile
                            // uploads because it does not start with http.
                            getDiary().setCover(file.getAbsolutePath());
                        }
                    }
                    break;
                case UCrop.RESULT_ERROR:
                    UCrop.getError(data).printStackTrace();
                    break;
                default:
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data).printStackTrace();
        }
    }

    /**
     * 获取日记
     */
    private DiaryEntity getDiary() {
        // Returns the host's diary entity only when the host is AddDiaryActivity; any other host,
        // or no host, yields null, and both callers here check for null before writing.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) activity).getDiaryEntity();
        }
        return null;
    }

    /**
     * 设置UCrop
     */
    private UCrop.Options setupOptions() {
        // Styles the crop screen with the current theme's color for active widgets, hides the
        // bottom control bar and limits the cropped image to 1000 by 1000 pixels.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarCancelDrawable(R.drawable.ic_return);
        options.setStatusBarColor(Color.GRAY);
        options.setActiveWidgetColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
        options.setActiveControlsWidgetColor(getResources().getColor(ThemeUtil.getTheme().getResId()));
        options.setHideBottomControls(true);
        // The three arguments set gestures for the scale, rotate and aspect-ratio tabs: scale and
        // rotate allow every gesture, and the aspect-ratio tab allows none.
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.NONE);
        options.withMaxResultSize(1000, 1000);
        return options;
    }

}
