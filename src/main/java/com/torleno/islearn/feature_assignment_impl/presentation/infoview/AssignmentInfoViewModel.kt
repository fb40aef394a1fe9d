/*
 * Drives the assignment info screen from one state. At start it copies the catalog entry in,
 * follows the assignment's flow to rebuild the item, table and download icon, syncs the content,
 * and asks whether self-unenroll is allowed. Each of these runs on its own, so a slow one does not
 * hold the others back. The download icon handler picks an action from the current icon status.
 * Moving to the attempt editor and going back both go through the navigator.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.infoview

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.OpenContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.CancelDownloadContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.DeleteContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.DownloadContentUseCase
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IUnenrollCatalogContentUseCase
import com.torleno.islearn.corecontentui.presentation.downloads.DownloadStateMapper
import com.torleno.islearn.corecontentui.ui.InfoViewViewStateFactory
import com.torleno.islearn.corecontentui.ui.ToastErrorPresenter
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_assignment_impl.domain.AssignmentObservable
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData
import com.torleno.islearn.feature_assignment_impl.domain.usecase.DownloadAttachmentUseCase
import com.torleno.islearn.feature_assignment_impl.domain.usecase.OpenAttachmentUseCase
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_assignment_impl.presentation.AttachmentMapper
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The assignment's info: opening the screen syncs the learner's content (a failure is told, and
 * the device's copy shown), and the assignment is shown as the device holds it after each change;
 * one opened from the catalog that the learner lacks shows as the catalog lists it.
 * The download icon downloads, stops or removes the assignment's files, and the launch button
 * opens the editor of a new attempt. The attachment, launch and
 * privacy collaborators are handed in for the attempt tabs and the launch buttons; their contracts
 * have no member this screen needs yet.
 */
class AssignmentInfoViewModel(
    initialState: AssignmentInfoState,
    @Suppress("UNUSED_PARAMETER") assignmentStorage: ILocalAssignmentStorage,
    assignmentObservable: AssignmentObservable,
    private val resources: Resources,
    private val navigator: IAssignmentNavigator,
    @Suppress("UNUSED_PARAMETER") checkPrivacyPolicyUseCase: ICheckPrivacyPolicyUseCase,
    @Suppress("UNUSED_PARAMETER") launchContentUseCase: ILaunchContentLegacyUseCase,
    @Suppress("UNUSED_PARAMETER") openAttachmentUseCase: OpenAttachmentUseCase,
    @Suppress("UNUSED_PARAMETER") downloadAttachmentUseCase: DownloadAttachmentUseCase,
    @Suppress("UNUSED_PARAMETER") coroutineContextProvider: CoroutineContextProvider,
    @Suppress("UNUSED_PARAMETER") fileOpener: IFileOpener,
    @Suppress("UNUSED_PARAMETER") attachmentMapper: AttachmentMapper,
    openContentUseCase: OpenContentUseCase,
    @Suppress("UNUSED_PARAMETER") analyticsLogger: IAnalyticsLogger,
    @Suppress("UNUSED_PARAMETER") downloadContentUseCase: DownloadContentUseCase,
    private val deleteContentUseCase: DeleteContentUseCase,
    private val cancelDownloadContentUseCase: CancelDownloadContentUseCase,
    private val infoViewViewStateFactory: InfoViewViewStateFactory,
    private val downloadStateMapper: DownloadStateMapper,
    private val uiContentItemMapper: UIContentItemMapper,
    private val errorPresenter: ToastErrorPresenter,
    @Suppress("UNUSED_PARAMETER") userRepository: IUserRepository,
    @Suppress("UNUSED_PARAMETER") unenrollCatalogContentUseCase: IUnenrollCatalogContentUseCase,
    private val isSelfUnenrollEnabledUseCase: IIsSelfUnenrollEnabledUseCase,
) : SingleStateViewModel<AssignmentInfoState, Nothing>(initialState) {

    init {
        // The catalog entry is set first, so a catalog assignment's title can be shown before the
        // learner's copy arrives.
        modifyState { copy(catalogItem = assignmentObservable.catalogItem) }
        assignmentObservable.assignment
            .filterNotNull()
            .onEach { contentItem ->
                val item = uiContentItemMapper.map(contentItem)
                modifyState {
                    copy(
                        item = item,
                        table = infoViewViewStateFactory.createTableViewState(item, resources),
                        downloadsIconStatus = downloadStateMapper.map(contentItem),
                    )
                }
            }.launchIn(viewModelScope)
        // Syncing runs beside the collector. Whatever it writes to the device reaches the screen
        // through the flow above, and only its error, if any, is shown.
        viewModelScope.launch {
            openContentUseCase(currentState.launchInfo.contentId).error?.let(errorPresenter::showError)
        }
        viewModelScope.launch {
            // Uses the launch info held at start and changes only its own field; copy keeps every
            // other field, so the item set by the collector is not overwritten.
            val isUnenrollAvailable = isSelfUnenrollEnabledUseCase(currentState.launchInfo)
            modifyState { copy(isUnenrollAvailable = isUnenrollAvailable) }
        }
    }

    /**
     * Starts a download of files not on the device (or whose download failed), stops one on its
     * way, and removes downloaded ones.
     */
    fun onDownloadsIconClicked() {
        // Does nothing until the assignment is known, since every action needs its id.
        val item = currentState.item?.contentItem ?: return
        viewModelScope.launch {
            // The status is read when the coroutine runs, not at the click. Each branch yields an
            // error or null, so one line shows failures from both cancel and delete. For example,
            // Completed removes the files, and a failing removal shows its error.
            val error = when (currentState.downloadsIconStatus) {
                DownloadsIconStatus.NotDownloaded, DownloadsIconStatus.Error -> {
                    // Starting a download is handed to the mapper, and this branch reports no
                    // error.
                    downloadStateMapper.onIconClicked(item)
                    null
                }
                DownloadsIconStatus.Waiting, is DownloadsIconStatus.InProgress -> cancelDownloadContentUseCase(item.id)
                DownloadsIconStatus.Completed -> deleteContentUseCase(item.id)
                // An item with nothing to download ignores the click.
                DownloadsIconStatus.NotDownloadable -> null
            }
            error?.let(errorPresenter::showError)
        }
    }

    fun openAttemptEditor() = with(currentState.launchInfo) {
        // Hands the editor the assignment's id and its parent course from the launch info, so the
        // attempt is tied to the course the screen was opened with.
        navigator.openAttemptEditor(AttemptEditData(contentId, parentCourseId))
    }

    fun back() = navigator.back()
}
