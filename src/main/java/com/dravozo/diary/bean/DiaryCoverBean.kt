/*
 * Holds one diary cover's url and an isPro flag, false unless given.
 */
package com.dravozo.diary.bean

data class DiaryCoverBean(
    val url: String,
    val isPro: Boolean = false
)
