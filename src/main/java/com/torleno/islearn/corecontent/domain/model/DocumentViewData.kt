package com.torleno.islearn.corecontent.domain.model

/** A document, opened from its downloaded file. */
data class DocumentViewData(
    val contentId: Long,
    val courseId: Long?,
    val title: String,
    val uriString: String,
)
