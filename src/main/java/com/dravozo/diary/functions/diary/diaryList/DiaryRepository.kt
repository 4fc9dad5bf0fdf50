/*
 * Keeps the diary list in the local database and serves it as paged LiveData, with server data
 * always passing through the database first. getData builds the paged list and attaches a
 * DiaryBoundaryCallback that loads more pages as the list reaches its end. refresh clears the
 * cache and reloads the newest page, which the paged list then picks up from the database.
 */
package com.dravozo.diary.functions.diary.diaryList

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.dravozo.diary.database.AppDatabase
import com.dravozo.diary.entity.DiaryEntity
import com.dravozo.diary.entity.DiaryListEntity
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.util.PreferenceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback

class DiaryRepository {
    // Replaces the cached diaries with the newest page from the server
    suspend fun refresh() {
        // enqueue returns at once, so the coroutine finishes before the response arrives; the
        // database changes later, inside the callback.
        withContext(Dispatchers.IO) {
            val userId = PreferenceUtil.getString("user_id")
            val call = RetrofitClient.getService(DiaryService::class.java)
                .getDiaryListByCall(userId, System.currentTimeMillis(), 15)
            call.enqueue(object : Callback<Response<DiaryListEntity>> {
                override fun onResponse(
                    call: Call<Response<DiaryListEntity>>,
                    response: retrofit2.Response<Response<DiaryListEntity>>
                ) {
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        response.body()?.data?.let { diaryListEntity ->
                            AppDatabase.getInstance().diaryEntityDao().deleteAll()
                            AppDatabase.getInstance().diaryEntityDao().add(diaryListEntity.list)
                        }
                    }
                }

                override fun onFailure(call: Call<Response<DiaryListEntity>>, t: Throwable) {
                }
            })
        }
    }


    /**
     * Each call creates a new boundary callback, and pageSize sets how many rows the paged list
     * loads from the database at a time.
     */
    fun getData(pageSize: Int): LiveData<PagedList<DiaryEntity>> {
        val callback = DiaryBoundaryCallback()
        return AppDatabase.getInstance().diaryEntityDao().dataSource().toLiveData(pageSize, boundaryCallback = callback)
    }
}
