/*
 * The Gson shape of the birthdays response: a list of entries keyed in snake_case, where the
 * avatar and the department may be null.
 */
package com.torleno.islearn.feature_birthdays_impl.data.json

import com.google.gson.annotations.SerializedName

/**
 * The response's top-level object, which holds the birthdays array.
 */
class BirthdaysJson(
    @SerializedName("birthdays") val birthdays: List<BirthdayJson>,
) {
    /** [date] is `yyyy-MM-dd`: the day the birthday falls on this time. */
    class BirthdayJson(
        @SerializedName("user_uid") val userUid: String,
        @SerializedName("name") val name: String,
        @SerializedName("avatar_url") val avatarUrl: String?,
        @SerializedName("department_name") val departmentName: String?,
        @SerializedName("date") val date: String,
        @SerializedName("is_viewed") val isViewed: Boolean,
    )
}
