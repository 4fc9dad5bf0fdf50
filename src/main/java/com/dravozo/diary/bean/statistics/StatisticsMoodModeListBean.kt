/*
 * Wraps a list of mood-id counts in a single immutable object.
 */
package com.dravozo.diary.bean.statistics

data class StatisticsMoodModeListBean(
    val list: List<StatisticsMoodModeBean>
)
