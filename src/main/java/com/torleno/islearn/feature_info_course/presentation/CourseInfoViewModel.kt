/*
 * Keeps the course info screen's single state. The use case's presenter calls arrive in the
 * ICourseInfoViewModel methods, which copy new values into the state. The fragment calls
 * onDownloadsIconClicked, onLaunchClick and back. At start the view model asks whether unenrolling
 * is allowed, and it runs the use case's refresh again whenever the shown item is completed
 * elsewhere. Errors go to the toast presenter and never into the state. Clearing the view model
 * cancels the use case's own scope.
 */
package com.torleno.islearn.feature_info_course.presentation

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.CheckReviewAppOnCompletionUseCase
import com.torleno.islearn.corecontent.domain.IContentCompletionObserver
import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.downloads.CancelDownloadContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.DeleteContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.DownloadContentUseCase
import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.corecontent.domain.launch.LaunchError
import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IUnenrollCatalogContentUseCase
import com.torleno.islearn.corecontentui.presentation.downloads.DownloadStateMapper
import com.torleno.islearn.corecontentui.ui.InfoViewViewStateFactory
import com.torleno.islearn.corecontentui.ui.ToastErrorPresenter
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_analytics_api.abTesting.IABExperimentsFeatureToggleProvider
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_info_course.domain.CourseInfoUseCase
import com.torleno.islearn.feature_info_course.navigation.ICourseInfoNavigator
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The course info screen's state. The use case loads the item and reaches this through the
 * presenter, on the main thread; the download icon's taps and the completion of the item
 * elsewhere come in here.
 */
class CourseInfoViewModel(
    initialState: CourseInfoState,
    private val courseInfoUseCase: CourseInfoUseCase,
    private val resources: Resources,
    private val checkPrivacyPolicyUseCase: ICheckPrivacyPolicyUseCase,
    private val navigator: ICourseInfoNavigator,
    private val user: LearnUser,
    private val assignmentImprovementFeatureToggle: IAssignmentImprovementFeatureToggle,
    private val checkReviewAppOnCompletionUseCase: CheckReviewAppOnCompletionUseCase,
    private val downloadContentUseCase: DownloadContentUseCase,
    private val deleteContentUseCase: DeleteContentUseCase,
    private val cancelDownloadContentUseCase: CancelDownloadContentUseCase,
    private val infoViewViewStateFactory: InfoViewViewStateFactory,
    private val downloadStateMapper: DownloadStateMapper,
    private val errorPresenter: ToastErrorPresenter,
    private val uiContentItemMapper: UIContentItemMapper,
    private val abTestingEventLogger: IABTestingEventLogger,
    private val unenrollCatalogContentUseCase: IUnenrollCatalogContentUseCase,
    private val isSelfUnenrollEnabledUseCase: IIsSelfUnenrollEnabledUseCase,
    private val contentCompletionObserver: IContentCompletionObserver,
    private val abExperimentsFeatureToggleProvider: IABExperimentsFeatureToggleProvider,
) : SingleStateViewModel<CourseInfoState, Nothing>(initialState), ICourseInfoViewModel {

    init {
        viewModelScope.launch {
            // Until this returns, the state keeps the value it was built with, which default()
            // sets to false.
            val isUnenrollAvailable = isSelfUnenrollEnabledUseCase(currentState.launchInfo)
            modifyState { copy(isUnenrollAvailable = isUnenrollAvailable) }
        }
        // An item completed in its player comes back with a new status, which only a sync brings.
        contentCompletionObserver.completedContentIds
            .filter { it == currentState.launchInfo.contentId }
            .onEach { courseInfoUseCase.refresh() }
            .launchIn(viewModelScope)
    }

    /**
     * Both kinds of error are shown as toasts and leave the state unchanged.
     */
    override fun showError(error: DomainError) = errorPresenter.showError(error)

    override fun showError(error: LaunchError) = errorPresenter.showError(error)

    /**
     * The learner's own item is the one shown; a catalog item they lack shows as the catalog lists
     * it; with neither yet the screen keeps waiting.
     */
    override fun updateContentInfo(newContentItem: BaseContentItem?) {
        // A catalog entry or null only changes catalogItem. The item, table and download icon keep
        // their last values, so a learner item once shown stays on screen.
        val contentItem = newContentItem as? ContentItem ?: return modifyState { copy(catalogItem = newContentItem) }
        val item = uiContentItemMapper.map(contentItem)
        // The table and icon are recomputed together with the item, so all three describe the same
        // content.
        modifyState {
            copy(
                item = item,
                table = infoViewViewStateFactory.createTableViewState(item, resources),
                downloadsIconStatus = downloadStateMapper.map(contentItem),
            )
        }
    }

    /**
     * The use case calls this only for items opened from the catalog, after each refresh.
     */
    override fun updateCatalogAssignment(isAssigned: Boolean) = modifyState {
        copy(isCatalogAssigned = isAssigned)
    }

    override fun updateProgress(newProgressData: LoadingProgressData?) = modifyState {
        copy(progress = newProgressData)
    }

    /**
     * Starts a download of an item not on the device (or whose download failed), stops one on
     * its way, and removes a downloaded one.
     */
    fun onDownloadsIconClicked() {
        // Taps before the learner's item is known do nothing.
        val item = currentState.item?.contentItem ?: return
        viewModelScope.launch {
            // Each branch yields an error or null; only cancelling and deleting can return an
            // error, and null shows nothing.
            val error = when (currentState.downloadsIconStatus) {
                DownloadsIconStatus.NotDownloaded, DownloadsIconStatus.Error -> {
                    // Starting the download is left to the mapper, the same object that maps the
                    // item's download status.
                    downloadStateMapper.onIconClicked(item)
                    null
                }
                DownloadsIconStatus.Waiting, is DownloadsIconStatus.InProgress -> cancelDownloadContentUseCase(item.id)
                DownloadsIconStatus.Completed -> deleteContentUseCase(item.id)
                // An item that can't be downloaded ignores the tap.
                DownloadsIconStatus.NotDownloadable -> null
            }
            error?.let(errorPresenter::showError)
        }
    }

    /**
     * An item outside its period says when it opens, or that it is overdue, instead of launching;
     * a catalog item the learner lacks goes to the use case, which says why it doesn't open.
     */
    fun onLaunchClick() {
        // With no learner item yet there are no date limits to check, so the use case decides,
        // syncing a catalog item first.
        val item = currentState.item?.contentItem ?: return courseInfoUseCase.launch()
        // True means a toast about the item's dates was shown, and nothing is launched.
        if (errorPresenter.showDateRestrictionErrorIfAny(item.dateRestrictions)) return
        courseInfoUseCase.launch()
    }

    fun back() = navigator.back()

    override fun onCleared() {
        // The use case runs in a scope of its own, not viewModelScope, so it has to be ended here.
        courseInfoUseCase.clear()
    }
}
