/*
 * Callback for a tapped media row, giving its adapter position and entity.
 */
package com.dravozo.diary.functions.diary.add.dialog

import com.dravozo.diary.entity.DiaryAddItemEntity

interface OnDiaryAddMediaClickListener {
    fun onClick(position: Int,data : DiaryAddItemEntity)

}
