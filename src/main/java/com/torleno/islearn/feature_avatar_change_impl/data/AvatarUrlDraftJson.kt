package com.torleno.islearn.feature_avatar_change_impl.data

import com.google.gson.annotations.SerializedName

/** What the server checks before it gives an upload link: the file's bytes and the picture's side, as strings. */
data class AvatarUrlDraftJson(
    @SerializedName("file_size")
    val fileSize: String,
    @SerializedName("avatar_size")
    val avatarSize: String,
)
