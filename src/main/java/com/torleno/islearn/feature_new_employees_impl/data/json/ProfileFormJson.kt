/*
 * Gson models for the profile form: the response the form screen is built from, and the request
 * body a filled form is sent as.
 */
package com.torleno.islearn.feature_new_employees_impl.data.json

import com.google.gson.annotations.SerializedName

class ProfileFormResponseJson(
    @SerializedName("manager") val manager: ManagerJson?,
    @SerializedName("fields") val fields: List<FieldJson>,
    @SerializedName("greetings") val greetings: GreetingsJson,
) {
    class ManagerJson(
        @SerializedName("name") val name: String,
        @SerializedName("avatar_url") val avatarUrl: String?,
    )

    /**
     * The response names only which fields to show; their values go out in the send request's own
     * FieldJson.
     */
    class FieldJson(
        @SerializedName("id") val id: String,
    )

    class GreetingsJson(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
    )
}

class ProfileFormSendRequestJson(
    @SerializedName("fields") val fields: List<FieldJson>,
) {
    class FieldJson(
        @SerializedName("id") val id: String,
        @SerializedName("value") val value: String,
    )
}
