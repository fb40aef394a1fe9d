/*
 * Wraps the participants array; the empty default applies only when the class is built in Kotlin.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.json

import com.google.gson.annotations.SerializedName

data class ParticipantListJson(
    @SerializedName("participants")
    val participants: List<ParticipantJson> = ArrayList()
)
