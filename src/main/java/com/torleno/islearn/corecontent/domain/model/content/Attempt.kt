package com.torleno.islearn.corecontent.domain.model.content

/** An attempt as the server holds it once sent. */
data class Attempt(
    val id: Long,
    val contentId: Long,
    val courseId: Long?,
    val text: String,
    val attachmentsIds: List<Long>,
    val status: String?,
)
