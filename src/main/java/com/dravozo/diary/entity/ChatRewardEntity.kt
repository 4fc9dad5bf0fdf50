/*
 * Immutable value holding a url number, a text and a money amount.
 */
package com.dravozo.diary.entity

data class ChatRewardEntity(
    val url: Int,
    val text: String,
    val money: Int
)
