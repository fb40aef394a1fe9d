/*
 * Opens the training screen for a training link, filling in only the fields its link kind carries.
 */
package com.torleno.islearn.feature_app_links_impl.domain.useCase

import com.torleno.islearn.corefeature.INavigateToTrainingUseCase
import com.torleno.islearn.feature_app_links_impl.domain.Link
import javax.inject.Inject

/** Opens the training a link names, on the enrollment or session it names. */
class OpenTrainingInfoLinkUseCase @Inject constructor(
    private val navigateToTraining: INavigateToTrainingUseCase,
) {

    /**
     * Each as? cast gives null unless the link is of that kind. For example, a
     * TrainingWithSelectedSession link sets sessionId and leaves enrollmentId null. isCatalog is
     * true only for CatalogTrainingInfo.
     */
    suspend operator fun invoke(link: Link.TrainingInfoLink) {
        navigateToTraining(
            trainingId = link.trainingId,
            enrollmentId = (link as? Link.TrainingWithFreeSession)?.enrollmentId,
            sessionId = (link as? Link.TrainingWithSelectedSession)?.sessionId,
            isCatalog = link is Link.CatalogTrainingInfo,
        )
    }
}
