/*
 * Gson model of a conversation list response: one object holding an error_code, a user_uid and the
 * list of conversation summaries.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversationList

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_messaging_impl.data.MessagingErrorCodeJson

data class ConversationSummaryListJson(
    @SerializedName("error_code") val errorCode: MessagingErrorCodeJson,
    @SerializedName("user_uid") val userUid: String,
    @SerializedName("conversations") val conversations: List<ConversationSummaryJson>,
)
