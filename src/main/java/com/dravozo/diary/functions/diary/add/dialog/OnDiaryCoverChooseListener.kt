/*
 * Callback for a chosen cover or for a request to pick from the gallery.
 */
package com.dravozo.diary.functions.diary.add.dialog

import com.dravozo.diary.bean.DiaryCoverBean

interface OnDiaryCoverChooseListener {
    fun onChooseCover(cover: DiaryCoverBean)

    fun onGallery()

}
