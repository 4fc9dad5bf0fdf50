/*
 * Item whose id, name and isDefault are fixed; only isShown can change.
 */
package com.dravozo.diary.entity

data class DiaryAddItemEntity(
    val id: Int,
    val name: String,
    val isDefault: Boolean,
    var isShown: Boolean
)
