/*
 * Describes one selectable mood style and the mood entries that belong to it.
 */
package com.dravozo.diary.functions.mine.about.moodCustom

import com.dravozo.diary.entity.MoodEntity

data class CustomMoodBean(
    val style: Int,
    val name: String,
    val list: List<MoodEntity>
)
