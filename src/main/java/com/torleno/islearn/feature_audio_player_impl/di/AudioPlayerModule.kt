/*
 * Dagger module that builds CheckReviewAppOnCompletionUseCase from the content repository and the
 * use case that sets the after-completed-course flag, so the audio player's component can inject
 * it.
 */
package com.torleno.islearn.feature_audio_player_impl.di

import com.torleno.islearn.corecontent.domain.CheckReviewAppOnCompletionUseCase
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase
import dagger.Module
import dagger.Provides

@Module
class AudioPlayerModule {

    /**
     * Unscoped, so every injection gets a new instance.
     */
    @Provides
    fun provideCheckReviewAppOnCompletionUseCase(
        contentRepository: IContentRepository,
        setIsAfterCompletedCourseUseCase: ISetIsAfterCompletedCourseUseCase,
    ): CheckReviewAppOnCompletionUseCase =
        CheckReviewAppOnCompletionUseCase(contentRepository, setIsAfterCompletedCourseUseCase)
}
