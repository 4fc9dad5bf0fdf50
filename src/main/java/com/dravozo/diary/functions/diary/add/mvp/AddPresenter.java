/*
 * Saves a diary entry to the server. getToken fetches an upload token and hands it to the view
 * through showToken. uploadFile uses a token to upload a local cover and then any attached files,
 * replacing local paths with the returned remote entries before calling save. save stamps the
 * stored user id on the entity and posts it, reporting success to the view and showing its
 * failures as toasts. generateCover picks a random cover from a fetched list, writes its address
 * into the entity and notifies the view.
 */
package com.dravozo.diary.functions.diary.add.mvp;

import android.text.TextUtils;

import com.dravozo.diary.R;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.entity.other.CoverEntity;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.helper.UploadHelper;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.api.HelperService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddPresenter implements AddContract.Presenter {

    private AddContract.View mView;

    public AddPresenter(AddContract.View v) {
        mView = v;
    }


    @Override
    public void save(final DiaryEntity entity) {
        // A missing or empty stored user id means nobody is logged in, so the user is sent to the
        // login screen and nothing is posted.
        String user_id = PreferenceUtil.getString("user_id");
        if (TextUtils.isEmpty(user_id)) {
            ToastUtil.showShortToast(mView.getAddContext(), R.string.need_to_login_to_use);

            LoginActivity.actionStart(mView.getAddContext());
            return;
        }
        // The entity is changed in place, so the caller's object also carries the user id
        // afterwards.
        entity.setUserId(user_id);


        // The server's answer arrives in onNext, while a failed request arrives in onError
        // instead.
        RetrofitClient
                .getService(DiaryService.class)
                .addDiary(entity)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<Boolean> response) {
                        // Only a success response is reported to the view. Failures and errors
                        // are shown as a toast.
                        if (response.isSuccess()){
                            mView.saveSuccess();
                        } else {
                            ToastUtil.showShortToast(mView.getAddContext(), response.getErrorMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast(mView.getAddContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 上传图片
     */
    @Override
    public void uploadFile(final DiaryEntity entity,String token) {
        // A non-empty cover that does not start with http is treated as a local file that needs
        // uploading, such as a cache path from the crop screen. An http or https address is
        // already remote and is skipped.
        if (!TextUtils.isEmpty(entity.getCover()) && !entity.getCover().startsWith("http")) {
            UploadHelper.getInstance()
                    .upload(new FileEntity(entity.getCover()), token, new UploadHelper.OnSingleFileUploadCallback() {
                        @Override
                        public void onSuccess(FileEntity result) {
                            // Swapping in the remote URL before save means the posted diary
                            // carries that URL rather than the device-local path.
                            entity.setCover(result.getUrl());

                            // Attachments are uploaded only after the cover upload succeeds, so in
                            // this chain save runs with both already remote. A failure at either
                            // step shows a toast and stops the chain before save.
                            if (entity.getFileList().size() > 0) {
                                UploadHelper.getInstance().upload(entity.getFileList(), token, new UploadHelper.OnMultiFileUploadCallback() {
                                    @Override
                                    public void onSuccess(List<FileEntity> fileList) {
                                        // The uploaded files, each with its remote address and type
                                        entity.setFileList(fileList);

                                        save(entity);

                                    }

                                    @Override
                                    public void onError(String error) {
                                        ToastUtil.showShortToast(mView.getAddContext(), error);
                                    }
                                });
                            } else {
                                save(entity);
                            }

                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showShortToast(mView.getAddContext(), error);
                        }
                    });
        } else {
            // With the cover already remote or absent, only the attachment list is uploaded before
            // saving.
            if (entity.getFileList().size() > 0) {
                UploadHelper.getInstance().upload(entity.getFileList(), token, new UploadHelper.OnMultiFileUploadCallback() {
                    @Override
                    public void onSuccess(List<FileEntity> fileList) {
                        entity.setFileList(fileList);

                        save(entity);

                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShortToast(mView.getAddContext(), error);
                    }
                });
            }
        }
    }

    @Override
    public void getToken() {
        RetrofitClient
                .getService(DiaryService.class)
                .getQiNiuToken()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> response) {
                        // The token is handed to the view through showToken, and nothing in this
                        // method starts an upload with it.
                        if (response.isSuccess()) {
                            mView.showToken(response.getData());
                        } else {
                            ToastUtil.showShortToast(mView.getAddContext(), response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast(mView.getAddContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void generateCover(final DiaryEntity entity) {
        RetrofitClient
                .getService(HelperService.class)
                .getCoverList(Constant.coverListUrl())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<CoverEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CoverEntity> list) {
                        // Math.random() returns a value in [0, 1), so with 20 covers the index
                        // runs from 0 to 19; for example, 0.999 times 20 truncates to 19.
                        final int mRandom = (int) (Math.random() * list.size());
                        // The chosen entry's id goes into a fixed picsum address for an 800 by 800
                        // JPEG. Because it starts with http, uploadFile does not upload it again.
                        String cover = "https://i.picsum.photos/id/" + list.get(mRandom).getId() + "/800/800.jpg";
                        entity.setCover(cover);

                        mView.generateCoverSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed: the view gets no callback, and
                        // generateCoverSuccess is not called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
