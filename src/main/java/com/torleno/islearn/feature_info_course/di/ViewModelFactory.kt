/*
 * Builds the CourseInfoViewModel by hand, creating its use cases, mappers and presenters from
 * CourseInfoDICompanion.dependencies rather than through the Dagger component. ViewModelProvider
 * calls the factory only when the fragment's view-model store holds no CourseInfoViewModel yet. So
 * this whole object graph is built once per store and reused after configuration changes. The
 * launch info taken from the args feeds both the course use case and the initial state. The course
 * use case gets its presenter only after the view model that the presenter wraps has been built.
 */
package com.torleno.islearn.feature_info_course.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torleno.islearn.corecontent.analytics.ContentDownloadAnalyticsLoggerDelegate
import com.torleno.islearn.corecontent.domain.CheckReviewAppOnCompletionUseCase
import com.torleno.islearn.corecontent.domain.downloads.AnalyticsSourcePreparer
import com.torleno.islearn.corecontent.domain.downloads.CancelDownloadContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.DeleteContentUseCase
import com.torleno.islearn.corecontent.domain.downloads.DownloadContentUseCase
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corecontentui.presentation.downloads.DownloadStateMapper
import com.torleno.islearn.corecontentui.ui.InfoViewViewStateFactory
import com.torleno.islearn.corecontentui.ui.ToastErrorPresenter
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_info_course.domain.CourseInfoUseCase
import com.torleno.islearn.feature_info_course.navigation.CourseInfoArgs
import com.torleno.islearn.feature_info_course.presentation.CourseInfoPresenter
import com.torleno.islearn.feature_info_course.presentation.CourseInfoState
import com.torleno.islearn.feature_info_course.presentation.CourseInfoViewModel
import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Because an existing view model is returned as is, args only take effect on the first call for a
 * given fragment store. Later calls with different args still get the first view model.
 */
fun getCourseInfoViewModel(fragment: CourseInfoFragment, args: CourseInfoArgs): CourseInfoViewModel {
    return ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
        // The cast at the end assumes modelClass is CourseInfoViewModel, which holds for the get
        // call at the bottom of this function.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Four fields of args go into ContentLaunchInfo. withLaunch is not among them and is
            // passed to the initial state separately.
            val info = with(args) {
                ContentLaunchInfo(
                    contentId = contentId,
                    parentCourseId = parentCourseId,
                    fromCatalog = fromCatalog,
                    fromPush = fromPush
                )
            }
            // The use case gets its own scope, made from a new Job plus the default context from
            // CoroutineContextProvider. Its coroutines are therefore children of that Job and not
            // of a view-model scope.
            val courseInfoUseCase = CourseInfoUseCase(
                info,
                CourseInfoDICompanion.dependencies.provideContentRepository(),
                CourseInfoDICompanion.dependencies.provideCatalogRepository(),
                CourseInfoDICompanion.dependencies.provideStatisticsRepository(),
                CourseInfoDICompanion.dependencies.provideLaunchContentUseCase(),
                CourseInfoDICompanion.dependencies.provideSyncContentUseCase(),
                CoroutineScope(Job() + CoroutineContextProvider.default().default),
                CourseInfoDICompanion.dependencies.provideAnalyticsLogger()
            )
            val checkReviewAppOnCompletionUseCase = CheckReviewAppOnCompletionUseCase(
                CourseInfoDICompanion.dependencies.provideContentRepository(),
                CourseInfoDICompanion.dependencies.providerSetIsAfterCompletedCourseUseCase()
            )

            // This one delegate logs for all three download use cases below, so their download
            // analytics go through the same instance.
            val analyticsDownloadsLogger =
                ContentDownloadAnalyticsLoggerDelegate(analyticsLogger = CourseInfoDICompanion.dependencies.provideAnalyticsLogger())

            // Download, delete and cancel each receive their own provideDownloader() result and
            // the default context provider. Here AnalyticsSourcePreparer is passed by name after
            // the false flag.
            val downloadContentUseCase = DownloadContentUseCase(
                analyticsDownloadsLogger,
                CourseInfoDICompanion.dependencies.provideDownloader(),
                CoroutineContextProvider.default(),
                false,
                analyticsSourcePreparer = AnalyticsSourcePreparer,
                analyticsLogger = CourseInfoDICompanion.dependencies.provideAnalyticsLogger()
            )
            val deleteContentUseCase = DeleteContentUseCase(
                analyticsDownloadsLogger,
                CourseInfoDICompanion.dependencies.provideDownloader(),
                CoroutineContextProvider.default(),
                false,
                analyticsSourcePreparer = AnalyticsSourcePreparer,
                analyticsLogger = CourseInfoDICompanion.dependencies.provideAnalyticsLogger()
            )
            // Unlike the two calls above, AnalyticsSourcePreparer comes before the false flag
            // here, because this constructor takes both by position. Keep this order if the
            // parameters change.
            val cancelDownloadContentUseCase = CancelDownloadContentUseCase(
                analyticsDownloadsLogger,
                CourseInfoDICompanion.dependencies.provideDownloader(),
                CoroutineContextProvider.default(),
                AnalyticsSourcePreparer,
                false,
                analyticsLogger = CourseInfoDICompanion.dependencies.provideAnalyticsLogger()
            )

            // This one presenter is passed both to DownloadStateMapper and to the view model. It
            // is built on the application context rather than on the fragment.
            val presenter = ToastErrorPresenter(
                context = CourseInfoDICompanion.dependencies.provideApplicationContext(),
                threeTenDateProvider = SimpleThreeTenCurrentDateProvider()
            )

            // These resources are read once when the view model is created. They are shared by the
            // view model and by StringPreparer and ContentTypeNameProviderV2.
            val resources = fragment.resources

            // Use case and presenter reference each other, so the presenter is attached after the
            // view model exists; courseInfoUseCase.setPresenter runs before the view model is returned.
            return with(CourseInfoDICompanion.dependencies) {
                // Arguments are positional, so their order must match CourseInfoViewModel's
                // constructor. provideUserRepository().user is read once here, and its value at
                // creation time is what the view model receives.
                CourseInfoViewModel(
                    CourseInfoState.default(
                        info,
                        launchedFromOtherFeature = args.withLaunch
                    ),
                    courseInfoUseCase,
                    resources,
                    provideCheckPrivacyPolicyUseCase(),
                    provideNavigator(),
                    provideUserRepository().user,
                    provideAssignmentImprovementFeatureToggle(),
                    checkReviewAppOnCompletionUseCase,
                    downloadContentUseCase,
                    deleteContentUseCase,
                    cancelDownloadContentUseCase,
                    InfoViewViewStateFactory,
                    DownloadStateMapper(presenter, downloadContentUseCase),
                    presenter,
                    UIContentItemMapper(StringPreparer(resources, ContentTypeNameProviderV2(resources))),
                    provideABTestingEventLogger(),
                    provideUnenrollCatalogContentUseCase(),
                    provideIsSelfUnenrollEnabledUseCase(),
                    provideContentCompletionObserver(),
                    provideABExperimentsFeatureToggleProvider()
                ).also { viewModel ->
                    courseInfoUseCase.setPresenter(
                        CourseInfoPresenter(
                            viewModel,
                            provideContentLauncher(),
                            CoroutineContextProvider.default()
                        )
                    )
                }
            } as T
        }
    }).get(CourseInfoViewModel::class.java)
}
