/*
 * Builds the view models for five assignment screens: attempt, attempt editor, attempt list,
 * assignment info and gallery. Each extension function makes an anonymous NewInstanceFactory whose
 * create builds one concrete view model from the dependencies held by AssignmentDiCompanion, then
 * asks a ViewModelProvider scoped to the calling fragment for it. The top-level use cases built
 * with plain initializers are made once, when this file's class is first touched, and reused; the
 * properties with getters build a new object on every read. So AssignmentDiCompanion must be ready
 * before any function here is first called.
 */
package com.torleno.islearn.feature_assignment_impl.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torleno.core_download_utils.AndroidDownloadManager
import com.torleno.islearn.corecontent.analytics.ContentDownloadAnalyticsLoggerDelegate
import com.torleno.islearn.corecontent.domain.OpenContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.AnalyticsSourcePreparer
import com.torleno.islearn.corecontent.domain.downloads.CancelDownloadContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.DeleteContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.DownloadContentUseCase
import com.torleno.islearn.corecontent.domain.homework.IGalleryAttachmentsStorage
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corecontentui.presentation.downloads.DownloadStateMapper
import com.torleno.islearn.corecontentui.ui.InfoViewViewStateFactory
import com.torleno.islearn.corecontentui.ui.ToastErrorPresenter
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_assignment_impl.data.AssignmentImprovementFeatureToggle
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.analyticsLogger
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.assignmentSettings
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.assignmentStorage
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.attemptDraftStorage
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.catalogRepository
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.checkPrivacyPolicyUseCase
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.contentFileRepository
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.contentRepository
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.coroutineContextProvider
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.dependencies
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.downloader
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.enrollmentPropertiesStorage
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.fileOpener
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.filesStorage
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.launchContentUseCase
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.navigator
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.networkStateProvider
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.syncContentUseCase
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.uploadAttemptUseCase
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion.userRepository
import com.torleno.islearn.feature_assignment_impl.domain.AssignmentObservable
import com.torleno.islearn.feature_assignment_impl.domain.AttemptData
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData
import com.torleno.islearn.feature_assignment_impl.domain.usecase.DownloadAttachmentUseCase
import com.torleno.islearn.feature_assignment_impl.domain.usecase.DownloadToGalleryUseCase
import com.torleno.islearn.feature_assignment_impl.domain.usecase.GetAttachmentsPreviewUrlUseCase
import com.torleno.islearn.feature_assignment_impl.domain.usecase.OpenAttachmentUseCase
import com.torleno.islearn.feature_assignment_impl.domain.usecase.SendAttemptUseCase
import com.torleno.islearn.feature_assignment_impl.navigation.AssignmentInfoArg
import com.torleno.islearn.feature_assignment_impl.presentation.AttachmentMapper
import com.torleno.islearn.feature_assignment_impl.presentation.AttemptUiDataMapper
import com.torleno.islearn.feature_assignment_impl.presentation.attempt.AttemptState
import com.torleno.islearn.feature_assignment_impl.presentation.attempt.AttemptViewModel
import com.torleno.islearn.feature_assignment_impl.presentation.attemptEditor.AttemptEditorState
import com.torleno.islearn.feature_assignment_impl.presentation.attemptEditor.AttemptEditorViewModel
import com.torleno.islearn.feature_assignment_impl.presentation.attemptList.AttemptListState
import com.torleno.islearn.feature_assignment_impl.presentation.attemptList.AttemptListViewModel
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryData
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryMapper
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryState
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryViewModel
import com.torleno.islearn.feature_assignment_impl.presentation.infoview.AssignmentInfoState
import com.torleno.islearn.feature_assignment_impl.presentation.infoview.AssignmentInfoViewModel
import com.torleno.islearn.feature_assignment_impl.ui.attempt.AttemptFragment
import com.torleno.islearn.feature_assignment_impl.ui.attemptEditor.AttemptEditorFragment
import com.torleno.islearn.feature_assignment_impl.ui.attemptList.AttemptListFragment
import com.torleno.islearn.feature_assignment_impl.ui.gallery.GalleryFragment
import com.torleno.islearn.feature_assignment_impl.ui.infoview.AssignmentInfoFragment

// Shared by every view model created in this file
private val downloadAttachmentUseCase = DownloadAttachmentUseCase(
    assignmentStorage,
    downloader,
    coroutineContextProvider,
    analyticsLogger
)

/**
 * Made once, like the download use case above, and the same instance goes to the attempt, editor
 * and assignment info view models.
 */
private val openAttachmentUseCase = OpenAttachmentUseCase(
    assignmentStorage,
    contentFileRepository,
    coroutineContextProvider,
    analyticsLogger
)

/**
 * Because this is a getter, each read makes a new toggle from userRepository as it stands at that
 * moment. Each view model state therefore gets its own toggle rather than one fixed at file
 * initialization.
 */
