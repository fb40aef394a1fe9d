/*
 * Mirrors one content entry of the server's JSON for Gson, with nested classes for progress,
 * expert, date limits, attempts and chapters. ContentItemParser binds each entry once and copies
 * its fields into a ParsedContentItem without keeping the JSON object. Both spent_time and
 * time_spent are read because the server may send either; ContentGateway prefers time_spent.
 * Attachments reuse the homework module's AttachmentJson.
 */
package com.torleno.islearn.corecontent.repository.content

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.corecontent.repository.homework.AttachmentJson

/**
 * One content entry as the learning server sends it. Every field is nullable: Gson leaves absent
 * keys null, and [ContentItemParser] decides which of them get a default.
 */
internal data class ContentItemJson(
    @SerializedName("id") val id: Long?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("folder_id") val folderId: Long?,
    @SerializedName("course_id") val courseId: Long?,
    @SerializedName("enrollment_id") val enrollmentId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("size") val size: Long?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("spent_time") val spentTime: Long?,
    @SerializedName("time_spent") val timeSpent: Long?,
    @SerializedName("content_url") val contentUrl: String?,
    @SerializedName("hls_playlist_url") val hlsPlaylistUrl: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("substitution_date") val substitutionDate: String?,
    @SerializedName("slides_count") val slidesCount: Int?,
    @SerializedName("versions") val versions: String?,
    @SerializedName("progress") val progress: ProgressJson?,
    @SerializedName("expert") val expert: ExpertJson?,
    @SerializedName("date_restrictions") val dateRestrictions: DateRestrictionsJson?,
    @SerializedName("attempts") val attempts: AttemptsJson?,
    @SerializedName("waiting_sync") val waitingSync: Boolean?,
    @SerializedName("launch_state") val launchState: String?,
    @SerializedName("chapters") val chapters: List<ChapterJson>?,
    @SerializedName("attachments") val attachments: List<AttachmentJson>?,
    @SerializedName("cover_image_url") val coverImageUrl: String?,
    @SerializedName("order") val serverOrder: Int?,
    @SerializedName("enrollment_type") val enrollmentType: String?,
    @SerializedName("material_count") val materialCount: Int?,
    @SerializedName("trainings_count") val trainingsCount: Int?,
    @SerializedName("is_recommended") val isRecommended: Boolean?,
    @SerializedName("is_download_enabled") val isDownloadEnabled: Boolean?,
    @SerializedName("is_proctoring_enabled") val isProctoringEnabled: Boolean?,
    @SerializedName("content_source") val contentSource: String?,
) {
    // Any key may be missing: ContentStatus.from turns a missing or unknown status into UNKNOWN,
    // while a missing progress object leaves the parsed progress null for ContentGateway to
    // default to NOT_STARTED.
    data class ProgressJson(
        @SerializedName("status") val status: String?,
        @SerializedName("status_description") val statusDescription: String?,
        @SerializedName("awarded_percent") val awardedPercent: Int?,
        @SerializedName("passing_percent") val passingPercent: Int?,
        @SerializedName("progress_value") val progressValue: Float?,
        @SerializedName("progress_max") val progressMax: Int?,
    )

    // The parser drops an expert without a name; a missing id becomes an empty uid and a missing
    // can_send_message becomes false.
    data class ExpertJson(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("avatar_url") val avatarUrl: String? = null,
        @SerializedName("can_send_message") val canSendMessage: Boolean? = null,
    )

    // Dates are copied into DateRestrictions as received, unparsed; a missing object takes the
    // default restrictions.
    data class DateRestrictionsJson(
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("due_date") val dueDate: String?,
    )

    // A missing used_count counts as 0 and a missing max_count means no limit, so max 3 with used
    // absent gives a limit of 3 with 0 used.
    data class AttemptsJson(
        @SerializedName("max_count") val maxCount: Int?,
        @SerializedName("used_count") val usedCount: Int?,
    )

    // The parser drops a chapter without an id; a missing order becomes 0 and a missing available
    // becomes true. Chapters keep the server's order.
    data class ChapterJson(
        @SerializedName("id") val id: Long?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("order") val orderNumber: Int?,
        @SerializedName("available") val isAvailable: Boolean?,
        @SerializedName("items") val items: List<ChapterItemJson>?,
    )

    // An item without content_id is dropped and a missing restricted becomes false; items are
    // sorted by order after mapping.
    data class ChapterItemJson(
        @SerializedName("content_id") val contentId: Long?,
        @SerializedName("type") val type: String?,
        @SerializedName("order") val orderNumber: Int?,
        @SerializedName("available") val isAvailable: Boolean?,
        @SerializedName("restricted") val isRestricted: Boolean?,
        @SerializedName("short_description") val shortDescription: String?,
    )
}
