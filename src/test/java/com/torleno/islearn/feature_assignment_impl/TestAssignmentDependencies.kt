/*
 * Supplies every dependency the assignment feature asks for in tests, most of them as objects that
 * do nothing, so a test wires up only what it checks. The user, the content repository and the
 * network state are built once per instance and shared: the sync and launch use cases work on the
 * same repository, and the content gateway and provideNetworkStateProvider see the same
 * always-online state. Attachments come from the storage passed in, and file lookups come from the
 * files function. The class is open so a test can override a provider, such as the upload use
 * case, to reach a real server. A screen going back only raises backs, which tests poll.
 */
package com.torleno.islearn.feature_assignment_impl

import android.content.Context
import android.widget.TextView
import com.torleno.islearn.corecontent.domain.launch.LaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.repository.catalog.CatalogRepository
import com.torleno.islearn.corecontent.repository.content.CatalogGateway
import com.torleno.islearn.corecontent.domain.enrollmentProperties.ILocalEnrollmentPropertiesStorage
import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.homework.IUploadAttemptUseCase
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IUnenrollCatalogContentUseCase
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_api.domain.settings.IAssignmentSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_assignment_impl.di.IAssignmentDependencies
import com.torleno.islearn.feature_assignment_impl.domain.AttemptData
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_downloader_api.IContentFileRepository
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_downloader_api.domain.FileKey
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import java.io.File
import kotlinx.coroutines.flow.flowOf
import org.robolectric.RuntimeEnvironment

/**
 * The assignment feature's dependencies for tests: the learner's content synced from the
 * learning-server stand-in at [baseUrl], the attachments in [storage], their files from [files].
 */
