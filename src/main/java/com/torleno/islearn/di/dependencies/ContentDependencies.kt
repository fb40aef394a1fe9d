/*
 * Turns the app component into the dependency objects of course info, learning track, learning
 * path info, search and the downloader. Each extension returns a new anonymous object. Its members
 * forward to the component, to the content module's shared repositories and use cases in
 * CoreContentDICompanion, or to NavigationModule.navigator. Since the members are getters or
 * functions, that lookup happens on every call rather than once. The private helpers at the top
 * are shared by all five builders.
 */
package com.torleno.islearn.di.dependencies

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torleno.islearn.corecontent.PdfViewerFeatureToggle
import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.statistics.IStatisticsRepository
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.domain.contentInfo.ContentLauncher
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_assignment_impl.data.AssignmentImprovementFeatureToggle
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.feature_content_list_api.IContentListController
import com.torleno.islearn.feature_course_reviews_impl.di.ReviewsListComponentProvider
import com.torleno.islearn.feature_downloader.di.IDownloaderDependencies
import com.torleno.islearn.feature_info_course.di.ICourseInfoDependencies
import com.torleno.islearn.feature_info_course.navigation.ICourseInfoNavigator
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoDependencies
import com.torleno.islearn.feature_events_impl.ui.TrainingTypeUtils
import com.torleno.islearn.feature_messaging_api.CourseConversation
import com.torleno.islearn.feature_info_learning_track_impl.di.ILearningTrackDependencies
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.navigation.SearchNavigator
import com.torleno.islearn.search.di.ISearchDependencies

/*
 * The content features' dependencies, built from the app component. The start builds these
 * features before the main activity sets the navigators and the signed-in user's module, so those
 * (and the login component's user) are read through getters, on first use.
 */

/** The signed-in user, as the login component keeps it (the one the main activity hands on). */
private val signedInUser: UserRepository get() = ILoginComponent.get().userRepository

/** Content opens on the app's stack: the root navigator is the core feature's one for the process. */
private fun contentNavigator(): IContentNavigator =
    ContentNavigator(ICoreFeatureComponent.instance.rootNavigatorProvider)

/** The audio player's feature holds only its bindings, so there is no player to hand on. */
private val audioPlayerEventProviderFactory = object : IAudioPlayerEventProviderFactory {}
/**
 * Like the event factory above, this is one object for the whole process, handed out by both
 * course info and learning path info.
 */
private val audioPlayerFragmentProvider = object : IAudioPlayerFragmentProvider {}

/**
 * Each call builds a new dependencies object, and nothing in it is cached, so repeated provide
 * calls may return fresh objects.
 */
internal fun AppComponent.getCourseInfoDependencies(): ICourseInfoDependencies {
    // Inside the anonymous object, this means the object itself, so the component is captured
    // under another name; the other builders do the same.
    val instance = this
    return object : ICourseInfoDependencies {
        override val internalLinkHandler get() = instance.internalLinkHandler
        override fun provideApplicationContext(): Context = instance.applicationContext
        /**
         * The same CoreContentDICompanion repository that the learning track and learning path
         * builders hand out, so all three features share it.
         */
        override fun provideContentRepository(): IContentRepository = CoreContentDICompanion.contentRepository

        /**
         * Taken from CoreContentDICompanion, whereas search below reads the component's own
         * catalogRepository.
         */
        override fun provideCatalogRepository() = CoreContentDICompanion.catalogRepository

        /** No player in the build records statistics, so none is kept to send. */
        override fun provideStatisticsRepository() = object : IStatisticsRepository {
            // Returns at once; a new object of this kind is made on each call of
            // provideStatisticsRepository.
            override suspend fun sendSavedStatistics() = Unit
        }

        /**
         * Goes through the component's function, so each call builds a new
         * LaunchContentLegacyUseCase over the content repository and the downloader.
         */
        override fun provideLaunchContentUseCase() = instance.provideLaunchContentLegacyUseCase()

        override fun provideSyncContentUseCase() = CoreContentDICompanion.syncContentUseCase

        override fun provideAnalyticsLogger() = instance.analyticsLogger
        override fun providerSetIsAfterCompletedCourseUseCase() = instance.setIsAfterCompletedCourseUseCase
        override fun provideDownloader() = instance.downloader
        override fun provideCheckPrivacyPolicyUseCase() = instance.checkPrivacyPolicyUseCase

        /**
         * A new navigator is made on each call, and back reads NavigationModule.navigator only
         * when invoked, so building it needs no navigator yet.
         */
        override fun provideNavigator() = object : ICourseInfoNavigator {
            override fun back() = NavigationModule.navigator.back()
        }

        override fun provideUserRepository() = signedInUser
        /**
         * A new toggle on each call, built over the user repository the login component holds at
         * that moment.
         */
        override fun provideAssignmentImprovementFeatureToggle() = AssignmentImprovementFeatureToggle(signedInUser)
        override fun provideABTestingEventLogger() = instance.abTestingEventLogger

        override fun provideUnenrollCatalogContentUseCase() = CoreContentDICompanion.unenrollCatalogContentUseCase

        override fun provideIsSelfUnenrollEnabledUseCase() = CoreContentDICompanion.isSelfUnenrollEnabledUseCase
        override fun provideContentCompletionObserver() = instance.contentCompletionObserver
        override fun provideABExperimentsFeatureToggleProvider() = instance.abExperimentsFeatureToggleProvider

        /** Whether a PDF opens in the app's viewer (a plain page here) is the remote switch's. */
        override fun provideContentLauncher() = ContentLauncher(
            contentNavigator(),
            instance.fileOpener,
            PdfViewerFeatureToggle(FirebaseRemoteConfig.getInstance()),
            instance.coroutineContextProvider,
        )

        /**
         * These are the process-wide objects from the top of the file, not new ones.
         */
        override fun provideAudioPlayerEventProviderFactory() = audioPlayerEventProviderFactory
        override fun provideAudioPlayerFragmentProvider() = audioPlayerFragmentProvider
        override fun provideAppStoreNavigator() = instance.appStoreNavigator
    }
}

