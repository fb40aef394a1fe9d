/*
 * Binds the review feature's API interfaces for the content screens. None of the bindings is
 * scoped, so every request runs its method again. The certificate store and the view model are
 * read from ReviewAppDiCompanion at each request rather than built here.
 */
package com.torleno.islearn.di.modules

import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider
import com.torleno.islearn.feature_review_app_api.IAddViewedCertificateUseCase
import com.torleno.islearn.feature_review_app_api.IIncCompletedCourseCountUseCase
import com.torleno.islearn.feature_review_app_api.IReviewAppView
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase
import com.torleno.islearn.feature_review_app_impl.ReviewAppView
import com.torleno.islearn.feature_review_app_impl.di.ReviewAppDiCompanion
import com.torleno.islearn.feature_review_app_impl.domain.certificate.AddViewedCertificateUseCase
import dagger.Module
import dagger.Provides

/**
 * The review request the content screens raise, from the review feature's own classes; the course
 * counting use cases' API interfaces declare no member yet, so they are plain instances.
 */
@Module
class ReviewAppModule {

    /**
     * Each call reads the companion's current certificatePreferencesStore and pairs it with a
     * newly made date provider.
     */
    @Provides
    fun addViewedCertificateUseCase(): IAddViewedCertificateUseCase = AddViewedCertificateUseCase(
        ReviewAppDiCompanion.certificatePreferencesStore,
        SimpleCurrentDateProvider()
    )

    /**
     * Builds a new anonymous object for each request; with no members to call, it carries no
     * state.
     */
    @Provides
    fun incCompletedCourseCountUseCase(): IIncCompletedCourseCountUseCase =
        object : IIncCompletedCourseCountUseCase {}

    @Provides
    fun reviewAppView(): IReviewAppView = ReviewAppView()

    /**
     * Delegates to ReviewAppDiCompanion on each request, so whether readers share one view model
     * is decided there.
     */
    @Provides
    fun reviewAppViewModel(): IReviewAppViewModel = ReviewAppDiCompanion.getReviewAppViewModel()

    @Provides
    fun setIsAfterCompletedCourseUseCase(): ISetIsAfterCompletedCourseUseCase =
        object : ISetIsAfterCompletedCourseUseCase {}
}
