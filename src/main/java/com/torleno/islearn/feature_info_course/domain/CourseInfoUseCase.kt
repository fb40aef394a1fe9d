/*
 * Supplies the course info screen's data. setPresenter starts watching the learner's item and runs
 * a first refresh. refresh sends saved statistics and then syncs, and launch turns the item into
 * something the presenter opens. All three run in the given scope and report back only through the
 * presenter, which must be set before refresh or launch runs. refreshJob and launchJob each allow
 * only one active run of their kind.
 */
package com.torleno.islearn.feature_info_course.domain

import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.ISyncContentUseCase
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.launch.ContentLaunch
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.launch.LaunchError
import com.torleno.islearn.corecontent.domain.statistics.IStatisticsRepository
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_info_course.presentation.ICourseInfoPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Loads the item the screen shows and keeps the presenter told of it: the device's copy at once,
 * then the server's after a sync. Offline progress goes to the server before the sync, so the
 * status the sync brings back includes it. Runs in its own [scope], which [clear] ends.
 */
class CourseInfoUseCase(
    private val launchInfo: ContentLaunchInfo,
    private val contentRepository: IContentRepository,
    private val catalogRepository: ICatalogRepository,
    private val statisticsRepository: IStatisticsRepository,
    private val launchContentUseCase: ILaunchContentLegacyUseCase,
    private val syncContentUseCase: ISyncContentUseCase,
    private val scope: CoroutineScope,
    private val analyticsLogger: IAnalyticsLogger,
) {
    private lateinit var presenter: ICourseInfoPresenter

    private var refreshJob: Job? = null

    /**
     * The presenter is made after the view model it talks to; setting it starts the loading. An
     * item opened from the catalog that the learner doesn't have shows as the catalog lists it.
     */
    fun setPresenter(presenter: ICourseInfoPresenter) {
        this.presenter = presenter
        contentRepository.contentItemFlow(launchInfo.contentId)
            .onEach { presenter.updateContentInfo(it ?: catalogRepository.getCatalogItem(launchInfo.contentId).takeIf { launchInfo.fromCatalog }) }
            .launchIn(scope)
        refresh()
    }

    /**
     * Syncs again (after the item was completed elsewhere, say). Being offline is not told: the
     * device's copy stays on screen. A catalog item counts as assigned once the learner has it.
     */
    fun refresh() {
        if (refreshJob?.isActive == true) return
        refreshJob = scope.launch {
            try {
                statisticsRepository.sendSavedStatistics()
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                analyticsLogger.log(exception)
            }
            val error = syncContentUseCase()
            // Null means the sync went through; being offline is the only error left unreported.
            if (error != null && error != DomainError.NO_INTERNET) presenter.showError(error)
            if (launchInfo.fromCatalog) {
                // True when the sync left the item among the learner's content, whatever the sync
                // returned.
                presenter.updateCatalogAssignment(contentRepository.getContentItem(launchInfo.contentId) != null)
            }
        }
    }

    private var launchJob: Job? = null

    /**
     * Launches the item as its kind says; the presenter opens what that comes to, shows the
     * download's progress while the item's files come, or tells why it can't be opened. A tap
     * while a launch is on its way starts nothing more. A catalog item the learner lacks is synced
     * again first, in case it has since been assigned: the app has no call that enrols them.
     */
    fun launch() {
        if (launchJob?.isActive == true) return
        launchJob = scope.launch {
            if (launchInfo.fromCatalog && contentRepository.getContentItem(launchInfo.contentId) == null) {
                presenter.waitCanBeLaunched(launchInfo)
                // Its result is not checked; the lookup after it decides.
                syncContentUseCase()
                presenter.waitCanBeLaunched(null)
            }
            // Also covers an item not opened from the catalog that the learner no longer has; both
            // cases end in NOT_ASSIGNED.
            val item = contentRepository.getContentItem(launchInfo.contentId)
                ?: return@launch presenter.showError(LaunchError.NOT_ASSIGNED)
            // The launch use case reports download progress through updateProgress while it runs.
            // Every outcome, refusal and failure included, ends in exactly one presenter call.
            when (val launch = launchContentUseCase(item, launchInfo.parentCourseId, presenter::updateProgress)) {
                is ContentLaunch.Media -> presenter.openMedia(launch.data)
                is ContentLaunch.Link -> presenter.openLink(launch.data)
                is ContentLaunch.SpringCourse -> presenter.openSpringCourse(launch.data)
                is ContentLaunch.Longread -> presenter.openLongread(launch.data)
                is ContentLaunch.ContentFile -> presenter.openContentFile(launch.filePath, launch.data)
                is ContentLaunch.Homework -> presenter.openHomework(launch.data)
                is ContentLaunch.OnlineQuiz -> presenter.openOnlineQuiz(launch.data)
                is ContentLaunch.Refused -> presenter.showError(launch.error)
                is ContentLaunch.Failed -> presenter.showError(launch.error)
            }
        }
    }

    fun clear() {
        // Cancels the watch on the item and any refresh or launch in progress; the scope stays
        // cancelled, so later calls start nothing.
        scope.cancel()
    }
}
