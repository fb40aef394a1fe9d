/*
 * Parses the content list response in stages: JsonParser finds the array, Gson binds each object
 * to ContentItemJson, and map copies its fields onto a default ParsedContentItem, turning strings
 * into enums and nested objects into domain types. mapChapter does the same for chapters and their
 * items. The only state is the Gson instance, so one parser serves many calls.
 */
package com.torleno.islearn.corecontent.repository.content

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.domain.courses.CategoryType
import com.torleno.islearn.corecontent.domain.courses.CourseExpert
import com.torleno.islearn.corecontent.domain.dateRestrictions.DateRestrictions
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.corecontent.domain.refresh.ParsedChapter
import com.torleno.islearn.corecontent.domain.viewAttempts.ViewAttempts

/**
 * Turns the server's content list into [ParsedContentItem]s. Optional values stay null when the
 * server leaves them out; the values every item must have (parent, type, date restrictions,
 * attempts, chapters, enrollment type, proctoring) fall back to [ParsedContentItem.default]'s.
 * An entry without an id can't be stored or opened, so it is dropped rather than failing the list.
 */
internal class ContentItemParser(private val gson: Gson = Gson()) {

    /** Reads either a bare array or an object holding it under `items`. */
    fun parseList(json: String): List<ParsedContentItem> {
        // JsonParser throws JsonSyntaxException on malformed text; nothing here catches it, so it
        // reaches the caller.
        val root = JsonParser.parseString(json)
        val array: JsonArray = when {
            root.isJsonArray -> root.asJsonArray
            // An object whose items key is missing or not an array, and any primitive or null
            // root, gives an empty list instead of an error.
            root.isJsonObject && root.asJsonObject.get("items")?.isJsonArray == true ->
                root.asJsonObject.getAsJsonArray("items")
            else -> return emptyList()
        }
        // Non-object elements and id-less entries become null and are skipped: [{"id":1}, 5, {}]
        // yields one item.
        return array.mapNotNull { parse(it) }
    }

    fun parse(element: JsonElement): ParsedContentItem? {
        if (!element.isJsonObject) return null
        // Gson binds keys by SerializedName; a key holding a value of the wrong JSON type makes
        // fromJson throw, and parseList does not catch it.
        val json = gson.fromJson(element, ContentItemJson::class.java)
        return map(json)
    }

    /**
     * Category text matches a CategoryType by enum name, ignoring case, and an unmatched one stays
     * null.
     */
    private fun map(json: ContentItemJson): ParsedContentItem? {
        val id = json.id ?: return null
        // Starting from the default and copying over each field means a field added to
        // ParsedContentItem keeps its default until it is mapped here.
        val default = ParsedContentItem.default()
        return default.copy(
            id = id,
            uid = json.uid,
            parent = when {
                // course_id wins when both it and folder_id are present; with neither, the default
                // parent stays.
                json.courseId != null -> ParsedContentListItemParent.Course(json.courseId)
                json.folderId != null -> ParsedContentListItemParent.Folder(json.folderId)
                else -> default.parent
            },
            enrollmentId = json.enrollmentId,
            type = ContentItemType.from(json.type),
            categoryType = json.category?.let { category ->
                CategoryType.values().firstOrNull { it.name.equals(category, ignoreCase = true) }
            },
            title = json.title,
            description = json.description,
            size = json.size,
            duration = json.duration,
            spentTime = json.spentTime,
            timeSpent = json.timeSpent,
            contentUrl = json.contentUrl,
            hlsPlaylistUrl = json.hlsPlaylistUrl,
            thumbnailUrl = json.thumbnailUrl,
            creationDate = json.creationDate,
            substitutionDate = json.substitutionDate,
            slidesCount = json.slidesCount,
            versions = json.versions,
            progress = json.progress?.let {
                // Built only when the progress object is present; otherwise progress stays null.
                ViewProgress(
                    status = ContentStatus.from(it.status),
                    statusDescription = it.statusDescription,
                    awardedPercent = it.awardedPercent,
                    passingPercent = it.passingPercent,
                    progressValue = it.progressValue,
                    progressMax = it.progressMax,
                )
            },
            expert = json.expert?.let { expert ->
                expert.name?.let { CourseExpert(
                    uid = expert.id.orEmpty(),
                    name = it,
                    email = expert.email,
                    avatarURL = expert.avatarUrl,
                    canSendMessage = expert.canSendMessage ?: false,
                ) }
            },
            dateRestrictions = json.dateRestrictions
                ?.let { DateRestrictions(startDate = it.startDate, dueDate = it.dueDate) }
                ?: default.dateRestrictions,
            attempts = json.attempts
                ?.let { ViewAttempts(maxCount = it.maxCount, usedCount = it.usedCount ?: 0) }
                ?: default.attempts,
            waitingSync = json.waitingSync,
            launchState = json.launchState,
            chapters = json.chapters.orEmpty().mapNotNull { mapChapter(it) },
            attachments = json.attachments,
            coverImageUrl = json.coverImageUrl,
            serverOrder = json.serverOrder,
            enrollmentType = ParsedEnrollmentType.from(json.enrollmentType) ?: default.enrollmentType,
            materialCount = json.materialCount,
            trainingsCount = json.trainingsCount,
            isRecommended = json.isRecommended,
            isDownloadEnabled = json.isDownloadEnabled,
            isProctoringEnabled = json.isProctoringEnabled ?: default.isProctoringEnabled,
            contentSource = json.contentSource,
        )
    }

    /**
     * Maps nested items and sorts them here, so consumers of a chapter get its items in display
     * order.
     */
    private fun mapChapter(json: ContentItemJson.ChapterJson): ParsedChapter? {
        // A chapter without an id is dropped, just as map drops an entry without one.
        val id = json.id ?: return null
        return ParsedChapter(
            id = id,
            title = json.title,
            description = json.description,
            orderNumber = json.orderNumber ?: 0,
            isAvailable = json.isAvailable ?: true,
            items = json.items.orEmpty().mapNotNull { item ->
                val contentId = item.contentId ?: return@mapNotNull null
                // sortedBy is stable: orders 2, missing, 1 come out as missing (0), 1, 2, and
                // items with equal orders keep the server's order.
                ParsedChapter.Item(
                    contentId = contentId,
                    type = ContentItemType.from(item.type),
                    orderNumber = item.orderNumber ?: 0,
                    isAvailable = item.isAvailable ?: true,
                    isRestricted = item.isRestricted ?: false,
                    shortDescription = item.shortDescription,
                )
            }.sortedBy { it.orderNumber },
        )
    }
}
