/*
 * Names the GalleryImage fields that a change payload can report.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter

internal enum class GalleryImageDiff {
    IMAGE_URL, SELECTED
}