private val improvementFeatureToggle get() =
    AssignmentImprovementFeatureToggle(userRepository)

/**
 * Also a getter: every use builds a fresh AttachmentMapper wrapping a fresh
 * GetAttachmentsPreviewUrlUseCase. The attempt, editor and assignment info factories each receive
 * their own mapper.
 */
private val attachmentMapper get() = AttachmentMapper(
    GetAttachmentsPreviewUrlUseCase(
        filesStorage,
        assignmentSettings,
        coroutineContextProvider,
        analyticsLogger
    )
)

/**
 * Returns the AttemptViewModel kept in this fragment's ViewModelStore. The factory runs only when
 * no such view model exists yet, so after a configuration change the stored instance comes back
 * and the attemptData passed on later calls is not used.
 */
internal fun AttemptFragment.getAttemptViewModel(attemptData: AttemptData): AttemptViewModel {
    // create ignores modelClass and always builds an AttemptViewModel, so this factory only suits
    // the get call at the end of this function.
    val factory = object : ViewModelProvider.NewInstanceFactory() {
        // The cast to U holds only because get below asks for AttemptViewModel::class.java, the
        // type built here.
        @Suppress("UNCHECKED_CAST")
        override fun <U : ViewModel?> create(modelClass: Class<U>): U = AttemptViewModel(
            AttemptState.default(
                improvementFeatureToggle,
                attemptData.courseId,
                attemptData.attemptServerId,
                attemptData.contentId
            ),
            userRepository.userFlow,
            assignmentStorage,
            fileOpener,
            downloadAttachmentUseCase,
            openAttachmentUseCase,
            attachmentMapper,
            navigator,
            AttemptUiDataMapper(resources)
        ) as U
    }

    // The fragment acts as the ViewModelStoreOwner, and the class name serves as the default key.
    // Two calls on the same fragment therefore share one instance.
    return ViewModelProvider(this, factory).get(AttemptViewModel::class.java)
}

/**
 * Builds the editor view model from the edit data. A new SendAttemptUseCase is built for each view
 * model, while the attachment-opening use case is the shared file-level instance.
 */
internal fun AttemptEditorFragment.getAttemptEditorViewModel(
    data: AttemptEditData
): AttemptEditorViewModel {
    val factory = object : ViewModelProvider.NewInstanceFactory() {
        // The cast is checked only by the get call below, which requests AttemptEditorViewModel.
        // The ABTesting logger and the other dependencies are read from the companion at the
        // moment create runs.
        @Suppress("UNCHECKED_CAST")
        override fun <U : ViewModel?> create(modelClass: Class<U>): U = AttemptEditorViewModel(
            AttemptEditorState.default(
                data,
                improvementFeatureToggle
            ),
            fileOpener,
            contentRepository,
            assignmentStorage,
            attemptDraftStorage,
            openAttachmentUseCase,
            SendAttemptUseCase(
                contentRepository,
                enrollmentPropertiesStorage,
                attemptDraftStorage,
                uploadAttemptUseCase,
                analyticsLogger,
                coroutineContextProvider
            ),
            analyticsLogger,
            attachmentMapper,
            navigator,
            dependencies.provideABTestingEventLogger(),
            filesStorage
        ) as U
    }

    // An existing editor view model for this fragment is returned as is, keeping its state; data
    // only seeds the first instance.
    return ViewModelProvider(this, factory).get(AttemptEditorViewModel::class.java)
}

/**
 * courseId may be null and is passed unchanged into the state. AttemptListState.default takes
 * courseId first and assignmentId second, the reverse of this function's parameters.
 */
internal fun AttemptListFragment.getAttemptListViewModel(
    assignmentId: Long,
    courseId: Long?
): AttemptListViewModel {
    val factory = object : ViewModelProvider.NewInstanceFactory() {
        // Builds the list view model from storage and a resource-based mapper only, with no
        // attachment or navigation dependencies.
        @Suppress("UNCHECKED_CAST")
        override fun <U : ViewModel?> create(modelClass: Class<U>): U =
            AttemptListViewModel(
                AttemptListState.default(courseId, assignmentId),
                assignmentStorage,
                AttemptUiDataMapper(resources)
            ) as U
    }

    // The returned view model is retained by this fragment's store, so assignmentId and courseId
    // take effect only on the first call.
    return ViewModelProvider(this, factory).get(AttemptListViewModel::class.java)
}

/**
 * Builds the most heavily wired view model here. One ContentLaunchInfo, one download analytics
 * delegate and one error presenter are each made inside create and handed to several consumers, so
 * those consumers see the same objects.
 */
