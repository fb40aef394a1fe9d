package com.torleno.islearn.corecontent.repository.homework

/** The server id and the upload address given to a newly registered attachment. */
data class CreateAttachmentResult(
    val code: SentAttachCode,
    val id: Long,
    val url: String,
)
