/*
 * Extension that builds or retrieves the ConversationViewModel scoped to a conversation fragment.
 * ViewModelProvider, keyed by the fragment, calls the anonymous factory only when no model is
 * retained yet. The factory then builds one ConversationRepository for the participant, wraps it
 * in each conversation use case, adds shared objects from IMessagingComponent and
 * MessagingDiCompanion, and starts loading before returning the model. On later calls, such as
 * after a configuration change, the retained model is returned and the participant and course
 * arguments are ignored.
 */
package com.torleno.islearn.feature_messaging_impl.di

import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachedCourse
import com.torleno.islearn.feature_messaging_impl.app.conversation.CancelOpeningAttachedFileUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.CheckAttachmentsSizeUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.DeleteMessageUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.FetchMessagesUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetMessageListUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.MarkMessagesAsReadUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.OpenAttachedUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.RefreshConversationUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import com.torleno.islearn.feature_messaging_impl.data.FileCopier
import com.torleno.islearn.feature_messaging_impl.presentation.conversation.ConversationViewModel
import com.torleno.islearn.feature_messaging_impl.ui.conversation.ConversationFragment

/**
 * participant.participantId decides which conversation the repository serves. attachedCourse is
 * nullable and is passed through unchanged as the initial attached course.
 */
internal fun ConversationFragment.getConversationViewModel(
    participant: ParticipantInfo,
    attachedCourse: AttachedCourse?
): ConversationViewModel {
    val fragment: Fragment = this

    // NewInstanceFactory is subclassed only to override create. The class token given to get is
    // ConversationViewModel, which matches what create builds.
    return ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Read once, so that the repository, every use case and the view model all log through
            // the same logger reference.
            val analyticsLogger = MessagingDiCompanion.analyticsLogger
            // One repository instance is shared by all use cases of the conversation
            val repository = ConversationRepository(
                participantId = participant.participantId,
                gateway = IMessagingComponent.get().messagingGateway,
                localStorage = IMessagingComponent.get().messagingLocalStorage,
                repository = IMessagingComponent.get().conversationListRepository,
                downloadManager = MessagingDiCompanion.androidDownloadManager,
                filesCache = MessagingDiCompanion.filesCache,
                analyticsLogger = analyticsLogger,
                fileCopier = FileCopier {
                    // FileCopier turns a URI string into an input stream through the application's
                    // content resolver. openInputStream can return null or throw for a URI it
                    // cannot open.
                    val uri = Uri.parse(it)
                    MessagingDiCompanion.applicationContext.contentResolver.openInputStream(uri)
                },
            )

            // loadData runs inside apply only here, at creation, so a retained model is not loaded
            // again when the fragment asks for it. The unchecked cast to T holds because
            // modelClass is always ConversationViewModel.
            return ConversationViewModel(
                initialParticipant = participant,
                initialAttachedCourse = attachedCourse,

                fetchMessages = FetchMessagesUseCase(
                    repository = repository,
                    analyticsLogger = analyticsLogger,
                    coroutineContextProvider = MessagingDiCompanion.coroutineContextProvider,
                ),

                getMessageList = GetMessageListUseCase(
                    repository = repository,
                    currentDateProvider = SimpleThreeTenCurrentDateProvider(),
                    coroutineContextProvider = MessagingDiCompanion.coroutineContextProvider,
                ),

                conversationSummaryFlow = repository.conversationSummary,

                refreshConversationUseCase = RefreshConversationUseCase(
                    repository = repository,
                    coroutineContextProvider = MessagingDiCompanion.coroutineContextProvider,
                ),

                sendMessage = SendMessageUseCase(
                    repository = repository,
                    coroutineContextProvider = MessagingDiCompanion.coroutineContextProvider,
                    checkAttachmentsSize = CheckAttachmentsSizeUseCase(
                        userProvider = MessagingDiCompanion.userProvider,
                    ),
                ),

                openAttachment = OpenAttachedUseCase(
                    conversationRepository = repository,
                    coroutineContextProvider = MessagingDiCompanion.coroutineContextProvider,
                ),

                markMessagesAsReadUseCase = MarkMessagesAsReadUseCase(
                    repository = repository,
                    coroutineContextProvider = MessagingDiCompanion.coroutineContextProvider,
                ),

                deleteMessage = DeleteMessageUseCase(
                    repository = repository,
                    coroutineContextProvider = MessagingDiCompanion.coroutineContextProvider,
                ),

                deleteConversation = IMessagingComponent.get().deleteConversationUseCase,

                currentDateProvider = SimpleThreeTenCurrentDateProvider(),

                analyticsLogger = analyticsLogger,

                conversationUpdater = IMessagingComponent.get().messagingUpdater,

                fileOpener = MessagingDiCompanion.fileOpener,

                cancelOpeningAttachedFileUseCase = CancelOpeningAttachedFileUseCase(
                    conversationRepository = repository,
                    coroutineContextProvider = MessagingDiCompanion.coroutineContextProvider,
                ),

                userProvider = MessagingDiCompanion.userProvider,

                internalLinkHandler = MessagingDiCompanion.dependencies.textViewInternalLinkHandler,

                navigator = MessagingDiCompanion.navigator,
            ).apply { loadData() } as T
        }
    }).get(ConversationViewModel::class.java)
}
