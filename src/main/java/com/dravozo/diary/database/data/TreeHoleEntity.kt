package com.dravozo.diary.database.data

/**
 * 树洞数据
 */
data class TreeHoleEntity(
    val id: String,
    val userId: String,
    var title: String?=null,
    val content: String,
    var background: String? = null,
    val createTime: Long = System.currentTimeMillis(),
    var updateTime: Long?=null,
    var deleteTime: Long? = null,
)
