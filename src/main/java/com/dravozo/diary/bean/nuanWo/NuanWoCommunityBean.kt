/*
 * Immutable record of one community entry; only id, nickname and status are optional.
 */
package com.dravozo.diary.bean.nuanWo

data class NuanWoCommunityBean(
    val id: String? = null,
    val userId: String,
    val userNickname: String? = null,
    val tagId: String,
    val content: String,
    val createTime: Long,
    val status: Int = 0
)
