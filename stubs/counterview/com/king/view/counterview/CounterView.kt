// Stand-in for CounterView (com.king.view.counterview, not served): a TextView that counts up to a number.
package com.king.view.counterview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Shows the numbers from 0 up to [number], ending on it. */
    fun showAnimation(number: Int) {
        val animator = ValueAnimator.ofInt(0, number)
        animator.duration = 1000
        animator.addUpdateListener { text = it.animatedValue.toString() }
        animator.start()
    }
}
