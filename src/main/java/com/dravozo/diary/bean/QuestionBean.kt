package com.dravozo.diary.bean

import java.io.Serializable

/**
 * 问题
 */
data class QuestionBean(
    val id: Long = 0,
    val userId: String,
    val question: String,
    val answer: String? = null,
    val createTime: Long = System.currentTimeMillis(),
    var isRead: Int = 0,
) : Serializable
