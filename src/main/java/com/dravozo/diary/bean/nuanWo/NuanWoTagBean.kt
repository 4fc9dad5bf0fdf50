/*
 * Immutable tag record holding an id, a name and a position.
 */
package com.dravozo.diary.bean.nuanWo

data class NuanWoTagBean(
    val id: String,
    val name: String,
    val tagPosition: Int
)
