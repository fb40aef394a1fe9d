/*
 * The callbacks the full-screen image view sends to the screen: tap, double tap, pinch and fling.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.view

/** What the gallery's full-screen image tells the screen about the learner's gestures. */
interface GalleryOnTouchEventHandler {
    fun onClick()

    fun onDoubleTap()

    fun onScale()

    /** A fast horizontal fling while zoomed, to page to the neighbouring image. */
    fun onFling(direction: FlingDirection)

    enum class FlingDirection {
        LEFT, RIGHT
    }
}
