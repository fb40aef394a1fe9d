/*
 * Editor flow: init lists the draft's NEW_ATTEMPT attachments, attach stores picked files and
 * lists them again, changeText keeps the typed text in state, and send builds an AttemptDraft from
 * state for SendAttemptUseCase. showAttachments is the only place the rows are rebuilt, always
 * from storage rather than from state. isSending both guards send and tells the screen that an
 * upload is running.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.attemptEditor

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.homework.SentAttemptCode
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.consts.FileType
import com.torleno.islearn.feature_downloader_api.domain.FileKey
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_assignment_impl.domain.usecase.OpenAttachmentUseCase
import com.torleno.islearn.feature_assignment_impl.domain.usecase.SendAttemptUseCase
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_assignment_impl.presentation.AttachmentMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes and sends an attempt. The attachments picked for it are in the assignment store; the
 * upload reports from its own thread, so its reports are brought back to the main thread. A sent
 * attempt closes the editor. Files picked in the media picker join the draft as attachments, each
 * kept in the files storage under its new id, where the upload reads it. The other collaborators
 * are handed in for opening attachments and logging; their contracts have no member this screen
 * needs yet.
 */
class AttemptEditorViewModel(
    initialState: AttemptEditorState,
    @Suppress("UNUSED_PARAMETER") fileOpener: IFileOpener,
    @Suppress("UNUSED_PARAMETER") contentRepository: IContentRepository,
    private val assignmentStorage: ILocalAssignmentStorage,
    private val attemptDraftStorage: ILocalAttemptDraftStorage,
    @Suppress("UNUSED_PARAMETER") openAttachmentUseCase: OpenAttachmentUseCase,
    private val sendAttemptUseCase: SendAttemptUseCase,
    @Suppress("UNUSED_PARAMETER") analyticsLogger: IAnalyticsLogger,
    private val attachmentMapper: AttachmentMapper,
    private val navigator: IAssignmentNavigator,
    @Suppress("UNUSED_PARAMETER") abTestingEventLogger: IABTestingEventLogger,
    private val filesStorage: ILocalFilesStorage,
) : SingleStateViewModel<AttemptEditorState, AttemptEditorEvent>(initialState) {

    init {
        viewModelScope.launch { showAttachments() }
    }

    private suspend fun showAttachments() {
        val data = currentState.data
        val items = attachmentMapper.map(
            withContext(Dispatchers.IO) {
                // Storage is read on Dispatchers.IO; the mapping then runs back on the calling
                // dispatcher.
                assignmentStorage.getAttachments(data.contentId, data.courseId, AttachmentLinkType.NEW_ATTEMPT)
            }
        )
        // The whole list is replaced, so a file gone from storage also disappears from the rows.
        modifyState { copy(attachments = items) }
    }

    /**
     * The picker's copies are moved into the attempt's own storage off the main thread (videos may
     * be large); the copies the picker marks removable are then deleted.
     */
    fun attach(files: List<MediaFileData>) {
        val data = currentState.data
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Files are handled one after another. If one throws, the loop stops there and
                // showAttachments is not reached.
                files.forEach { picked ->
                    val id = attemptDraftStorage.addAttachment(data.contentId, data.courseId, picked.name, picked.file.length())
                    // The id from addAttachment keys the file under NEW_ATTACHMENT, the key
                    // GetAttachmentsPreviewUrlUseCase reads for previews. The size passed to
                    // addAttachment was read from the picked file before this call.
                    filesStorage.saveFile(FileKey(FileType.NEW_ATTACHMENT, id), picked.file)
                    // Deleting only after saving leaves the picked file readable for saveFile.
                    // Files not marked removable stay where they are.
                    if (picked.removable) picked.file.delete()
                }
            }
            // Runs once the IO block has returned, so the new rows appear after every file is
            // stored.
            showAttachments()
        }
    }

    fun changeText(text: String) = modifyState { copy(text = text) }

    fun send() {
        // A tap while an upload runs is ignored; for example, two quick taps send one draft.
        if (currentState.isSending) return
        modifyState { copy(isSending = true) }
        val data = currentState.data
        val scope = viewModelScope
        // The upload calls back from its own thread, so each callback below relaunches its state
        // change on Main, where modifyState and event run.
        val main = kotlinx.coroutines.Dispatchers.Main
        val listener = object : IAttemptUploaderListener {
            override fun showProgress(progressData: LoadingProgressData) {
                scope.launch(main) { modifyState { copy(progress = progressData) } }
            }

            override fun afterAttemptSent(attempt: Attempt?, sentWithErrors: Boolean) {
                scope.launch(main) {
                    modifyState { copy(isSending = false, progress = null) }
                    // Only a send without errors closes the editor; with errors it stays open and
                    // idle.
                    if (!sentWithErrors) navigator.back()
                }
            }

            override fun showAttemptResultError(code: SentAttemptCode) {
                scope.launch(main) {
                    // Both error callbacks clear the sending state first, so the screen is idle
                    // again by the time the event is shown.
                    modifyState { copy(isSending = false, progress = null) }
                    event(AttemptEditorEvent.ShowAttemptError(code))
                }
            }

            override fun showExceptionError(error: DomainError) {
                scope.launch(main) {
                    modifyState { copy(isSending = false, progress = null) }
                    event(AttemptEditorEvent.ShowError(error))
                }
            }
        }
        // viewModelScope's default dispatcher is the main one, so the code after the upload
        // touches state on the main thread.
        scope.launch {
            // The draft takes the content and course ids from data and the text as state holds it
            // here. A null attemptToEditId sends a new attempt.
            sendAttemptUseCase(AttemptDraft(data.contentId, data.courseId, currentState.text), data.attemptToEditId, listener)
            // A file the server refused stops the upload before the attempt, and the listener hears
            // nothing of it: the rows show why, and the attempt may be sent again.
            if (currentState.isSending) {
                // Clears the sending state that no callback cleared, then rebuilds the rows from
                // storage so that each attachment shows its stored send state.
                modifyState { copy(isSending = false, progress = null) }
                showAttachments()
            }
        }
    }

    fun back() = navigator.back()
}
