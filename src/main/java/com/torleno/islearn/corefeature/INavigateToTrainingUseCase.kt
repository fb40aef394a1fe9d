package com.torleno.islearn.corefeature

/** Opens a training from an app link. */
interface INavigateToTrainingUseCase {

    /** On the enrollment or session given, if any; a catalog training opens as the catalog's. */
    suspend operator fun invoke(
        trainingId: String,
        enrollmentId: String?,
        sessionId: String?,
        isCatalog: Boolean,
    )
}
