/*
 * Adapts AppComponent to the assignment feature's IAssignmentDependencies contract with an
 * anonymous object whose providers are plain lookups or small constructions. Values come from
 * three places: fields of the receiving component such as the file opener, analytics logger,
 * network state and context; static module entry points such as CoreContentDICompanion,
 * ILoginComponent, IDownloaderComponent, IAppLinksComponent and MediaPickerDICompanion; and the
 * object's own providers, which provideUploadAttemptUseCase calls to assemble its factory. Nothing
 * is cached, so each provider reflects the current state of those sources at the moment the
 * feature calls it.
 */
package com.torleno.islearn.di.dependencies

import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.UnenrollCatalogContentUseCase
import com.torleno.islearn.corecontent.repository.catalog.CatalogRepository
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontent.repository.enrollmentProperties.LocalEnrollmentPropertiesStorage
import com.torleno.islearn.corecontent.repository.file.LocalFileStorage
import com.torleno.islearn.corecontent.repository.homework.LocalAssignmentStorage
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_account_impl.settings.AssignmentSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksComponent
import com.torleno.islearn.feature_assignment_impl.di.IAssignmentDependencies
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_downloader.di.IDownloaderComponent
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_downloader_api.IFileRepository
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.navigation.AssignmentNavigator
import com.torleno.islearn.proxy.UploadAttemptUseCaseFactory
import com.torleno.islearn.utils.FileOpener

/**
 * Builds the assignment feature's dependencies from the app component.
 */
fun AppComponent.getAssignmentDependencies(): IAssignmentDependencies =
    object : IAssignmentDependencies {
        // This is resolved through IAppLinksComponent.get() on each read of the property, not once
        // when the object is created.
        override val internalLinkHandler: com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
            get() = IAppLinksComponent.get().textViewInternalLinkHandler

        // Returns the same CoreContentDICompanion.localHomeworkStorage as
        // provideAttemptDraftStorage, so homework data and attempt drafts go through one storage
        // type and lookup.
        override fun provideHomeworkStorage(): com.torleno.islearn.corecontent.repository.homework.LocalAssignmentStorage =
            CoreContentDICompanion.localHomeworkStorage

        override fun provideCoroutineContextProvider(): CoroutineContextProvider =
            CoroutineContextProvider.default()

        // The downloader and the file repository both come from IDownloaderComponent.instance, so
        // that component must be initialised before either is requested.
        override fun provideDownloader(): IDownloader = IDownloaderComponent.instance.downloader

        override fun provideContentFileRepository(): IFileRepository =
            IDownloaderComponent.instance.fileRepository

        override fun provideFileOpener(): FileOpener = fileOpener

        override fun provideLocalEnrollmentPropertiesStorage(): LocalEnrollmentPropertiesStorage =
            CoreContentDICompanion.localEnrollmentPropertiesStorage

        // The content and catalog repositories are plain CoreContentDICompanion lookups, like the
        // sync, files and unenroll providers further down.
        override fun provideContentRepository(): ContentRepository =
            CoreContentDICompanion.contentRepository

        override fun provideUserRepository(): UserRepository = ILoginComponent.get().userRepository

        override fun provideCatalogRepository(): CatalogRepository =
            CoreContentDICompanion.catalogRepository

        override fun provideAttemptDraftStorage(): LocalAssignmentStorage =
            CoreContentDICompanion.localHomeworkStorage

        // This is the receiver's analytics logger; provideUploadAttemptUseCase passes the same
        // field directly instead of calling this provider.
        override fun provideAnalyticsLogger(): IAnalyticsLogger = analyticsLogger

        // Forwards to provideLaunchContentLegacyUseCase() and returns the result typed as
        // ILaunchContentLegacyUseCase.
        override fun provideLaunchContentUseCase(): ILaunchContentLegacyUseCase =
            provideLaunchContentLegacyUseCase()

        // Passes the receiver's checkPrivacyPolicyUseCase straight through, and the return type is
        // inferred from that field.
        override fun provideCheckPrivacyPolicyUseCase() = checkPrivacyPolicyUseCase

        override fun provideSyncContentUseCase(): SyncContentUseCase =
            CoreContentDICompanion.syncContentUseCase

        override fun provideLocalFilesStorage(): LocalFileStorage =
            CoreContentDICompanion.contentFilesStorage

        // Read from ILoginComponent.get() on each call, the same entry point that supplies the
        // user repository.
        override fun provideAssignmentSettings(): AssignmentSettings =
            ILoginComponent.get().assignmentSettings

        override fun provideNetworkStateProvider(): INetworkStateProvider =
            networkStateProvider

        // A new PermissionsSettings is built around the application context on every call, so no
        // instance is shared between callers.
        override fun providePermissionsSettings(): PermissionsSettings =
            PermissionsSettings(applicationContext)

        // Returns the same application context that providePermissionsSettings wraps.
        override fun provideContext() = applicationContext

        override fun provideABTestingEventLogger(): IABTestingEventLogger = abTestingEventLogger

        override fun provideUnenrollCatalogContentUseCase(): UnenrollCatalogContentUseCase =
            CoreContentDICompanion.unenrollCatalogContentUseCase

        override fun provideIsSelfUnenrollEnabledUseCase(): IsSelfUnenrollEnabledUseCase =
            CoreContentDICompanion.isSelfUnenrollEnabledUseCase

        // Both media picker providers come from MediaPickerDICompanion rather than from the app
        // component.
        override fun provideOpenMediaPickerFragmentProvider(): IOpenMediaPickerFragmentProvider =
            MediaPickerDICompanion.openMediaPickerFragmentProvider

        override fun provideMediaPickerFileTypeViewProvider(): IMediaPickerFileTypeViewProvider =
            MediaPickerDICompanion.mediaPickerFileTypeViewProvider

        // A new AssignmentNavigator is built on each call. It uses the application context, the
        // navigator in scope here, and the root navigator provider of
        // ICoreFeatureComponent.instance.
        override fun provideAssignmentInfoNavigator(): IAssignmentNavigator =
            AssignmentNavigator(
                applicationContext,
                navigator,
                ICoreFeatureComponent.instance.rootNavigatorProvider
            )

        // The local files storage and the attempt draft storage come from the same
        // CoreContentDICompanion calls as provideLocalFilesStorage and provideAttemptDraftStorage.
        // The homework gateway is looked up directly.
        override fun provideUploadAttemptUseCase() =
            UploadAttemptUseCaseFactory(
                provideLocalFilesStorage(),
                provideAttemptDraftStorage(),
                CoreContentDICompanion.homeworkGateway,
                provideUserRepository(),
                analyticsLogger
            )
    }
