/*
 * Callback for choosing a chat reward, passing the entity and pay type.
 */
package com.dravozo.diary.functions.library.chat

import com.dravozo.diary.entity.ChatRewardEntity

interface OnChatRewardClickListener {
    fun onClick(data: ChatRewardEntity, payType: Int)
}
