/*
 * Maps stored attachments to gallery images by resolving each one's preview address through a use
 * case. Attachments without an address are dropped, and selection is left to the caller.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.gallery

import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.feature_assignment_impl.domain.usecase.GetAttachmentsPreviewUrlUseCase

/**
 * Turns stored attachments into gallery images, none selected: the view model marks the selection.
 * An attachment with no preview address can't be shown, so it is left out.
 */
class GalleryMapper(
    private val getPreviewUrl: GetAttachmentsPreviewUrlUseCase,
) {
    /**
     * Suspends for each attachment while its preview address is resolved, and keeps the input
     * order. For example, three attachments where the second lacks an address give two images, the
     * first and the third.
     */
    suspend fun map(attachments: List<Attachment>): List<GalleryImage> =
        attachments.mapNotNull { attachment ->
            getPreviewUrl(attachment)?.let { url ->
                GalleryImage(
                    id = attachment.id,
                    title = attachment.title,
                    imageUrl = url,
                    isSelected = false,
                )
            }
        }
}