internal fun AssignmentInfoFragment.getAssignmentInfoViewModel(
    args: AssignmentInfoArg,
): AssignmentInfoViewModel {
    val factory = object : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <U : ViewModel?> create(modelClass: Class<U>): U {
            // Takes content id, catalog and push flags, and parent course id from the args, and
            // passes null in the second, sixth and seventh positions. The same launchInfo feeds
            // both the initial state and AssignmentObservable, so both describe the same content.
            val launchInfo = ContentLaunchInfo(
                args.contentId,
                null,
                args.fromCatalog,
                args.fromPush,
                args.parentCourseId,
                null,
                null
            )
            // Shared by the download, delete and cancel use cases below, so all three report
            // through one delegate.
            val downloadAnalyticsLogger = ContentDownloadAnalyticsLoggerDelegate(analyticsLogger)
            // Uses CoroutineContextProvider.default() rather than the companion's provider. The
            // same instance is passed both to the view model and to DownloadStateMapper.
            val downloadContentUseCase = DownloadContentUseCase(
                downloadAnalyticsLogger,
                downloader,
                CoroutineContextProvider.default(),
                false,
                AnalyticsSourcePreparer,
                analyticsLogger
            )
            // Gets its context from dependencies.provideContext(), not from the fragment. The
            // presenter goes both to DownloadStateMapper and directly to the view model.
            val errorPresenter = ToastErrorPresenter(
                dependencies.provideContext(),
                SimpleThreeTenCurrentDateProvider()
            )
            // Arguments are positional, so their order must match the constructor.
            // CancelDownloadContentUseCase takes AnalyticsSourcePreparer before the boolean flag,
            // while the download and delete use cases take the flag first.
            return AssignmentInfoViewModel(
                AssignmentInfoState.default(
                    improvementFeatureToggle,
                    launchInfo
                ),
                assignmentStorage,
                AssignmentObservable(
                    contentRepository,
                    catalogRepository,
                    launchInfo
                ),
                resources,
                navigator,
                checkPrivacyPolicyUseCase,
                launchContentUseCase,
                openAttachmentUseCase,
                downloadAttachmentUseCase,
                coroutineContextProvider,
                fileOpener,
                attachmentMapper,
                OpenContentUseCase(
                    coroutineContextProvider,
                    syncContentUseCase,
                    contentRepository
                ),
                analyticsLogger,
                downloadContentUseCase,
                DeleteContentUseCase(
                    downloadAnalyticsLogger,
                    downloader,
                    CoroutineContextProvider.default(),
                    false,
                    AnalyticsSourcePreparer,
                    analyticsLogger
                ),
                CancelDownloadContentUseCase(
                    downloadAnalyticsLogger,
                    downloader,
                    CoroutineContextProvider.default(),
                    AnalyticsSourcePreparer,
                    false,
                    analyticsLogger
                ),
                InfoViewViewStateFactory,
                DownloadStateMapper(
                    errorPresenter = errorPresenter,
                    downloadContentUseCase = downloadContentUseCase
                ),
                UIContentItemMapper(
                    StringPreparer(
                        resources = resources,
                        typeNameProvider = ContentTypeNameProviderV2(resources)
                    )
                ),
                errorPresenter,
                userRepository,
                dependencies.provideUnenrollCatalogContentUseCase(),
                dependencies.provideIsSelfUnenrollEnabledUseCase(),
            ) as U
        }
    }

    // create, and everything built inside it, runs only when this fragment's store has no
    // AssignmentInfoViewModel yet.
    return ViewModelProvider(this, factory).get(AssignmentInfoViewModel::class.java)
}

/**
 * Wraps the selected id, preview ids and optional course id into GalleryData, which seeds the
 * initial gallery state.
 */
internal fun GalleryFragment.getGalleryViewModel(
    courseId: Long?,
    selectedId: Long,
    previewIds: Set<Long>
): GalleryViewModel {
    val factory = object : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <U : ViewModel?> create(modelClass: Class<U>): U {
            // The explicit cast throws ClassCastException when create runs if assignmentStorage
            // does not implement IGalleryAttachmentsStorage. requireContext() throws
            // IllegalStateException if the fragment is not attached, so this must be called while
            // it is attached. The gallery builds its own GetAttachmentsPreviewUrlUseCase for
            // GalleryMapper instead of using attachmentMapper.
            return GalleryViewModel(
                GalleryState.default(GalleryData(courseId, selectedId, previewIds)),
                assignmentStorage as IGalleryAttachmentsStorage,
                GalleryMapper(
                    GetAttachmentsPreviewUrlUseCase(
                        filesStorage,
                        assignmentSettings,
                        coroutineContextProvider,
                        analyticsLogger
                    )
                ),
                DownloadToGalleryUseCase(
                    AndroidDownloadManager(
                        requireContext(),
                        analyticsLogger,
                        networkStateProvider
                    )
                ),
                navigator,
            ) as U
        }
    }
    // Returns the gallery view model held by this fragment's store. If one already exists, the
    // newly passed ids are not applied.
    return ViewModelProvider(this, factory).get(GalleryViewModel::class.java)
}
