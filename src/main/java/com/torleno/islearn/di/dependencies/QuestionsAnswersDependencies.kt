/*
 * Builds the questions-and-answers feature's dependencies as an anonymous
 * IQuestionsAnswersDependencies over an AppComponent. Most members are provide functions that
 * fetch their value on each call, from the receiving component or from the login, terms-of-use,
 * app-links, media picker and core content sources, so this object caches nothing. The question
 * list navigator sends editor and profile requests through the component's navigator and handles
 * back by delegation.
 */
package com.torleno.islearn.di.dependencies

import android.content.Context

import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.corecontent.repository.learningPath.LearningPathRepository
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksComponent
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_questions_answers_impl.di.IQuestionsAnswersDependencies
import com.torleno.islearn.feature_questions_answers_impl.navigation.IQuestionsListNavigator
import com.torleno.islearn.feature_terms_of_use.di.ITermsOfUseComponent
import com.torleno.islearn.feature_terms_of_use.domain.TermsOfUseFeatureToggle
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase

import io.objectbox.BoxStore

internal fun AppComponent.getQuestionsAnswersDependencies(): IQuestionsAnswersDependencies {
    return object : IQuestionsAnswersDependencies {

        /**
         * Returns the value on every call without storing it, as the other provide functions here
         * do.
         */
        override fun provideApplicationContext(): Context {
            return applicationContext
        }

        override fun provideUserProvider(): UserRepository {
            return ILoginComponent.get().userRepository
        }

        override fun provideNetworkStateProvider(): INetworkStateProvider {
            return networkStateProvider
        }

        override fun provideBoxStore(): BoxStore {
            return boxStore
        }

        /**
         * Both terms-of-use values go through ITermsOfUseComponent.get() at call time, so that
         * component only has to exist when a consumer first asks.
         */
        override fun provideTermsOfUseFeatureToggle(): TermsOfUseFeatureToggle {
            return ITermsOfUseComponent.get().termsOfUseFeatureToggle
        }

        override fun provideAnalyticsLogger(): IAnalyticsLogger {
            return analyticsLogger
        }

        override fun provideOpenMediaPickerFragmentProvider(): IOpenMediaPickerFragmentProvider {
            return MediaPickerDICompanion.openMediaPickerFragmentProvider
        }

        override fun provideMediaPickerFileTypeViewProvider(): IMediaPickerFileTypeViewProvider {
            return MediaPickerDICompanion.mediaPickerFileTypeViewProvider
        }

        /**
         * A getter, not a stored value, so each read asks IAppLinksComponent again.
         */
        override val internalLinkHandler: ITextViewInternalLinkHandler
            get() = IAppLinksComponent.get().textViewInternalLinkHandler

        /**
         * Every call creates a new navigator implementing both the list navigator and back
         * navigation, so navigatorDelegate is captured again on each call.
         */
        override fun provideQuestionListNavigator() =
            object : IQuestionsListNavigator, IBaseBackNavigator {
                // Back navigation goes to the navigator taken when this object is created
                private val navigatorDelegate = this@getQuestionsAnswersDependencies.navigator
                // Unlike back, this reads the receiver's navigator at the moment of the call; the
                // content id is passed through unchanged.
                override fun openEditor(contentId: Long) {
                    this@getQuestionsAnswersDependencies.navigator.openQuestionEditor(contentId)
                }

                // The employee id is forwarded as given, and the second argument is always false.
                override fun openPublicProfile(employeeId: String) {
                    this@getQuestionsAnswersDependencies.navigator.openPublicProfile(employeeId, false)
                }

                override fun back() = navigatorDelegate.back()
            }

        /**
         * Taken straight from the core content companion, with no component lookup.
         */
        override fun provideLearningPathRepository(): LearningPathRepository {
            return CoreContentDICompanion.learningPathRepository
        }

        override fun provideOpenComplaintCreation(): IOpenComplaintCreationUseCase {
            return ITermsOfUseComponent.get().openComplaintCreationUseCase
        }
    }
}
