/*
 * Immutable font option with id, name, pathName and preview; isPro defaults to true.
 */
package com.dravozo.diary.entity

data class FontStyleEntity(
    val id: Int,
    val name: String,
    val pathName: String,
    val preview: Int,
    val isPro: Boolean = true
)
