package com.torleno.islearn.corecontent.repository.homework

import com.google.gson.annotations.SerializedName

/** A file attached to an assignment or attempt, as the server sends it. */
data class AttachmentJson(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("size")
    val size: Long?,
    @SerializedName("url")
    val url: String?,
)
