package com.dravozo.diary.database.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 树洞数据
 */
@Entity(tableName = "t_tree_hole")
data class TreeHoleEntity(
    @PrimaryKey val id: String,
    val userId: String,
    var title: String?=null,
    val content: String,
    var background: String? = null,
    @ColumnInfo(name = "create_time") val createTime: Long = System.currentTimeMillis(),
    var updateTime: Long?=null,
    var deleteTime: Long? = null,
)
