/*
 * Uploads files to Qiniu storage through one shared UploadManager and rewrites each FileEntity's
 * URL to PREFIX plus the key the service returns. getInstance lazily builds the single helper, and
 * its constructor sets the manager's host, scheme and single-request threshold. The single-file
 * upload is asynchronous and reports through OnSingleFileUploadCallback. The list upload passes
 * through entries that already hold http URLs, compresses local files with Luban and uploads each
 * one synchronously inside an RxJava Observable. It then reports the whole batch once through
 * OnMultiFileUploadCallback. Both methods take a token obtained by the caller.
 */
package com.dravozo.diary.helper;

import android.util.Log;

import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.entity.qiniu.QiNiuEntity;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.AppManager;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class UploadHelper {
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static UploadHelper instance;
    /**
     * Static, but assigned in the constructor, so it stays null until getInstance has run once;
     * both upload methods depend on it.
     */
    private static UploadManager sUploadManager;
    /**
     * Prepended to each key the service returns to form the URL written back into the FileEntity.
     */
    private static final String PREFIX = "http://file.diary.example/";

    private static final String TAG = "UploadHelper";

    private UploadHelper() {
        // 设置七牛云配置: the upload host is the outside setting's; files of any size go in one piece
        HttpUrl host = HttpUrl.get(RetrofitClient.outsideUrl("https://upload.qiniup.com/"));
        // FixedZone gets a single "host:port" entry, and HTTPS is used exactly when that URL's
        // scheme is https. For example, an https URL with no explicit port yields host:443.
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{host.host() + ":" + host.port()}))
                .useHttps(host.isHttps()).putThreshhold(Integer.MAX_VALUE).build();
        sUploadManager = new UploadManager(config);
    }

    public static UploadHelper getInstance() {
        // Checking and creating inside the lock makes concurrent first calls build only one
        // UploadManager.
        synchronized (UploadHelper.class) {
            if (null == instance) {
                instance = new UploadHelper();
            }
        }
        return instance;
    }

    /** 上传单个文件 */
    public void upload(FileEntity fileEntity, String qiNiuToken, OnSingleFileUploadCallback callback) {
        // A null key leaves naming to the service, and the completion handler reads the stored key
        // back from the JSON response. Exactly one of the callback's methods is then invoked from
        // that handler.
        sUploadManager.put(fileEntity.getUrl(), null, qiNiuToken, (key, info, response) -> {
            if (info.isOK()) {
                // A returned key such as img1 becomes PREFIX followed by img1. The caller's entity
                // is changed in place before it is handed back.
                String url = PREFIX + new Gson().fromJson(response.toString(), QiNiuEntity.class).getKey();
                fileEntity.setUrl(url);
                callback.onSuccess(fileEntity);
            } else {
                // On failure the entity keeps its original local path.
                callback.onError(info.error);
                Log.i(TAG, "-------------Upload File Error: " + info.error);
            }
        }, null);
    }

    /** 上传多个文件 */
    public void upload(List<FileEntity> files, String qiNiuToken, OnMultiFileUploadCallback callback) {
        // The whole batch runs inside the Observable's subscribe body, so compression and the
        // blocking syncPut calls happen on whatever thread applySchedulers subscribes on. Anything
        // thrown there, such as an IOException from Luban's get(), ends in onError.
        Observable.create(
                (ObservableOnSubscribe<List<FileEntity>>) e -> {
                    // Results keep the input order, and pass-through and uploaded entries share
                    // this list.
                    List<FileEntity> entities = new ArrayList<>();
                    for (FileEntity entity : files) {
                        // Any URL starting with http, including https, counts as already uploaded
                        // and is kept unchanged.
                        if (entity.getUrl().startsWith("http")) {
                            // 是网络地址直接跳过不进行处理
                            entities.add(entity);
                            continue;
                        }
                        // 使用鲁班进行压缩
                        List<File> localList = Luban.with(AppManager.Companion.getInstance().currentActivity())
                                .ignoreBy(200).load(entity.getUrl()).get();

                        // ignoreBy(200) is Luban's size threshold in KB. When Luban returns no
                        // file, the original local path is uploaded as it is.
                        String path = entity.getUrl();
                        if (localList != null && localList.size() > 0) {
                            path = localList.get(0).getAbsolutePath();
                        }
                        // 同步上传
                        ResponseInfo info = sUploadManager.syncPut(path, null, qiNiuToken, null);
                        // A failed upload is left out of entities without stopping the loop, so
                        // later files are still uploaded.
                        if (info.isOK()) {
                            String url = PREFIX + new Gson().fromJson(info.response.toString(), QiNiuEntity.class).getKey();
                            entity.setUrl(url);
                            entities.add(entity);
                        }
                    }

                    // The batch succeeds only if every entity reached entities. For example, 3
                    // files with one failed upload give 2 != 3 and an error, yet the two uploaded
                    // entities already hold their new URLs. An empty input gives 0 == 0 and
                    // reports success with an empty list.
                    if (entities.size() == files.size()) {
                        e.onNext(entities);
                    } else {
                        e.onError(new Throwable("文件上传失败..."));
                    }
                }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<FileEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FileEntity> fileEntities) {
                        // Called at most once, with all entities in input order.
                        callback.onSuccess(fileEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text reaches the caller, such as the fixed failure text
                        // from the size check.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Whole-batch result for the list upload: either one onSuccess carrying every entity, or one
     * onError.
     */
    public interface OnMultiFileUploadCallback {
        void onSuccess(List<FileEntity> files);
        void onError(String message);
    }

    /**
     * Per-file result for the single upload, called from the upload library's completion handler
     * rather than through the Rx schedulers.
     */
    public interface OnSingleFileUploadCallback {
        void onSuccess(FileEntity file);
        void onError(String message);
    }
}
