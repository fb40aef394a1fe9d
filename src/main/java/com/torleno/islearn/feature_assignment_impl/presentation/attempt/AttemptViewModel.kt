/*
 * Shows one sent attempt. Construction starts two independent jobs in viewModelScope. One follows
 * the user flow and writes each login into author. The other loads the attempt's text and its
 * ATTEMPT attachments by server id, maps the attachments to rows and writes text and rows in one
 * state change. Tapping an attachment opens the gallery over the ids in state at that moment, so a
 * tap before loading finishes passes an empty set.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.attempt

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_assignment_impl.domain.usecase.DownloadAttachmentUseCase
import com.torleno.islearn.feature_assignment_impl.domain.usecase.OpenAttachmentUseCase
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_assignment_impl.presentation.AttachmentMapper
import com.torleno.islearn.feature_assignment_impl.presentation.AttemptUiDataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One attempt of the learner's: who wrote it (the signed-in user, as their profile changes), its
 * text and its attachments as the device holds them; an attachment opens the gallery of them all.
 * The file opener, the attempt mapper and the download
 * use case are handed in for attachments that open in another app; their contracts have no member
 * this screen needs yet.
 */
class AttemptViewModel(
    initialState: AttemptState,
    userFlow: Flow<LearnUser>,
    private val assignmentStorage: ILocalAssignmentStorage,
    @Suppress("UNUSED_PARAMETER") fileOpener: IFileOpener,
    @Suppress("UNUSED_PARAMETER") downloadAttachmentUseCase: DownloadAttachmentUseCase,
    @Suppress("UNUSED_PARAMETER") openAttachmentUseCase: OpenAttachmentUseCase,
    private val attachmentMapper: AttachmentMapper,
    private val navigator: IAssignmentNavigator,
    @Suppress("UNUSED_PARAMETER") attemptUiDataMapper: AttemptUiDataMapper,
) : SingleStateViewModel<AttemptState, Nothing>(initialState) {

    init {
        // This collection runs for the life of the view model, so author keeps following profile
        // changes.
        userFlow.onEach { user -> modifyState { copy(author = user.login) } }.launchIn(viewModelScope)
        viewModelScope.launch {
            // A missing attempt gives an empty text rather than an error.
            val text = withContext(Dispatchers.IO) {
                assignmentStorage.getAttempt(currentState.attemptServerId)
            }?.text.orEmpty()
            val attachments = withContext(Dispatchers.IO) {
                // A sent attempt's attachments are keyed by attemptServerId with link type
                // ATTEMPT, unlike the editor's NEW_ATTEMPT ones, which are keyed by content id.
                assignmentStorage.getAttachments(
                    currentState.attemptServerId,
                    currentState.courseId,
                    AttachmentLinkType.ATTEMPT,
                )
            }
            // Runs back on the launching dispatcher; each preview lookup switches to its own IO
            // context.
            val items = attachmentMapper.map(attachments)
            modifyState { copy(text = text, attachments = items) }
        }
    }

    /**
     * toSet keeps the list's order and drops repeated ids.
     */
    fun openAttachment(id: Long) =
        navigator.openGallery(id, currentState.attachments.map { it.id }.toSet(), currentState.courseId)

    fun back() = navigator.back()
}
