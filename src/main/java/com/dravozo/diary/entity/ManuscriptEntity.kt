/*
 * Immutable url entry; isPro defaults to false and textColor to white, "#FFFFFF".
 */
package com.dravozo.diary.entity

data class ManuscriptEntity(
    val url: String,
    val isPro: Boolean = false,
    val textColor: String = "#FFFFFF"
)
