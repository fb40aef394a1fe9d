package com.torleno.islearn.corecontent.domain.model

/** A quiz taken online at [uriString]. */
data class OnlineQuizData(
    val contentId: Long,
    val courseId: Long?,
    val title: String,
    val uriString: String,
)
