/*
 * Holds an optional name, null by default, plus two required string lists, color and colors.
 */
package com.dravozo.diary.bean

data class SeCaiColorShareBean(
    val name: String? = null,
    val color: List<String>,
    val colors: List<String>
)
