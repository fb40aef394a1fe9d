/*
 * Declares what the reviews feature's graph exposes, and keeps its one live instance in the
 * companion, set by init and read by get.
 */
package com.torleno.islearn.feature_course_reviews_impl.di

import com.torleno.islearn.feature_course_reviews_impl.ui.ReviewsCommentsFragment
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * One component per process, so the reviews storages it holds are shared by every reviews screen.
 */
@FeatureScope
@Component(dependencies = [ICourseReviewsDependencies::class], modules = [ReviewsModule::class])
interface ICourseReviewsComponent {

    val viewModelFactory: MultiViewModelFactory

    fun inject(fragment: ReviewsCommentsFragment)

    companion object {
        private var mComponent: ICourseReviewsComponent? = null

        // Calling init again replaces the component, so screens built later get fresh, empty
        // storages, while view models already built keep the old ones.
        fun init(dependencies: ICourseReviewsDependencies) {
            mComponent = DaggerICourseReviewsComponent.builder()
                .iCourseReviewsDependencies(dependencies)
                .build()
        }

        // Throws until init has run, so any caller must come after init in startup order.
        fun get(): ICourseReviewsComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
