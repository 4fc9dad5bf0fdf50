/*
 * Gives the paging library a new SurveyDataSource each time it needs one, including after every
 * invalidation.
 */
package com.dravozo.diary.functions.cognitive.survey

import androidx.paging.DataSource

import com.dravozo.diary.bean.SurveyResultBean

class SurveyFactory : DataSource.Factory<Int, SurveyResultBean>() {
    override fun create(): DataSource<Int, SurveyResultBean> {
        return SurveyDataSource()
    }
}
