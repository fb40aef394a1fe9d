package com.torleno.islearn.corecontent.domain.model.content

/**
 * An attempt being written for an assignment. [attachmentsIds] holds the server ids of the files
 * and is filled in only when the attempt is sent.
 */
data class AttemptDraft(
    val contentId: Long,
    val courseId: Long?,
    val text: String,
    var attachmentsIds: List<Long> = emptyList(),
)
