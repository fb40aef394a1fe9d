/*
 * Maps the numeric error codes in messaging responses, which Gson reads as the strings "0" to "6",
 * onto named constants.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.google.gson.annotations.SerializedName

enum class MessagingErrorCodeJson {

  @SerializedName("0") SUCCESS,
  @SerializedName("1") UNEXPECTED_ERROR,
  @SerializedName("2") MESSAGING_IS_DISABLED,
  @SerializedName("3") CONVERSATION_NOT_FOUND,
  @SerializedName("4") PARTICIPANT_NOT_FOUND,
  @SerializedName("5") MAX_SIZE_ERROR,
  @SerializedName("6") MESSAGE_NOT_FOUND,

}
