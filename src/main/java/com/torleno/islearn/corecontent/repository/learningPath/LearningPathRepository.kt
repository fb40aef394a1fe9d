package com.torleno.islearn.corecontent.repository.learningPath

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.corecontent.domain.courses.LearningPathChapter
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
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
    )

    /** Null until the path's chapters have come once. */
    fun chaptersFlow(pathId: Long): Flow<List<LearningPathChapter>?> = chapters.map { it[pathId] }.distinctUntilChanged()

    /** Blocks; no connection is a DomainException with NO_INTERNET, and the kept chapters stay. */
    fun refresh(user: LearnUser, pathId: Long) {
        val json = try {
            BasicApi.get(StructureJson::class.java, user, "content/$pathId/structure")
        } catch (exception: IOException) {
            throw DomainException(DomainError.NO_INTERNET, exception)
        }
        val loaded = json.chapters.orEmpty().map { chapter ->
            LearningPathChapter(chapter.title.orEmpty(), chapter.items.orEmpty().map { entry ->
                LearningPathChapter.Entry(
                    id = entry.id,
                    contentId = entry.contentId,
                    title = entry.title.orEmpty(),
                    description = entry.description,
                    lpStatus = ContentStatus.from(entry.status),
                    isAvailable = entry.isAvailable ?: true,
                )
            })
        }
        chapters.update { it + (pathId to loaded) }
    }

    /** Drops every path's chapters, as when another learner signs in. */
    fun clear() {
        chapters.value = emptyMap()
    }
}
