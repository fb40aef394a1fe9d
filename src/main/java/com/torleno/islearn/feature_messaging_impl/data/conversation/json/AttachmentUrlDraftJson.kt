/*
 * Gson request body that describes a file before its attachment URL is asked for: the participant
 * uid, the file name and the size.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

class AttachmentUrlDraftJson(
    @SerializedName("participant_uid")
    var participantUID: String,
    @SerializedName("file_name")
    var name: String,
    @SerializedName("file_size")
    var fileSize: Long
)
