/*
 * Holds a title and content, with a mutable isExpand flag that starts false.
 */
package com.dravozo.diary.entity

data class CognitiveDistortionEntity(
    var isExpand:Boolean = false,
    val title: String,
    val content: String)
