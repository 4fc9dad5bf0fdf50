package com.dravozo.diary.entity

/**
 * 日历的心情额度数据
 */
data class DayMoodMonthEntity(
    val date: Long, // 日期
    val count: Int, // 总字数
)
