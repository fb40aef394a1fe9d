package com.torleno.islearn.corecontent.domain.model

/** A link item, opened in the app's web view. */
data class UrlViewData(
    val contentId: Long,
    val courseId: Long?,
    val uriString: String,
)
