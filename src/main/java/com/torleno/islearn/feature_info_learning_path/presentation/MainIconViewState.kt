/*
 * Describes how to draw a chapter row's leading icon: either a fixed drawable or a progress ring.
 * Each form may carry a small badge drawable, which is left off when null.
 */
package com.torleno.islearn.feature_info_learning_path.presentation

import androidx.annotation.DrawableRes

/** The big icon at the start of a chapter row, with an optional small badge (a lock) on it. */
sealed class MainIconViewState {
    data class Image(
        @DrawableRes val drawable: Int,
        @DrawableRes val smallDrawable: Int?,
    ) : MainIconViewState()

    /** A ring filled [progress] of [max]. */
    data class Progress(
        val progress: Int,
        val max: Int,
        @DrawableRes val smallResId: Int?,
    ) : MainIconViewState()
}
