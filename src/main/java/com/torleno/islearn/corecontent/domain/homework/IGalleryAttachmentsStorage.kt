/*
 * Streams the attachments with the given ids for a course, where courseId may be null, and emits
 * again as they change.
 */
package com.torleno.islearn.corecontent.domain.homework

import com.torleno.islearn.corecontent.domain.model.content.Attachment
import kotlinx.coroutines.flow.Flow

/** The image attachments a gallery shows, kept current as they change on the device. */
interface IGalleryAttachmentsStorage {
    fun getGalleryAttachmentsFlow(courseId: Long?, attachmentIds: Set<Long>): Flow<List<Attachment>>
}
