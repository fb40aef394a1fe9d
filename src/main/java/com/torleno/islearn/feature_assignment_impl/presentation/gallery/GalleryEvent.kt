/*
 * One-off outcomes of saving the gallery's shown image, each handled once by the screen.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.gallery

/** One-off answers to saving the shown image to the device. */
sealed class GalleryEvent {
    object ShowNoConnectionError : GalleryEvent()

    object RequestDownloadPermissions : GalleryEvent()

    object ShowUnknownError : GalleryEvent()
}
