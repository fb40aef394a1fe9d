package com.torleno.islearn.corecontent.domain.model

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType

/**
 * A video or audio item to play. [uriString] is the downloaded file when [isOffline], else the
 * stream; [reserveUrl] is tried when [mainOnlineUrl] fails.
 */
data class MediaViewData(
    val contentId: Long,
    val courseId: Long?,
    val title: String,
    val uriString: String,
    val mainOnlineUrl: String?,
    val reserveUrl: String?,
    val mediaType: MediaType,
    val contentType: ContentItemType,
    val isOffline: Boolean,
)
