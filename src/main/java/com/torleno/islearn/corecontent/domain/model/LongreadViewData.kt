package com.torleno.islearn.corecontent.domain.model

/** A long-read article, shown from [uriString]. */
data class LongreadViewData(
    val contentId: Long,
    val courseId: Long?,
    val title: String,
    val uriString: String,
)
