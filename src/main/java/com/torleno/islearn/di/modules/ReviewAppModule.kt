package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_review_app_api.IAddViewedCertificateUseCase
import com.torleno.islearn.feature_review_app_api.IIncCompletedCourseCountUseCase
import com.torleno.islearn.feature_review_app_api.IReviewAppView
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase
import dagger.Module
import dagger.Provides

/**
 * The review request the content screens raise. Its API interfaces declare no member yet, so each
 * binding is a plain instance.
 */
@Module
class ReviewAppModule {

    @Provides
    fun addViewedCertificateUseCase(): IAddViewedCertificateUseCase = object : IAddViewedCertificateUseCase {}

    @Provides
    fun incCompletedCourseCountUseCase(): IIncCompletedCourseCountUseCase =
        object : IIncCompletedCourseCountUseCase {}

    @Provides
    fun reviewAppView(): IReviewAppView = object : IReviewAppView {}

    @Provides
    fun reviewAppViewModel(): IReviewAppViewModel = object : IReviewAppViewModel {}

    @Provides
    fun setIsAfterCompletedCourseUseCase(): ISetIsAfterCompletedCourseUseCase =
        object : ISetIsAfterCompletedCourseUseCase {}
}
