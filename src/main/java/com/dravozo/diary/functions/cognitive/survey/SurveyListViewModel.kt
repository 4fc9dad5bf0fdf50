/*
 * Holds the paged LiveData of survey results, built from SurveyFactory with 20-item pages and no
 * placeholders. It reloads the list by invalidating the data source behind the latest list.
 */
package com.dravozo.diary.functions.cognitive.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.dravozo.diary.bean.SurveyResultBean

class SurveyListViewModel : ViewModel() {
    var surveyList: LiveData<PagedList<SurveyResultBean>>? = null

    fun getChatList() {
        surveyList = LivePagedListBuilder(
            SurveyFactory(),
            PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build()
        )
            .build()
    }

    fun refresh() {
        // Does nothing while surveyList or its current value is null, for example before
        // getChatList runs or before the first list arrives.
        surveyList?.value?.dataSource?.invalidate()
    }

}
