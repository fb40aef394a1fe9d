// Stand-in for androidx.core:core-ktx's Animator extension: an action run when the animation ends.
@file:JvmName("AnimatorKt")
package androidx.core.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

inline fun Animator.doOnEnd(crossinline action: (animator: Animator) -> Unit): Animator.AnimatorListener {
    val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = action(animation)
    }
    addListener(listener)
    return listener
}
