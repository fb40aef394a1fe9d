/*
 * Routes a content link to the content screen, choosing the overload by the identifier's form. For
 * a course training link, it opens the training after the content.
 */
package com.torleno.islearn.feature_app_links_impl.domain.useCase

import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.corefeature.INavigateToTrainingUseCase
import com.torleno.islearn.feature_app_links_impl.domain.ContentIdentifier
import com.torleno.islearn.feature_app_links_impl.domain.Link
import javax.inject.Inject

/**
 * Opens the content a link names; a course's training link opens the training over its course.
 */
class OpenContentInfoLinkUseCase @Inject constructor(
    private val navigateToContent: INavigateToContentUseCase,
    private val navigateToTraining: INavigateToTrainingUseCase,
) {

    suspend operator fun invoke(link: Link.ContentInfoLink) {
        // Only CatalogContentInfo counts as catalog content; every other content link passes
        // false.
        val isCatalogContent = link is Link.CatalogContentInfo
        // An Id goes to the Long overload and a Uid to the String one. courseId is passed exactly
        // as the link holds it.
        when (val contentId = link.contentId) {
            is ContentIdentifier.Id -> navigateToContent(
                contentId = contentId.id,
                courseId = link.courseId,
                isCatalogContent = isCatalogContent,
            )
            is ContentIdentifier.Uid -> navigateToContent(
                contentId = contentId.uid,
                courseId = link.courseId,
                isCatalogContent = isCatalogContent,
            )
        }
        // This runs only after content navigation returns, with no enrollment or session and
        // isCatalog false, so the training opens without a preset session.
        if (link is Link.CourseTrainingWithFreeSession) {
            navigateToTraining(
                trainingId = link.trainingId,
                enrollmentId = null,
                sessionId = null,
                isCatalog = false,
            )
        }
    }
}
