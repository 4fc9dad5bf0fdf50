package com.dravozo.diary.view.dropdownTextView

import android.animation.Animator

/**
 * An animator listener that does nothing, so a caller overrides only the callbacks it needs.
 */
open class AnimListenerImpl : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator?) {
    }

    override fun onAnimationEnd(p0: Animator?) {
    }

    override fun onAnimationCancel(p0: Animator?) {
    }

    override fun onAnimationRepeat(p0: Animator?) {
    }
}
