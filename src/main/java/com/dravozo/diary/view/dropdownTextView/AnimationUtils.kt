/*
 * Generic helpers animate an Int or Float from one value to another over a given duration, passing
 * each frame's value to a callback. Both overloads choose the animator by the runtime type of from
 * and start it at once; the first also runs a completion callback when the animation ends.
 */
package com.dravozo.diary.view.dropdownTextView

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator

inline fun <reified V>changeValue(from: V, to: V, duration: Long, crossinline update: ((V) -> Unit), crossinline complete: (() -> Unit)) {
    // Only from is type-checked; to is cast to the same type, so a mismatched to throws
    // ClassCastException.
    val value = when (from) {
        is Int -> {
            val da = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofInt("prop", from as Int, to as Int)
            )
            da
        }
        is Float -> {
            val da = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat("prop", from as Float, to as Float)
            )
            da
        }
        else -> throw UnsupportedOperationException("$from type not supported")
    }


    value.apply {
        this.duration = duration
        this.addUpdateListener {
            // The value is read under the same prop name the holder was built with and cast back
            // to V.
            update.invoke(getAnimatedValue("prop") as V)
        }
        this.addListener(object : AnimListenerImpl(){
            override fun onAnimationEnd(p0: Animator?) {
                // An Animator also calls onAnimationEnd after a cancel, so complete runs then too.
                complete.invoke()
            }
        })
        this.start()
    }
}

inline fun <reified V>changeValue(from: V, to: V, duration: Long, crossinline update: ((V) -> Unit)){
    val value = when (from) {
        is Int -> {
            val da = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofInt("prop", from as Int, to as Int)
            )
            da
        }
        is Float -> {
            val da = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat("prop", from as Float, to as Float)
            )
            da
        }
        else -> throw UnsupportedOperationException("$from and $to types are not supported")
    }

    value.apply {
        this.duration = duration
        this.addUpdateListener {
            update.invoke(getAnimatedValue("prop") as V)
        }
        this.start()
    }
}
