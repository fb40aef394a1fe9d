package com.torleno.islearn.corecontent.domain.model

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType

/**
 * A video or audio item ready to play: its local file ([uriString]) and the online addresses to
 * stream from when it is not downloaded.
 *
 * @property mediaType [ContentItemType.VIDEO] or [ContentItemType.AUDIO]
 * @property contentType the MIME type of the media
 */
data class MediaViewData(
    val contentId: Long,
    val courseId: Long,
    val title: String,
    val uriString: String,
    val mainOnlineUrl: String?,
    val reserveUrl: String?,
    val mediaType: ContentItemType,
    val contentType: String?,
    val isOffline: Boolean,
)
