/*
 * Drives a learning path's structure screen by joining two sources: the chapters from
 * LearningPathRepository and, for each course entry, that course's live item from
 * IContentRepository. The init pipeline restarts the course join whenever the chapters change, and
 * show turns each result into rows and a launch target. A first refresh asks the server for the
 * chapters. refresh and show both write the one LearningPathInfoState through modifyState: refresh
 * only touches isRefreshing and error, and show only touches rows and launch.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.info

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.courses.ContentStatusGroups
import com.torleno.islearn.corecontent.domain.courses.CourseItem
import com.torleno.islearn.corecontent.domain.courses.LearningPathChapter
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.training.Training
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.corecontent.repository.learningPath.LearningPathRepository
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_info_learning_path.domain.LearningPathItem
import com.torleno.islearn.feature_info_learning_path.presentation.mappers.ChapterItemMapper
import com.torleno.islearn.feature_info_learning_path.presentation.mappers.ChapterTrainingItemMapper
import com.torleno.islearn.feature_info_learning_path.ui.structure.adapter.StructureChapterItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A learning path's screen. Its chapters name the path's courses, which are the learner's own
 * items, and its trainings, which come whole with the chapters; so each course row follows its
 * course in the content repository (progress, download state) while the chapters come from the
 * server. The launch button opens the first course still to do
 * that the path opens; it reads "start" until the learner has begun any course of the path.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LearningPathInfoViewModel(
    private val launchInfo: ContentLaunchInfo,
    private val contentRepository: IContentRepository,
    private val learningPathRepository: LearningPathRepository,
    private val userProvider: IUserProvider,
    private val chapterItemMapper: ChapterItemMapper,
    private val chapterTrainingItemMapper: ChapterTrainingItemMapper,
    private val navigator: IContentNavigator,
    private val coroutineContextProvider: CoroutineContextProvider,
) : SingleStateViewModel<LearningPathInfoState, Nothing>(LearningPathInfoState()) {

    /**
     * The path's own id: the chapters are keyed by it, and every course opened from this screen is
     * opened with it as the parent.
     */
    private val pathId = launchInfo.contentId

    init {
        // flatMapLatest cancels the previous course join when new chapters arrive, so rows never
        // mix an old chapter list with new course items. Null chapters, before the first load, are
        // skipped.
        learningPathRepository.chaptersFlow(pathId)
            .filterNotNull()
            .flatMapLatest { chapters -> withCourses(chapters) }
            .onEach { (path, chapters) -> show(path, chapters) }
            .launchIn(viewModelScope)
        // Runs after the collection is set up, so the chapters the server returns reach a pipeline
        // that is already listening.
        refresh()
    }

    fun refresh() {
        // Set before the coroutine starts, so the refreshing indicator shows at once, even if the
        // io call is slow.
        modifyState { copy(isRefreshing = true) }
        viewModelScope.launch {
            // The server call runs on the io context and its outcome folds into one error value:
            // null on success, the DomainException's own error, or UNKNOWN_ERROR for any other
            // exception.
            val error = withContext(coroutineContextProvider.io) {
                try {
                    learningPathRepository.refresh(userProvider.user, pathId)
                    null
                } catch (e: DomainException) {
                    e.error
                } catch (e: Exception) {
                    DomainError.UNKNOWN_ERROR
                }
            }
            // error is always overwritten here, so a successful refresh clears an earlier failure.
            modifyState { copy(isRefreshing = false, error = error) }
        }
    }

    fun onLaunchClick() {
        // Does nothing while no launch target is set, as when every course is done or the path was
        // opened from the catalog.
        currentState.launch?.let { open(it.contentId, it.type) }
    }

    fun onRowClick(row: StructureChapterItem.Data) {
        viewModelScope.launch {
            // Looks the course up again by id instead of trusting the row, so the type passed on
            // is the repository's current one; a course no longer in the repository opens nothing.
            contentRepository.getContentItem(row.contentId)?.let { open(it.id, it.type) }
        }
    }

    private fun open(contentId: Long, type: com.torleno.islearn.corecontent.domain.model.content.ContentItemType) =
        navigator.openContentInfo(type, contentId, null, pathId, null, isTargetView = false, needCopyTo = false)

    private fun withCourses(chapters: List<LearningPathChapter>): Flow<Pair<ContentItem?, List<List<CourseItem.ChapterItem>>>> {
        // Only entries without a training need a course item; distinct makes a course listed in
        // two chapters followed once.
        val ids = chapters.flatMap { chapter -> chapter.entries.filter { it.training == null }.map { it.contentId } }.distinct()
        // combine over no flows would emit nothing, so a path made only of trainings gets a
        // one-shot empty map instead. Courses not yet in the repository are filtered out of the
        // map.
        val courses = if (ids.isEmpty()) flowOf(emptyMap()) else combine(ids.map(contentRepository::contentItemFlow)) { items ->
            items.filterNotNull().associateBy { it.id }
        }
        // Emits again whenever the path item or any followed course changes, so progress and
        // download state stay live; a null path only costs the title.
        return combine(contentRepository.contentItemFlow(pathId), courses) { path, byId ->
            path to chapters.map { chapter ->
                chapter.entries.mapNotNull { entry ->
                    entry.training?.let { training ->
                        return@mapNotNull CourseItem.ChapterItem(
                            id = entry.id,
                            title = entry.title,
                            description = entry.description,
                            userContentItem = training,
                            lpStatus = entry.lpStatus,
                            isAvailable = entry.isAvailable,
                            downloadable = false,
                            loadingState = LoadingState.NOT_DOWNLOADABLE,
                        )
                    }
                    // An entry whose course is not in the map is left out of its chapter until the
                    // course appears.
                    val course = byId[entry.contentId] ?: return@mapNotNull null
                    CourseItem.ChapterItem(
                        id = entry.id,
                        title = entry.title.ifEmpty { course.title },
                        description = entry.description ?: course.description,
                        userContentItem = course,
                        lpStatus = entry.lpStatus,
                        isAvailable = entry.isAvailable,
                        downloadable = course.isDownloadEnabled,
                        loadingState = course.loadingState,
                    )
                }
            }
        }
    }

    private fun show(path: ContentItem?, chapters: List<List<CourseItem.ChapterItem>>) {
        // Both permissions rest on the launch info alone: when the path is opened from the
        // catalog, its courses can be neither opened nor downloaded here.
        val item = LearningPathItem(
            id = pathId,
            title = path?.title.orEmpty(),
            coursesCanBeOpened = !launchInfo.fromCatalog,
            canBeDownloaded = !launchInfo.fromCatalog,
        )
        // Chapters are flattened into one row list, with isLast marking each chapter's final
        // entry; a chapter of three entries gives false, false, true. A null from the training
        // mapper sends the entry on to the course mapper.
        val rows = chapters.flatMap { chapter ->
            chapter.mapIndexed { index, entry ->
                val isLast = index == chapter.lastIndex
                chapterTrainingItemMapper.map(entry, isLast) ?: chapterItemMapper.map(entry, isLast, item)
            }
        }
        // A training is not launched from here: the button goes through the path's courses.
        val entries = chapters.flatten().filter { it.userContentItem !is Training }
        // The first course in chapter order that is available and not in a completed status;
        // takeIf then drops it when courses can't be opened here. Example: A completed, B
        // unavailable, C not started gives C.
        val next = entries.firstOrNull { it.isAvailable && it.lpStatus !in ContentStatusGroups.COMPLETED_CONTENT }
            ?.takeIf { item.coursesCanBeOpened }
        // Any status other than NOT_STARTED counts as begun, completed included, so a path whose
        // first course is done shows continue.
        val begun = entries.any { it.lpStatus != ContentStatus.NOT_STARTED }
        val launch = next?.let {
            LearningPathInfoState.Launch(
                it.userContentItem.id,
                it.userContentItem.type,
                if (begun) CoreR.string.continue_learning else CoreR.string.start_learning,
            )
        }
        // rows and launch are replaced together; isRefreshing and error are left as they were.
        modifyState { copy(rows = rows, launch = launch) }
    }
}
