/*
 * Supplies the learning path feature's dependency set to the tests, built over a user, a content
 * repository and a content navigator chosen by each test. The fragment tests pass an instance to
 * ILearningPathInfoComponent.init before they open a screen. Feature toggles and the self-unenroll
 * check answer false, and the link handler and audio and app-store pieces do nothing. Training and
 * conversation opening are sent to NavigationModule.navigator at call time, so a test that
 * replaces that global navigator receives those commands.
 */
package com.torleno.islearn.feature_info_learning_path

import android.widget.TextView
import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontent.repository.learningPath.LearningPathRepository
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.feature_course_reviews_impl.di.ReviewsListComponentProvider
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoDependencies
import com.torleno.islearn.feature_messaging_api.CourseConversation
import com.torleno.islearn.feature_events_impl.ui.TrainingTypeUtils

/**
 * The learning path screens' dependencies as the app hands them, over the test's user, content
 * repository and content navigator; a course conversation opens through the app's navigator.
 */
class TestLearningPathDependencies(
    private val user: LearnUser,
    private val contentRepository: ContentRepository,
    private val contentNavigator: IContentNavigator,
) : ILearningPathInfoDependencies {
    /**
     * Built once per dependency set, so every provideLearningPathRepository call returns the same
     * repository. provideReviewsListComponentProvider and provideTrainingTypeUtils, by contrast,
     * build a new object on each call.
     */
    private val learningPathRepository = LearningPathRepository()

    /**
     * Does nothing, so links inside text views stay as plain text.
     */
    override val internalLinkHandler = object : ITextViewInternalLinkHandler {
        override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
    }
    override fun provideReviewsListComponentProvider() = ReviewsListComponentProvider()
    override fun provideContentRepository() = contentRepository
    /**
     * The lambda gives back the constructor's user each time the provider is asked.
     */
    override fun provideUserProvider() = testUserProvider { user }
    /**
     * Always off, so the mappers take their path that ignores assignment improvements.
     */
    override fun provideAssignmentImprovementFeatureToggle() = object : IAssignmentImprovementFeatureToggle {
        override val isEnabled = false
    }
    /**
     * Always false for any launch info, so no details section depends on self-unenroll being
     * allowed.
     */
    override fun provideIsSelfUnenrollEnabledUseCase() = object : IIsSelfUnenrollEnabledUseCase {
        override suspend fun invoke(contentInfo: ContentLaunchInfo) = false
    }
    override fun provideLearningPathRepository() = learningPathRepository
    override fun provideContentNavigator() = contentNavigator
    /**
     * Empty bodies compile only because these interfaces declare no abstract members. The objects
     * supply nothing of their own.
     */
    override fun provideAudioPlayerEventProviderFactory() = object : IAudioPlayerEventProviderFactory {}
    override fun provideAudioPlayerFragmentProvider() = object : IAudioPlayerFragmentProvider {}
    override fun provideAppStoreNavigator() = object : IAppStoreNavigator {}
    override fun provideTrainingTypeUtils() = TrainingTypeUtils()
    /**
     * Always opens as part of a course and not from the catalog, with the registration passed
     * through as given, which may be null. LearningPathInfoFragmentTest checks that it becomes a
     * TrainingScreen command.
     */
    override fun openTraining(trainingId: String, registrationId: String?) =
        NavigationModule.navigator.openTraining(trainingId, registrationId, isCatalog = false, isCourse = true)
    /**
     * NavigationModule.navigator is read on each call, not captured, so the recording navigator a
     * test installs just before clicking is the one used.
     */
    override fun openCourseConversation(conversation: CourseConversation) = NavigationModule.navigator.openConversation(conversation)
}
