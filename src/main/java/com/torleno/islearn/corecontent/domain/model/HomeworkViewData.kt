package com.torleno.islearn.corecontent.domain.model

/** An assignment; [courseId] is null for one opened outside a course. */
data class HomeworkViewData(
    val contentId: Long,
    val contentUid: String,
    val courseId: Long?,
)
