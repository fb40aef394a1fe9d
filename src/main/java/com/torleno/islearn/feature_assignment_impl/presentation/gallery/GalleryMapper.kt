package com.torleno.islearn.feature_assignment_impl.presentation.gallery

import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.feature_assignment_impl.domain.usecase.GetAttachmentsPreviewUrlUseCase

/** Turns stored attachments into gallery images, none selected: the view model marks the selection. */
class GalleryMapper(
    private val getPreviewUrl: GetAttachmentsPreviewUrlUseCase,
) {
    suspend fun map(attachments: List<Attachment>): List<GalleryImage> =
        attachments.map { attachment ->
            GalleryImage(
                id = attachment.id,
                title = attachment.title,
                imageUrl = getPreviewUrl(attachment),
                isSelected = false,
            )
        }
}