/**
 * The learning track needs only the link handler, the content repository and the user, each looked
 * up when it is read.
 */
internal fun AppComponent.getLearningTrackDependencies(): ILearningTrackDependencies {
    val instance = this
    return object : ILearningTrackDependencies {
        override val internalLinkHandler get() = instance.internalLinkHandler
        override fun provideContentRepository(): IContentRepository = CoreContentDICompanion.contentRepository
        override fun provideUserProvider(): IUserProvider = signedInUser
    }
}

internal fun AppComponent.getLearningPathInfoDependencies(): ILearningPathInfoDependencies {
    val instance = this
    return object : ILearningPathInfoDependencies {
        override val internalLinkHandler get() = instance.internalLinkHandler
        /**
         * A new ReviewsListComponentProvider on every call.
         */
        override fun provideReviewsListComponentProvider() = ReviewsListComponentProvider()
        override fun provideContentRepository(): IContentRepository = CoreContentDICompanion.contentRepository
        override fun provideUserProvider(): IUserProvider = signedInUser
        override fun provideAssignmentImprovementFeatureToggle() = AssignmentImprovementFeatureToggle(signedInUser)
        /**
         * Opens the conversation through whatever navigator NavigationModule holds at the time of
         * the call.
         */
        override fun openCourseConversation(conversation: CourseConversation) = NavigationModule.navigator.openConversation(conversation)
        override fun provideTrainingTypeUtils() = TrainingTypeUtils()
        /**
         * Always passes isCatalog as false and isCourse as true, whatever training or registration
         * is given; registrationId may be null and is passed on unchanged.
         */
        override fun openTraining(trainingId: String, registrationId: String?) =
            NavigationModule.navigator.openTraining(trainingId, registrationId, isCatalog = false, isCourse = true)
        override fun provideIsSelfUnenrollEnabledUseCase() = CoreContentDICompanion.isSelfUnenrollEnabledUseCase
        override fun provideLearningPathRepository() = CoreContentDICompanion.learningPathRepository
        /**
         * Uses the same helper at the top as course info's launcher, with each call making a new
         * ContentNavigator.
         */
        override fun provideContentNavigator() = contentNavigator()
        override fun provideAudioPlayerEventProviderFactory() = audioPlayerEventProviderFactory
        override fun provideAudioPlayerFragmentProvider() = audioPlayerFragmentProvider
        override fun provideAppStoreNavigator() = instance.appStoreNavigator
    }
}

/**
 * Search reads its context, user and catalog through getters, so they follow the component and the
 * login component at each access.
 */
internal fun AppComponent.getSearchDependencies(): ISearchDependencies {
    val instance = this
    return object : ISearchDependencies {
        override val userProvider: IUserProvider get() = signedInUser
        override val context: Context get() = instance.applicationContext
        override val catalogRepository get() = instance.catalogRepository
        /**
         * Each call pairs the application context with a new ContentNavigator.
         */
        override fun provideSearchNavigator() = SearchNavigator(instance.applicationContext, contentNavigator())
        /**
         * Type names are resolved against the application context's resources, not an activity's.
         */
        override fun provideTypeNameProvider() = ContentTypeNameProviderV2(instance.applicationContext.resources)

        /** The content list's controller declares no member yet. */
        override fun provideContentListController() = object : IContentListController {}

        override fun provideEmptyListImageFeatureToggle() = instance.emptyListImageFeatureToggle
        /**
         * Looks up the knowledge base component on each call and asks its provider to create a new
         * search page.
         */
        override fun provideKnowledgeBaseSearchPage() = IKnowledgeBaseComponent.get().searchFragmentProvider.create()
        /**
         * Each query given here is handed to the knowledge base's synchronizer, which is again
         * looked up on every call.
         */
        override fun setKnowledgeBaseQuery(query: String) = IKnowledgeBaseComponent.get().knowledgeBaseSearchSynchronizer.setQuery(query)
    }
}

/**
 * The downloader takes the user when it is built, at the start, before the main activity sets the
 * app component's user provider; and the login component's repository opens the user's database
 * when made. So it gets a provider that reads that repository at each use.
 */
internal fun AppComponent.getDownloaderDependencies(): IDownloaderDependencies {
    val instance = this
    return object : IDownloaderDependencies {
        /**
         * Read from the component on each access.
         */
        override val contentFilesProvider get() = instance.contentFilesProvider
        /**
         * The wrapper is made once with this dependencies object, but every member reads
         * signedInUser anew, so it follows whichever repository the login component holds at that
         * read.
         */
        override val userProvider: IUserProvider = object : IUserProvider {
            override val user get() = signedInUser.user
            override val features get() = signedInUser.features
            override val userFlow get() = signedInUser.userFlow
            override val featureFlow get() = signedInUser.featureFlow
            override fun isAuthenticated() = signedInUser.isAuthenticated()
        }
        override val coroutineContextProvider get() = instance.coroutineContextProvider
    }
}
