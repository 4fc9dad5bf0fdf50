package com.dravozo.diary.bean

/**
 * 情绪情况测试结果
 */
data class SurveyResultBean (
    val id: Long = 0,
    val userId: String,
    val score: Int,
    val createTime: Long
)
