/*
 * Sends an edited diary to the server in steps that can each fail and stop the chain. getToken
 * fetches an upload token and hands it to the view through showToken. uploadImage takes that token
 * and first uploads a cover that is a device file, then any device files in the list, and only
 * then calls update. The entity is changed in place: the cover path and the file list are replaced
 * by the uploaded results before update sends it. Every failure, from the backend or the
 * transport, reaches the view through updateError.
 */
package com.dravozo.diary.functions.diary.edit.mvp;

import android.text.TextUtils;

import com.dravozo.diary.database.AppDatabase;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.helper.UploadHelper;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Holds only the view. Every network result reaches the view on the main thread, because both
 * requests compose SchedulerProvider's schedulers.
 */
public class EditPresenter implements EditContract.Presenter {

    private final EditContract.View mView;

    public EditPresenter(EditContract.View view) {
        mView = view;
    }

    /** A cover that is a file of the device, not yet on the server. */
    @Override
    public boolean coverNeedUpload(DiaryEntity entity) {
        // TextUtils.isEmpty treats null and "" as no cover, so the result is false. A path such as
        // a storage path gives true, and any value starting with "http" gives false.
        return !TextUtils.isEmpty(entity.getCover()) && !entity.getCover().startsWith("http");
    }

    @Override
    public boolean imageNeedUpload(DiaryEntity entity) {
        // Returns true at the first url without the "http" prefix, and an empty list gives false.
        // The list and each url must be non-null, or getUrl/startsWith throws.
        for (FileEntity file : entity.getFileList()) {
            if (!file.getUrl().startsWith("http")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getToken() {
        // A response with isSuccess passes its data to the view as the token. A response without
        // it passes the backend's message, and a transport error passes the exception's message.
        // The Disposable is not kept.
        RetrofitClient.getService(DiaryService.class).getQiNiuToken()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<String> response) {
                        if (response.isSuccess()) {
                            mView.showToken(response.getData());
                        } else {
                            mView.updateError(response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.updateError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The cover, then the files, then the diary. */
    @Override
    public void uploadImage(DiaryEntity entity, String token) {
        if (coverNeedUpload(entity)) {
            // Only the cover is uploaded in this pass. On success its local path is replaced by
            // the returned url and uploadImage calls itself, where coverNeedUpload is now false.
            // For example, a local cover plus one local image takes three steps: the cover upload,
            // the files upload, then update.
            UploadHelper.getInstance().upload(new FileEntity(entity.getCover()), token, new UploadHelper.OnSingleFileUploadCallback() {
                @Override
                public void onSuccess(FileEntity file) {
                    entity.setCover(file.getUrl());
                    uploadImage(entity, token);
                }

                @Override
                public void onError(String message) {
                    mView.updateError(message);
                }
            });
        } else if (imageNeedUpload(entity)) {
            // The whole list goes to the helper, including entries that are already http urls, and
            // the returned list replaces it as a whole before update.
            UploadHelper.getInstance().upload(entity.getFileList(), token, new UploadHelper.OnMultiFileUploadCallback() {
                @Override
                public void onSuccess(List<FileEntity> files) {
                    entity.setFileList(files);
                    update(entity);
                }

                @Override
                public void onError(String message) {
                    mView.updateError(message);
                }
            });
        } else {
            // Nothing is local here, so the diary is sent as it is.
            update(entity);
        }
    }

    /** On the server, then in the local copy that the diary list shows. */
    @Override
    public void update(DiaryEntity entity) {
        // The local database row is written only after the server reports success, so a failed
        // save leaves the local copy unchanged. The view hears updateSuccess after that write.
        RetrofitClient.getService(DiaryService.class).updateDiary(entity)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<Boolean> response) {
                        if (response.isSuccess()) {
                            AppDatabase.getInstance().diaryEntityDao().update(entity);
                            mView.updateSuccess();
                        } else {
                            mView.updateError(response.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.updateError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
