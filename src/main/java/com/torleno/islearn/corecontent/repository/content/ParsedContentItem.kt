/*
 * Holds the fields parsed for one content item in a single immutable value. Most fields are
 * nullable, while a few core ones (identity, parent, type, restrictions, attempts, chapters,
 * enrollment type, proctoring flag) must always be present. A companion factory builds a
 * placeholder instance, and hasUpdates tells whether a title was supplied.
 */
package com.torleno.islearn.corecontent.repository.content

import com.torleno.islearn.corecontent.domain.courses.CategoryType
import com.torleno.islearn.corecontent.domain.courses.CourseExpert
import com.torleno.islearn.corecontent.domain.dateRestrictions.DateRestrictions
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.corecontent.domain.refresh.ParsedChapter
import com.torleno.islearn.corecontent.domain.viewAttempts.ViewAttempts
import com.torleno.islearn.corecontent.repository.homework.AttachmentJson

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so adding or
 * reordering a field affects equality and any positional construction, including default().
 */
internal data class ParsedContentItem(
    val id: Long,
    val uid: String?,
    val parent: ParsedContentListItemParent,
    val enrollmentId: String?,
    val type: ContentItemType,
    val categoryType: CategoryType?,
    val title: String?,
    val description: String?,
    val size: Long?,
    val duration: Long?,
    val spentTime: Long?,
    val timeSpent: Long?,
    val contentUrl: String?,
    val hlsPlaylistUrl: String?,
    val thumbnailUrl: String?,
    val creationDate: String?,
    val substitutionDate: String?,
    val slidesCount: Int?,
    val versions: String?,
    val progress: ViewProgress?,
    val expert: CourseExpert?,
    val dateRestrictions: DateRestrictions,
    val attempts: ViewAttempts,
    val waitingSync: Boolean?,
    val launchState: String?,
    val chapters: List<ParsedChapter>,
    val attachments: List<AttachmentJson>?,
    val coverImageUrl: String?,
    val serverOrder: Int?,
    val enrollmentType: ParsedEnrollmentType,
    val materialCount: Int?,
    val trainingsCount: Int?,
    val isRecommended: Boolean?,
    val isDownloadEnabled: Boolean?,
    val isProctoringEnabled: Boolean,
    val contentSource: String?,
) {
    /**
     * True only for a non-null, non-empty title, because orEmpty turns null into an empty string.
     * The default item (title null) gives false, while a whitespace-only title such as " " gives
     * true because isNotEmpty does not trim.
     */
    fun hasUpdates() = title.orEmpty().isNotEmpty()

    companion object {
        // Builds a placeholder with id 0, parent Folder(0), type UNDEF and no chapters. Several
        // nullable fields get non-null values (description, categoryType ASSIGNED, isRecommended
        // false), so a null check on them will not reveal a default item.
        fun default() = ParsedContentItem(
            id = 0,
            uid = null,
            parent = ParsedContentListItemParent.Folder(0),
            enrollmentId = null,
            type = ContentItemType.UNDEF,
            categoryType = CategoryType.ASSIGNED,
            title = null,
            description = "",
            size = null,
            duration = null,
            spentTime = null,
            timeSpent = null,
            contentUrl = null,
            hlsPlaylistUrl = null,
            thumbnailUrl = null,
            creationDate = null,
            substitutionDate = null,
            slidesCount = null,
            versions = null,
            progress = null,
            expert = null,
            dateRestrictions = DateRestrictions.default(),
            attempts = ViewAttempts.default(),
            waitingSync = null,
            launchState = null,
            chapters = emptyList(),
            attachments = null,
            coverImageUrl = null,
            serverOrder = null,
            enrollmentType = ParsedEnrollmentType.REQUIRED,
            materialCount = null,
            trainingsCount = null,
            isRecommended = false,
            isDownloadEnabled = null,
            isProctoringEnabled = false,
            contentSource = null,
        )
    }
}
