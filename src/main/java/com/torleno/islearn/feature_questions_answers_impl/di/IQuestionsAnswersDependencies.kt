/*
 * Declares the services the questions and answers feature needs from outside it;
 * QuestionsAnswersDiCompanion.init stores one implementation, and the feature reads it from there.
 * Each member hands over one service, so the feature depends on these interfaces and types, not on
 * how the app builds them.
 */
package com.torleno.islearn.feature_questions_answers_impl.di

import android.content.Context
import com.torleno.islearn.corecontent.repository.learningPath.LearningPathRepository
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_api.presentation.view.IMediaPickerFileTypeViewProvider
import com.torleno.islearn.feature_questions_answers_impl.navigation.IQuestionsListNavigator
import com.torleno.islearn.feature_terms_of_use.domain.TermsOfUseFeatureToggle
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import io.objectbox.BoxStore

/**
 * What the questions and answers feature takes from the app
 * (di/dependencies/QuestionsAnswersDependencies.kt): the members are those the app's adapter hands
 * on. Of the feature only the questions list's rows are in the app, and no screen builds them yet.
 */
interface IQuestionsAnswersDependencies {

    /** Links in a question's text open inside the app. */
    val internalLinkHandler: ITextViewInternalLinkHandler

    fun provideApplicationContext(): Context

    fun provideUserProvider(): UserRepository

    fun provideNetworkStateProvider(): INetworkStateProvider

    /**
     * ObjectBox's BoxStore, handed in from outside rather than opened by the feature.
     */
    fun provideBoxStore(): BoxStore

    fun provideTermsOfUseFeatureToggle(): TermsOfUseFeatureToggle

    fun provideAnalyticsLogger(): IAnalyticsLogger

    fun provideOpenMediaPickerFragmentProvider(): IOpenMediaPickerFragmentProvider

    fun provideMediaPickerFileTypeViewProvider(): IMediaPickerFileTypeViewProvider

    /**
     * Returns the navigator the questions list uses to leave it, for the editor or a public
     * profile.
     */
    fun provideQuestionListNavigator(): IQuestionsListNavigator

    fun provideLearningPathRepository(): LearningPathRepository

    fun provideOpenComplaintCreation(): IOpenComplaintCreationUseCase
}
