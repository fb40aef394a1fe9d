package com.torleno.islearn.corecontent.domain.model

/** A course made of slides, played from its unpacked files at [uriString]. */
data class SpringViewData(
    val contentId: Long,
    val courseId: Long?,
    val title: String,
    val uriString: String,
)
