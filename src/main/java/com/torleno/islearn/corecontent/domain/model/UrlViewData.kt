package com.torleno.islearn.corecontent.domain.model

/** A link item: the address it opens. */
data class UrlViewData(
    val contentId: Long,
    val courseId: Long,
    val uriString: String,
)
