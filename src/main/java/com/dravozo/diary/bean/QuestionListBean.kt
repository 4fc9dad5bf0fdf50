/*
 * Pairs a nullable, reassignable list of QuestionBean items with a monthCount that defaults to 0.
 */
package com.dravozo.diary.bean

data class QuestionListBean (
    var list: List<QuestionBean>?,
    val monthCount: Long = 0
)
