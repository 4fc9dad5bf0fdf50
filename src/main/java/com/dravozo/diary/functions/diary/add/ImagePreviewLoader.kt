/*
 * Lets the image viewer library load preview images by passing each image string and view to the
 * app's own ImageLoader.
 */
package com.dravozo.diary.functions.diary.add

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * @description 图片预览加载器
 */
internal object ImagePreviewLoader : ImageLoader<String> {

    override fun loadImage(imageView: ImageView, image: String?) {
        com.dravozo.diary.util.ImageLoader.loadImage(image, imageView)
    }

}
