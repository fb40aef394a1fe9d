package com.torleno.islearn.feature_events_impl.data.json

import com.google.gson.annotations.SerializedName

/** A meeting as the server describes it to the signed-in user. */
class MeetingJson(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("location") val location: String?,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("is_enrolled") val isEnrolled: Boolean,
    @SerializedName("is_participation_confirmed") val isParticipationConfirmed: Boolean,
    @SerializedName("organizer") val organizer: OrganizerJson?,
)

/** The user who runs a meeting. */
class OrganizerJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("avatar_url") val avatarUrl: String?,
)

/** The body of a refusal; [errorCode] names the rule the request broke. */
class EventErrorJson(
    @SerializedName("error_code") val errorCode: String?,
)

/** The user's own events, or the catalog's open meetings, as the server lists them. */
class EventListJson(
    @SerializedName("meetings") val meetings: List<MeetingJson>,
)
