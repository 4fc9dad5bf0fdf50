/*
 * Saves a diary entry: getToken fetches an upload token, uploadFile sends a local cover image and
 * then the attached files, and saveDiary sends the entry through add or update. Upload and request
 * steps run one after another, each started from the previous step's success callback. After each
 * upload, the diary's cover and fileList are replaced with the server's results, so the saved
 * entry refers to uploaded files. Every step reports its outcome on addDiaryData, which the screen
 * observes. On success the local database is written before true is posted.
 */
package com.dravozo.diary.functions.diary.add

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravozo.diary.database.AppDatabase
import com.dravozo.diary.entity.DiaryEntity
import com.dravozo.diary.entity.FileEntity
import com.dravozo.diary.helper.UploadHelper
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * ViewModel
 */
class DiaryViewModel : ViewModel() {

    /**
     * The entry being saved; add stamps its userId and uploadFile rewrites its cover and fileList.
     * If it is null, the request is still sent with null and no local row is written.
     */
    var diary : DiaryEntity? = null

    /**
     * Posted true only after the server accepts an add or update and the local copy is written.
     * False is posted when a request or upload fails or the server refuses it.
     */
    val addDiaryData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Chooses between update and add in saveDiary; it must be set before the upload chain reaches
     * saveDiary.
     */
    var isEdit : Boolean = false

    fun saveDiary() {
        if (isEdit) {
            update()
        } else {
            add()
        }
    }

    /**
     * 新增日记
     */
    fun add() {
        // Sets the stored user id on the entry before it is sent, so the server request and the
        // local row both carry the owner.
        val userId = PreferenceUtil.getString("user_id")
        diary?.userId = userId

        RetrofitClient.getService(DiaryService::class.java)
            .addDiary(diary)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: Response<Boolean>) {
                    // The local insert runs only after the server accepts the entry, and before
                    // true is posted, so observers can read the new row.
                    if (response.isSuccess) {
                        diary?.run {
                            AppDatabase.getInstance().diaryEntityDao().add(this)
                        }
                        addDiaryData.setValue(true)
                    } else {
                        addDiaryData.setValue(false)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // postValue is used here because, unlike setValue, LiveData allows it from any
                    // thread.
                    addDiaryData.postValue(false)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 更新日记
     */
    fun update() {
        RetrofitClient.getService(DiaryService::class.java)
            .updateDiary(diary)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: Response<Boolean>) {
                    // Mirrors add: the local row is updated only when the server accepts the
                    // change.
                    if (response.isSuccess) {
                        diary?.run {
                            AppDatabase.getInstance().diaryEntityDao().update(this)
                        }
                        addDiaryData.setValue(true)
                    } else {
                        addDiaryData.setValue(false)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    addDiaryData.postValue(false)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 多文件上传
     */
    fun uploadFile(token: String) {
        diary?.run {
            if (!TextUtils.isEmpty(this.cover) && !cover!!.startsWith("http")) {
                UploadHelper.getInstance().upload(FileEntity(this.cover, 0), token, object : UploadHelper.OnSingleFileUploadCallback{
                    override fun onSuccess(path: FileEntity?) {
                        // The uploaded URL replaces the local cover path before the files are
                        // sent, so the saved entry points at the remote image.
                        this@run.cover = path!!.url
                        // Files are uploaded only after the cover succeeds, so saveDiary runs
                        // once, after every upload has finished.
                        if (fileList.size > 0) {
                            UploadHelper.getInstance().upload(
                                fileList,
                                token,
                                object : UploadHelper.OnMultiFileUploadCallback {
                                    override fun onSuccess(paths: List<FileEntity>?) {
                                        // The uploaded entries returned by the helper replace the
                                        // local list, and the entry is then saved with them.
                                        fileList = paths as MutableList<FileEntity>
                                        saveDiary()
                                    }

                                    override fun onError(errorMsg: String?) {
                                        addDiaryData.postValue(false)
                                    }
                                })
                        } else {
                            saveDiary()
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        addDiaryData.postValue(false)
                    }
                })
            } else if (fileList.size > 0) {
                UploadHelper.getInstance().upload(
                    fileList,
                    token,
                    object : UploadHelper.OnMultiFileUploadCallback {
                        override fun onSuccess(paths: List<FileEntity>?) {
                            fileList = paths as MutableList<FileEntity>
                            saveDiary()
                        }

                        override fun onError(errorMsg: String?) {
                            Log.i("TAG", "-----------onError: $errorMsg")
                            addDiaryData.postValue(false)
                        }
                    })
            }
        }
    }

    /**
     * 获取七牛文件上传token
     */
    fun getToken() {
        // This is the entry point of the save flow: the token is fetched first, then passed to
        // uploadFile.
        val service = RetrofitClient.getService(DiaryService::class.java)
        service.qiNiuToken
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<String>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(stringResponse: Response<String>) {
                    if (stringResponse.isSuccess) {
                        // If the response succeeds but carries no token, nothing is uploaded and
                        // nothing is posted.
                        stringResponse.data?.run {
                            uploadFile(this)
                        }
                    } else {
                        addDiaryData.setValue(false)
                    }
                }

                override fun onError(e: Throwable) {
                    addDiaryData.postValue(false)
                }

                override fun onComplete() {
                }
            })
    }
}
