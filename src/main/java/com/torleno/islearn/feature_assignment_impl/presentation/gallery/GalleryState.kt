/*
 * Gallery screen state: source data, selected image, previews with a counter, and gallery or zoom
 * mode with panel visibility.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.gallery

data class GalleryState(
    val galleryData: GalleryData,
    val selected: GalleryImage?,
    val previews: List<GalleryImage>,
    val imageCounter: String,
    val screenMode: ScreenMode,
    val isPanelsVisible: Boolean,
    val isBottomPanelVisible: Boolean,
) {

    /**
     * Index of the selected image in previews, or 0 when nothing is selected or it is missing from
     * previews, since indexOf then returns -1.
     */
    val selectedPosition
        get() = previews.indexOf(selected).takeIf { it != -1 } ?: 0

    companion object {
        fun default(galleryData: GalleryData) = GalleryState(
            galleryData = galleryData,
            selected = null,
            previews = emptyList(),
            imageCounter = "",
            screenMode = ScreenMode.GALLERY,
            isPanelsVisible = true,
            isBottomPanelVisible = false,
        )
    }

    enum class ScreenMode {
        GALLERY, ZOOM
    }
}
