/*
 * Gson fills these fields by the JSON key names given. Every field is nullable, so a reply that
 * lacks any of them still parses, and users must check for null.
 */
package com.torleno.islearn.feature_avatar_change_impl.data

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to an avatar draft: the upload link when the draft is accepted, else the
 * status that tells why and the limits in force.
 */
data class AvatarUploadResponseJson(
    @SerializedName("status")
    val status: String?,
    @SerializedName("upload_url")
    val uploadUrl: String?,
    @SerializedName("settings")
    val settings: SettingsJson?,
) {
    /**
     * Holds only the avatar limits, read from the reply's settings.avatar object.
     */
    data class SettingsJson(
        @SerializedName("avatar")
        val avatar: AvatarSettingsJson?,
    )

    // Each limit is optional; a null one falls back to the stored settings.
    data class AvatarSettingsJson(
        @SerializedName("minSideSize")
        val minSideSize: Long?,
        @SerializedName("maxSideSize")
        val maxSideSize: Long?,
        @SerializedName("maxFileSize")
        val maxFileSize: Long?,
    )
}
