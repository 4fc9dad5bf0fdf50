/*
 * Immutable pair of a mood id and its integer count.
 */
package com.dravozo.diary.bean.statistics

data class StatisticsMoodModeBean(
    val moodId: Int,
    val count: Int
)