open class TestAssignmentDependencies(
    baseUrl: String,
    private val storage: ILocalAssignmentStorage = NoAttachments,
    private val files: (FileKey) -> File? = { null },
) : IAssignmentDependencies {
    // Built from the server URL with a token auth whose token is token-ann; tests add an account
    // with that same token to their LearningServer.
    private val user = testUser(baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
    // One repository for the whole instance: provideContentRepository, the launch use case and the
    // sync use case all hold this same object, so content synced by one is in the repository the
    // others read.
    private val contentRepository = ContentRepository()
    // Never offline. The same object goes to the content gateway and to
    // provideNetworkStateProvider, so both report the same state.
    private val networkState = object : INetworkStateProvider { override fun isOffline() = false }

    /** How often a screen went back. */
    var backs = 0

    override val internalLinkHandler = object : ITextViewInternalLinkHandler {
        override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
    }
    // Robolectric's application, so views and resources resolve against the app under test.
    override fun provideContext(): Context = RuntimeEnvironment.getApplication()
    override fun provideABTestingEventLogger() = object : IABTestingEventLogger {}
    override fun provideHomeworkStorage() = storage
    override fun provideCoroutineContextProvider() = CoroutineContextProvider.default()
    // The user getter names the outer instance's field explicitly, since inside this object a bare
    // user means the object's own property. The flow emits that one user and completes.
    override fun provideUserRepository() = object : IUserRepository {
        override val user get() = this@TestAssignmentDependencies.user
        override val userFlow get() = flowOf(user)
        override fun requestProfileInfo() = Unit
    }
    // A downloader that does nothing and reports no downloaded files. Each call builds a new one,
    // and provideLaunchContentUseCase takes its own.
    override fun provideDownloader() = object : IDownloader {
        override suspend fun download(contentId: Long) = Unit
        override suspend fun cancel(contentId: Long) = Unit
        override suspend fun delete(contentId: Long) = Unit
        override fun downloadedFiles(contentId: Long) = emptyList<File>()
    }
    override fun provideContentFileRepository() = object : IContentFileRepository {}
    override fun provideContentRepository() = contentRepository
    override fun provideCatalogRepository() = CatalogRepository(CatalogGateway())
    // By default, sending does nothing and never calls the listener, so no result comes back.
    // Tests that send override this with a real UploadAttemptUseCaseFactory.
    override fun provideUploadAttemptUseCase(): IUploadAttemptUseCase = object : IUploadAttemptUseCase {
        override fun invoke(attemptDraft: AttemptDraft, attemptToEditId: Long?, listener: IAttemptUploaderListener) = Unit
    }
    // Reuses the given storage when it also keeps drafts, as the editor test's draft does.
    // Otherwise, picking a file throws UnsupportedOperationException, and sent attempts are
    // dropped.
    override fun provideAttemptDraftStorage() = storage as? ILocalAttemptDraftStorage ?: object : ILocalAttemptDraftStorage {
        override fun addAttachment(contentId: Long, courseId: Long?, title: String, fileSize: Long) =
            throw UnsupportedOperationException("This storage takes no attachments")
        override fun saveSentAttempt(attempt: Attempt) = Unit
    }
    override fun provideUnenrollCatalogContentUseCase() = object : IUnenrollCatalogContentUseCase {}
    // Self-unenrolment is always reported as off, whatever the content.
    override fun provideIsSelfUnenrollEnabledUseCase() = object : IIsSelfUnenrollEnabledUseCase {
        override suspend fun invoke(contentInfo: ContentLaunchInfo) = false
    }
    override fun provideFileOpener() = object : IFileOpener {
        override fun open(file: File) = Unit
        override fun openWithCopyToCache(filePath: String) = Unit
    }
    // Events are dropped, but a logged throwable is thrown again, so an error the feature only
    // logs still fails the test.
    override fun provideAnalyticsLogger() = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = throw throwable
    }
    // Only back is recorded. Opening an attempt, the editor or the gallery does nothing.
    override fun provideAssignmentInfoNavigator() = object : IAssignmentNavigator {
        override fun back() { backs++ }
        override fun openAttempt(data: AttemptData) = Unit
        override fun openAttemptEditor(data: AttemptEditData) = Unit
        override fun openGallery(selectedId: Long, previewIds: Set<Long>, courseId: Long?) = Unit
    }
    override fun provideLocalEnrollmentPropertiesStorage() = object : ILocalEnrollmentPropertiesStorage {}
    override fun provideCheckPrivacyPolicyUseCase() = object : ICheckPrivacyPolicyUseCase {}
    // Gets a fresh downloader of its own but shares contentRepository with the sync use case.
    override fun provideLaunchContentUseCase() = LaunchContentLegacyUseCase(contentRepository, provideDownloader())
    // Syncs for the same user, through a ContentGateway on the always-online state, into the same
    // repository as the rest of this class.
    override fun provideSyncContentUseCase() = SyncContentUseCase(
        testUserProvider { user },
        ContentGateway(networkState),
        contentRepository,
        CoroutineContextProvider.default(),
    )
    // The media picker's own providers, so the editor shows the real picker.
    override fun provideMediaPickerFileTypeViewProvider(): IMediaPickerFileTypeViewProvider = MediaPickerDICompanion.mediaPickerFileTypeViewProvider
    override fun provideOpenMediaPickerFragmentProvider(): IOpenMediaPickerFragmentProvider = MediaPickerDICompanion.openMediaPickerFragmentProvider
    // Reads go to the files function, which by default finds nothing. Saving throws, so a test
    // that needs stored files overrides this provider, as the editor test does with a
    // LocalFileStorage.
    override fun provideLocalFilesStorage() = object : ILocalFilesStorage {
        override fun getFile(key: FileKey): File? = files(key)
        override fun saveFile(key: FileKey, source: File) = throw UnsupportedOperationException("Files here are read only")
    }
    override fun provideNetworkStateProvider() = networkState
    // The preview limit is one million bytes. A new object is built on every call, so setting the
    // limit on one does not change the next.
    override fun provideAssignmentSettings() = object : IAssignmentSettings {
        override var attachmentPreviewMaxFileSize = 1_000_000L
    }
    override fun providePermissionsSettings() = PermissionsSettings(RuntimeEnvironment.getApplication())
}

/** A storage with no attachments in it. */
object NoAttachments : ILocalAssignmentStorage {
    /**
     * Every request gets an empty list, whatever the content, course or link type.
     */
    override fun getAttachments(contentId: Long, courseId: Long?, linkType: AttachmentLinkType) = emptyList<Attachment>()
    /**
     * Updates are ignored, as there is no attachment to update.
     */
    override fun updateLocalAttachmentFileId(attachmentId: Long, fileId: Long) = Unit
    override fun updateLocalAttachmentSendState(attachmentId: Long, sendState: AttachmentSendState, progress: Int) = Unit
    /**
     * Unlike emptyFlow, this flow emits one empty list and then completes, so a collector sees an
     * empty attempts list at once.
     */
    override fun getAttemptsFlow(contentId: Long, courseId: Long?) = flowOf(emptyList<Attempt>())
    override fun getAttempt(attemptId: Long): Attempt? = null
}
