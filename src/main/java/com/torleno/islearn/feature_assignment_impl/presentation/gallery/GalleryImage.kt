package com.torleno.islearn.feature_assignment_impl.presentation.gallery

/** One attachment as the gallery shows it, from the address its picture is loaded from. */
data class GalleryImage(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val isSelected: Boolean,
)
