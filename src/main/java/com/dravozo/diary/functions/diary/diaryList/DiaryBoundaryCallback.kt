/*
 * A paging boundary callback that fetches diary pages from the server when the local paged list
 * runs out of items. When the list is empty it asks for the newest page; when the last item is
 * loaded it asks for the page before that item's createTime. Responses are written to the database
 * rather than handed to the list, so new rows reach the screen through the database-backed data
 * source. Loading at the front does nothing, and failed requests are not retried here.
 */
package com.dravozo.diary.functions.diary.diaryList

import androidx.paging.PagedList

import com.dravozo.diary.entity.DiaryEntity
import com.dravozo.diary.entity.DiaryListEntity
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.database.AppDatabase
import com.dravozo.diary.util.PreferenceUtil

import retrofit2.Call
import retrofit2.Callback

class DiaryBoundaryCallback :
    PagedList.BoundaryCallback<DiaryEntity>() {
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // The default startTime is the current time, so an empty list gets the newest 15 diaries.
        requestData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: DiaryEntity) {
        super.onItemAtEndLoaded(itemAtEnd)
        // The last item's createTime acts as the cursor for the next, older page.
        requestData(itemAtEnd.createTime)
    }

    override fun onItemAtFrontLoaded(itemAtFront: DiaryEntity) {
        super.onItemAtFrontLoaded(itemAtFront)
    }

    // Fetches the page of diaries created before startTime and caches it in the database
    private fun requestData(startTime: Long = System.currentTimeMillis()) {
        val userId = PreferenceUtil.getString("user_id")
        val call = RetrofitClient.getService(DiaryService::class.java)
            .getDiaryListByCall(userId, startTime, 15)
        call.enqueue(object : Callback<Response<DiaryListEntity>> {
            override fun onResponse(
                call: Call<Response<DiaryListEntity>>,
                response: retrofit2.Response<Response<DiaryListEntity>>
            ) {
                // The HTTP call and the body's own isSuccess flag must both succeed; any other
                // outcome is dropped without a trace.
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    response.body()?.data?.let { diaryListEntity ->
                        AppDatabase.getInstance().diaryEntityDao().add(diaryListEntity.list)
                    }
                }
            }

            // Failures are ignored, so another fetch happens only when the paging library calls
            // this callback again.
            override fun onFailure(call: Call<Response<DiaryListEntity>>, t: Throwable) {
            }
        })
    }
}
