/*
 * Maps numeric string status codes in JSON to participant states.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

enum class ParticipantStatusJson {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    DELETED,
    @SerializedName("3")
    INACTIVE,
    /**
     * Both "4" and "5" parse as NOT_AVAILABLE, but serializing writes "4".
     */
    @SerializedName(value = "4", alternate = ["5"])
    NOT_AVAILABLE,
}
