/*
 * Hands the paging library a new ChatDataSource each time it asks for one.
 */
package com.dravozo.diary.functions.library.chat

import androidx.paging.DataSource
import com.dravozo.diary.bean.QuestionBean

class ChatFactory : DataSource.Factory<Int, QuestionBean>() {

    override fun create(): DataSource<Int, QuestionBean> {
        return ChatDataSource()
    }
}
