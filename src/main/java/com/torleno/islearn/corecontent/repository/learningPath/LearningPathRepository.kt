/*
 * Loads a path's structure with a blocking GET and maps it to chapters and entries. The result is
 * stored per path id in a MutableStateFlow that chaptersFlow watches. The private classes mirror
 * the JSON that Gson fills, and the mapping gives each missing optional field a fixed default. An
 * entry with a nested training becomes a Training built from both; an entry without one carries no
 * training.
 */
package com.torleno.islearn.corecontent.repository.learningPath

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.corecontent.domain.courses.LearningPathChapter
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.corecontent.domain.training.RegistrationId
import com.torleno.islearn.corecontent.domain.training.Session
import com.torleno.islearn.corecontent.domain.training.Training
import com.torleno.islearn.corecontent.domain.training.TrainingId
import com.torleno.islearn.feature_events_api.types.TrainingType
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import java.io.IOException

/**
 * The chapters of the learning paths the learner has opened, kept for the process so a path's
 * screen shows the last ones at once while it asks the server again.
 */
class LearningPathRepository {

    /**
     * Maps a path id to its last loaded chapters; a path missing from the map is what chaptersFlow
     * reports as null.
     */
    private val chapters = MutableStateFlow<Map<Long, List<LearningPathChapter>>>(emptyMap())

    private class StructureJson(val chapters: List<ChapterJson>?)

    private class ChapterJson(val title: String?, val items: List<EntryJson>?)

    private class EntryJson(
        val id: Long,
        @SerializedName("content_id") val contentId: Long,
        val title: String?,
        val description: String?,
        val status: String?,
        @SerializedName("is_available") val isAvailable: Boolean?,
        val training: TrainingJson?,
    )

    private class TrainingJson(
        val id: String,
        @SerializedName("registration_id") val registrationId: String?,
        val type: TrainingTypeJson?,
        val session: SessionJson?,
    )

    /**
     * Translations are passed on keyed as the server sent them.
     */
    private class TrainingTypeJson(val translations: Map<String, String>?)

    /**
     * Status and result match Session's enums by name, ignoring case. Unknown or missing text
     * becomes CREATED and NO_RESULT, and a missing count becomes 0.
     */
    private class SessionJson(
        val status: String?,
        val result: String?,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("meeting_count") val meetingCount: Int?,
    )

    /** Null until the path's chapters have come once. */
    fun chaptersFlow(pathId: Long): Flow<List<LearningPathChapter>?> = chapters.map { it[pathId] }.distinctUntilChanged()

    /** Blocks; no connection is a DomainException with NO_INTERNET, and the kept chapters stay. */
    fun refresh(user: LearnUser, pathId: Long) {
        val json = try {
            // Only IOException counts as no connection. There is no offline check first, and other
            // exceptions pass through as they are.
            BasicApi.get(StructureJson::class.java, user, "content/$pathId/structure")
        } catch (exception: IOException) {
            throw DomainException(DomainError.NO_INTERNET, exception)
        }
        // A null title becomes empty, null items give an empty chapter, and a missing is_available
        // counts as available. Example: a null chapters list stores an empty list, which
        // chaptersFlow reports differently from null.
        val loaded = json.chapters.orEmpty().map { chapter ->
            LearningPathChapter(chapter.title.orEmpty(), chapter.items.orEmpty().map { entry ->
                LearningPathChapter.Entry(
                    id = entry.id,
                    contentId = entry.contentId,
                    title = entry.title.orEmpty(),
                    description = entry.description,
                    lpStatus = ContentStatus.from(entry.status),
                    isAvailable = entry.isAvailable ?: true,
                    training = entry.training?.let { entry.asTraining(it) },
                )
            })
        }
        // Only this path's entry is replaced, through update, so refreshes of two paths at the
        // same time both land.
        chapters.update { it + (pathId to loaded) }
    }

    /** A training entry names no item of the learner's, so it is its own content item, keyed by the entry. */
    private fun EntryJson.asTraining(json: TrainingJson) = Training(
        id = id,
        title = title.orEmpty(),
        progress = ViewProgress(ContentStatus.from(status), null, null, null, null, null),
        duration = 0,
        waitingSync = false,
        isProctoringEnabled = false,
        loadingPercent = 0,
        trainingId = TrainingId(json.id),
        registrationId = json.registrationId?.let(::RegistrationId),
        trainingType = TrainingType(json.type?.translations.orEmpty()),
        session = json.session?.let { session ->
            Session(
                status = Session.Status.values().firstOrNull { it.name.equals(session.status, ignoreCase = true) } ?: Session.Status.CREATED,
                result = Session.Result.values().firstOrNull { it.name.equals(session.result, ignoreCase = true) } ?: Session.Result.NO_RESULT,
                startDate = session.startDate,
                endDate = session.endDate,
                meetingCount = session.meetingCount ?: 0,
            )
        },
    )

    /** Drops every path's chapters, as when another learner signs in. */
    fun clear() {
        // Collectors of chaptersFlow then get null.
        chapters.value = emptyMap()
    }
}
