/*
 * Declares what a host must implement to give the assignment feature its context, storages,
 * repositories, use cases, media picker providers, network state and settings.
 * AssignmentDiCompanion.init takes one implementation and then reads from it on every property
 * access. Each provide function may therefore be called many times, and the implementation alone
 * decides whether it hands back a shared or a fresh object.
 */
package com.torleno.islearn.feature_assignment_impl.di

import android.content.Context
import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.ISyncContentUseCase
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.enrollmentProperties.ILocalEnrollmentPropertiesStorage
import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.homework.IUploadAttemptUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IUnenrollCatalogContentUseCase
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.settings.IAssignmentSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_downloader_api.IContentFileRepository
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase

/**
 * Every member is abstract, so an implementation must supply all of them, including those that
 * AssignmentDiCompanion has no property for.
 */
interface IAssignmentDependencies {
    /**
     * This is the only member declared as a val. AssignmentDiCompanion.internalLinkHandler reads
     * it on each access instead of calling a function.
     */
    val internalLinkHandler: ITextViewInternalLinkHandler
    /**
     * AssignmentDiCompanion has no property for the context. Code that needs it must go through
     * AssignmentDiCompanion.dependencies.
     */
    fun provideContext(): Context

    /**
     * AssignmentDiCompanion does not forward this logger either, so it is reachable only through
     * AssignmentDiCompanion.dependencies.
     */
    fun provideABTestingEventLogger(): IABTestingEventLogger

    /**
     * AssignmentDiCompanion exposes this as assignmentStorage, so the storage appears under both
     * the homework and the assignment name.
     */
    fun provideHomeworkStorage(): ILocalAssignmentStorage

    fun provideCoroutineContextProvider(): CoroutineContextProvider

    fun provideUserRepository(): IUserRepository

    fun provideDownloader(): IDownloader

    fun provideContentFileRepository(): IContentFileRepository

    fun provideContentRepository(): IContentRepository

    fun provideCatalogRepository(): ICatalogRepository

    fun provideUploadAttemptUseCase(): IUploadAttemptUseCase

    fun provideAttemptDraftStorage(): ILocalAttemptDraftStorage

    /**
     * This and the self-unenroll check below have no matching property in AssignmentDiCompanion,
     * unlike the use cases around them.
     */
    fun provideUnenrollCatalogContentUseCase(): IUnenrollCatalogContentUseCase

    fun provideIsSelfUnenrollEnabledUseCase(): IIsSelfUnenrollEnabledUseCase

    fun provideFileOpener(): IFileOpener

    fun provideAnalyticsLogger(): IAnalyticsLogger

    /**
     * AssignmentDiCompanion exposes this as navigator, so the assignment-info name here and the
     * shorter name there refer to the same object.
     */
    fun provideAssignmentInfoNavigator(): IAssignmentNavigator

    fun provideLocalEnrollmentPropertiesStorage(): ILocalEnrollmentPropertiesStorage

    fun provideCheckPrivacyPolicyUseCase(): ICheckPrivacyPolicyUseCase

    fun provideLaunchContentUseCase(): ILaunchContentLegacyUseCase

    fun provideSyncContentUseCase(): ISyncContentUseCase

    fun provideMediaPickerFileTypeViewProvider(): IMediaPickerFileTypeViewProvider

    fun provideOpenMediaPickerFragmentProvider(): IOpenMediaPickerFragmentProvider

    fun provideLocalFilesStorage(): ILocalFilesStorage

    /**
     * Each read of AssignmentDiCompanion.networkStateProvider calls this again. An implementation
     * that builds a new provider per call yields separate instances per read.
     */
    fun provideNetworkStateProvider(): INetworkStateProvider

    fun provideAssignmentSettings(): IAssignmentSettings

    fun providePermissionsSettings(): PermissionsSettings

}
