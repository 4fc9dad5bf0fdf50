/*
 * Converts drawables to bitmaps: a resource id is resolved and handled by drawable type, vector
 * drawables are rasterised at their intrinsic size, and any drawable can be drawn into a bitmap or
 * scaled down by a fixed factor. zoomDrawable gets its source bitmap from drawableToBitmap.
 */
package com.dravozo.diary.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable

import androidx.core.content.ContextCompat

object BitmapUtils {
    /**
     * 通过矢量获取绘图
     */
    fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        // The bitmap takes the vector's intrinsic pixel size, and the bounds are set to fill it so
        // the whole vector is drawn.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * 通过矢量/drawable图片等获取bitmap
     */
    fun getBitmap(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return when (drawable) {
            is BitmapDrawable -> {
                // Bitmap resources are decoded straight from the id rather than drawn from the
                // loaded drawable.
                BitmapFactory.decodeResource(context.resources, drawableId)
            }
            is VectorDrawable -> {
                getBitmap(drawable)
            }
            else -> {
                // Also reached when getDrawable returns null, so every other type, null included,
                // raises IllegalArgumentException.
                throw IllegalArgumentException("unsupported drawable type")
            }
        }
    }


    /**
     * 	缩放Drawable
     */
    fun zoomDrawable(drawable: Drawable): Drawable {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val oldbmp = drawableToBitmap(drawable)
        // 创建操作图片用的Matrix对象
        val matrix = Matrix()
        // 缩放比例
        val sx = 0.7f
        // With 0.7 on both axes, a 100x50 drawable becomes a 70x35 bitmap; the filter flag smooths
        // the resampling.
        val sy = 0.7f
        // 设置缩放比例
        matrix.postScale(sx, sy)
        // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        val newbmp = Bitmap.createBitmap(oldbmp, 0, 0, w, h, matrix, true)
        return BitmapDrawable(newbmp)
    }

    /**
     * 	Drawable 转换成bitmap
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        // 取drawable的长宽
        val height = drawable.intrinsicHeight
        // 取drawable的颜色格式
        val opacity = drawable.opacity
        // RGB_565 has no alpha channel, so it is used only for opaque drawables.
        val config = if (opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        // 建立对应bitmap
        val bitmap = Bitmap.createBitmap(width, height, config)
        // 建立对应bitmap的画布
        val canvas = Canvas(bitmap)
        // The bounds must match the bitmap, or the drawable would draw at whatever bounds it
        // already had.
        drawable.setBounds(0, 0, width, height)
        // 把drawable内容画到画布中
        drawable.draw(canvas)
        return bitmap
    }

}
