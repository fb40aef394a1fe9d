/*
 * Lists everything the learning path screens take from outside the feature. The component's
 * builder needs one object of this type. The fragments receive the reviews, audio, app store and
 * link values through injection. The view models are instead built by hand from the provide
 * methods, read off ILearningPathInfoComponent.dependencies. The last two methods are actions the
 * feature calls back into, not values it keeps.
 */
package com.torleno.islearn.feature_info_learning_path.di

import com.torleno.islearn.feature_messaging_api.CourseConversation
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.corecontent.repository.learningPath.LearningPathRepository
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_course_reviews_api.IReviewsListComponentProvider
import com.torleno.islearn.feature_events_api.utils.ITrainingTypeUtils

/**
 * What the learning path screens need from the app: the learner's items and the paths' chapters,
 * the navigator the path's courses open through, and what the main screen's injector sets.
 */
interface ILearningPathInfoDependencies {
    /**
     * Read only by the details tab's injection; unlike the other values it is a property, not a
     * provide method.
     */
    val internalLinkHandler: ITextViewInternalLinkHandler

    /**
     * Called once for each fragment that is injected, the screen and the details tab alike.
     */
    fun provideReviewsListComponentProvider(): IReviewsListComponentProvider

    /**
     * Feeds both view models: the courses' live items and the path's own item.
     */
    fun provideContentRepository(): IContentRepository

    fun provideUserProvider(): IUserProvider

    fun provideAssignmentImprovementFeatureToggle(): IAssignmentImprovementFeatureToggle

    fun provideIsSelfUnenrollEnabledUseCase(): IIsSelfUnenrollEnabledUseCase

    /**
     * Source of the chapters flow and of the refresh call that LearningPathInfoViewModel makes.
     */
    fun provideLearningPathRepository(): LearningPathRepository

    fun provideContentNavigator(): IContentNavigator

    fun provideAudioPlayerEventProviderFactory(): IAudioPlayerEventProviderFactory

    fun provideAudioPlayerFragmentProvider(): IAudioPlayerFragmentProvider

    fun provideAppStoreNavigator(): IAppStoreNavigator

    /** Names a training row's type. */
    fun provideTrainingTypeUtils(): ITrainingTypeUtils

    /** A training row opens the training's page, as a part of a course. */
    fun openTraining(trainingId: String, registrationId: String?)

    /** The expert row's contact button: the conversation with the course's expert, the course attached. */
    fun openCourseConversation(conversation: CourseConversation)
}
