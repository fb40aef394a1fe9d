package com.torleno.islearn.corecontent.domain

import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase

/**
 * Asks for an app review after a course is completed, by marking that moment through
 * [setIsAfterCompletedCourseUseCase]. The players and the course screen build it; no line calls
 * it yet, and the content repository has no members to read completion from, so it holds both.
 */
class CheckReviewAppOnCompletionUseCase(
    private val contentRepository: IContentRepository,
    private val setIsAfterCompletedCourseUseCase: ISetIsAfterCompletedCourseUseCase,
)
