package com.torleno.islearn.corecontent.domain.model

/** An assignment, opened on its info screen. */
data class HomeworkViewData(
    val contentId: Long,
    val contentUid: String?,
    val courseId: Long?,
)
