/*
 * Gives the assignment feature one shared place to reach the collaborators it gets from outside. A
 * host passes an IAssignmentDependencies implementation to init, and each property then forwards
 * to the matching provide call on it. Nothing is cached here, so every read calls dependencies
 * again. The implementation decides whether the same instance comes back each time. init must run
 * before any property is read.
 */
package com.torleno.islearn.feature_assignment_impl.di

import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.ISyncContentUseCase
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.enrollmentProperties.ILocalEnrollmentPropertiesStorage
import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.homework.IUploadAttemptUseCase
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.settings.IAssignmentSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_downloader_api.IContentFileRepository
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase

/**
 * As a Kotlin object this is a single instance, so the dependencies reference is shared by every
 * class that reads these properties.
 */
object AssignmentDiCompanion {
    /**
     * Reading any property before this is set throws UninitializedPropertyAccessException. Because
     * the setter is public, assigning it directly has the same effect as calling init.
     */
    lateinit var dependencies: IAssignmentDependencies

    /**
     * Calling this again replaces the reference. Later property reads see the new implementation,
     * but objects already taken from the old one are not swapped.
     */
    fun init(dependencies: IAssignmentDependencies) {
        this.dependencies = dependencies
    }

    /**
     * This forwards to provideHomeworkStorage, not to a function with assignment in its name. Both
     * names therefore refer to the same provider.
     */
    val assignmentStorage: ILocalAssignmentStorage
        get() = dependencies.provideHomeworkStorage()

    val coroutineContextProvider: CoroutineContextProvider
        get() = dependencies.provideCoroutineContextProvider()

    val userRepository: IUserRepository
        get() = dependencies.provideUserRepository()

    val downloader: IDownloader
        get() = dependencies.provideDownloader()

    val contentFileRepository: IContentFileRepository
        get() = dependencies.provideContentFileRepository()

    val contentRepository: IContentRepository
        get() = dependencies.provideContentRepository()

    val catalogRepository: ICatalogRepository
        get() = dependencies.provideCatalogRepository()

    val uploadAttemptUseCase: IUploadAttemptUseCase
        get() = dependencies.provideUploadAttemptUseCase()

    val attemptDraftStorage: ILocalAttemptDraftStorage
        get() = dependencies.provideAttemptDraftStorage()

    val fileOpener: IFileOpener
        get() = dependencies.provideFileOpener()

    val analyticsLogger: IAnalyticsLogger
        get() = dependencies.provideAnalyticsLogger()

    /**
     * This is backed by provideAssignmentInfoNavigator, so changing navigation for this feature
     * means changing that provider.
     */
    val navigator: IAssignmentNavigator
        get() = dependencies.provideAssignmentInfoNavigator()

    val enrollmentPropertiesStorage: ILocalEnrollmentPropertiesStorage
        get() = dependencies.provideLocalEnrollmentPropertiesStorage()

    val checkPrivacyPolicyUseCase: ICheckPrivacyPolicyUseCase
        get() = dependencies.provideCheckPrivacyPolicyUseCase()

    val launchContentUseCase: ILaunchContentLegacyUseCase
        get() = dependencies.provideLaunchContentUseCase()

    val syncContentUseCase: ISyncContentUseCase
        get() = dependencies.provideSyncContentUseCase()

    val mediaPickerFileTypeViewProvider: IMediaPickerFileTypeViewProvider
        get() = dependencies.provideMediaPickerFileTypeViewProvider()

    val mediaPickerFragmentProvider: IOpenMediaPickerFragmentProvider
        get() = dependencies.provideOpenMediaPickerFragmentProvider()

    val filesStorage: ILocalFilesStorage
        get() = dependencies.provideLocalFilesStorage()

    val networkStateProvider: INetworkStateProvider
        get() = dependencies.provideNetworkStateProvider()

    val assignmentSettings: IAssignmentSettings
        get() = dependencies.provideAssignmentSettings()

    val permissionsSettings: PermissionsSettings
        get() = dependencies.providePermissionsSettings()

    /**
     * Unlike the other properties, this reads a property of dependencies rather than calling a
     * provide function. Whether it returns a fixed or recomputed value depends on how the
     * implementation declares it.
     */
    val internalLinkHandler: ITextViewInternalLinkHandler
        get() = dependencies.internalLinkHandler
}
