package com.torleno.islearn.feature_assignment_impl.ui.infoview

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.enrollmentProperties.ILocalEnrollmentPropertiesStorage
import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.homework.IUploadAttemptUseCase
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IUnenrollCatalogContentUseCase
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener
import com.torleno.islearn.corecontentui.R as ContentUiR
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
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion
import com.torleno.islearn.feature_assignment_impl.di.IAssignmentDependencies
import com.torleno.islearn.feature_assignment_impl.navigation.AssignmentInfoArg
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_downloader_api.IContentFileRepository
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import java.io.File
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/** The assignment info screen syncs on opening and shows the assignment the stand-in assigned. */
@RunWith(RobolectricTestRunner::class)
class AssignmentInfoFragmentTest {

    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.content.assign(
            "u-ann",
            JsonParser.parseString(
                """{"id": 77, "type": "assignment", "title": "Evacuation plan essay",
                   "progress": {"status": "in_progress"}}"""
            ).asJsonObject
        )
    }

    @After
    fun tearDown() = server.stop()

    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
    private val contentRepository = ContentRepository()
    private val networkState = object : INetworkStateProvider { override fun isOffline() = false }

    private val dependencies = object : IAssignmentDependencies {
        override val internalLinkHandler = object : ITextViewInternalLinkHandler {
            override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
        }
        override fun provideContext(): Context = RuntimeEnvironment.getApplication()
        override fun provideABTestingEventLogger() = object : IABTestingEventLogger {}
        override fun provideHomeworkStorage() = object : ILocalAssignmentStorage {
            override fun getAttachments(contentId: Long, courseId: Long?, linkType: AttachmentLinkType) =
                emptyList<com.torleno.islearn.corecontent.domain.model.content.Attachment>()
            override fun updateLocalAttachmentFileId(attachmentId: Long, fileId: Long) = Unit
            override fun updateLocalAttachmentSendState(attachmentId: Long, sendState: AttachmentSendState, progress: Int) = Unit
        }
        override fun provideCoroutineContextProvider() = CoroutineContextProvider.default()
        override fun provideUserRepository() = object : IUserRepository {
            override val user get() = this@AssignmentInfoFragmentTest.user
            override val userFlow get() = flowOf(user)
            override fun requestProfileInfo() = Unit
        }
        override fun provideDownloader() = object : IDownloader {
            override suspend fun download(contentId: Long) = Unit
            override suspend fun cancel(contentId: Long) = Unit
            override suspend fun delete(contentId: Long) = Unit
        }
        override fun provideContentFileRepository() = object : IContentFileRepository {}
        override fun provideContentRepository() = contentRepository
        override fun provideCatalogRepository() = object : ICatalogRepository {}
        override fun provideUploadAttemptUseCase() = object : IUploadAttemptUseCase {
            override fun invoke(attemptDraft: AttemptDraft, attemptToEditId: Long?, listener: IAttemptUploaderListener) = Unit
        }
        override fun provideAttemptDraftStorage() = object : ILocalAttemptDraftStorage {}
        override fun provideUnenrollCatalogContentUseCase() = object : IUnenrollCatalogContentUseCase {}
        override fun provideIsSelfUnenrollEnabledUseCase() = object : IIsSelfUnenrollEnabledUseCase {
            override suspend fun invoke(contentInfo: ContentLaunchInfo) = false
        }
        override fun provideFileOpener() = object : IFileOpener {
            override fun open(file: File) = Unit
            override fun openWithCopyToCache(filePath: String) = Unit
        }
        override fun provideAnalyticsLogger() = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = throw throwable
        }
        override fun provideAssignmentInfoNavigator() = object : IAssignmentNavigator { override fun back() = Unit }
        override fun provideLocalEnrollmentPropertiesStorage() = object : ILocalEnrollmentPropertiesStorage {}
        override fun provideCheckPrivacyPolicyUseCase() = object : ICheckPrivacyPolicyUseCase {}
        override fun provideLaunchContentUseCase() = object : ILaunchContentLegacyUseCase {}
        override fun provideSyncContentUseCase() = SyncContentUseCase(
            testUserProvider { user },
            ContentGateway(networkState),
            contentRepository,
            CoroutineContextProvider.default(),
        )
        override fun provideMediaPickerFileTypeViewProvider(): IMediaPickerFileTypeViewProvider = throw UnsupportedOperationException()
        override fun provideOpenMediaPickerFragmentProvider(): IOpenMediaPickerFragmentProvider = throw UnsupportedOperationException()
        override fun provideLocalFilesStorage() = object : ILocalFilesStorage {
            override fun getFile(key: com.torleno.islearn.feature_downloader_api.domain.FileKey): File? = null
        }
        override fun provideNetworkStateProvider() = networkState
        override fun provideAssignmentSettings() = object : IAssignmentSettings {
            override var attachmentPreviewMaxFileSize = 0L
        }
        override fun providePermissionsSettings() = PermissionsSettings(RuntimeEnvironment.getApplication())
    }

    @Test
    fun showsTheAssignmentTheSyncBrings() {
        AssignmentDiCompanion.init(dependencies)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AssignmentInfoFragment.newInstance(AssignmentInfoArg(77, false, false, null))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val title = view.requireViewById<TextView>(ContentUiR.id.title)

        val deadline = System.currentTimeMillis() + 5_000
        while (title.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("Evacuation plan essay", title.text.toString())
        assertEquals("Assignment", view.requireViewById<TextView>(ContentUiR.id.tvType).text.toString())
    }
}
