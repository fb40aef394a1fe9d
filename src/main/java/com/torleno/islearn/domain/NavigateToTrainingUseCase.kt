/*
 * Sends a training link's ids to the app navigator, which opens the training screen; the call
 * suspends, so it runs from a coroutine.
 */
package com.torleno.islearn.domain

import com.torleno.islearn.corefeature.INavigateToTrainingUseCase
import com.torleno.islearn.corefeature.navigation.IAppNavigator

/**
 * Opens a training that a link names on the app's training screen. That screen takes the
 * enrollment but no session, so a link naming a session opens its training.
 */
class NavigateToTrainingUseCase(
    private val navigator: IAppNavigator,
) : INavigateToTrainingUseCase {

    /**
     * isCourse is always false here.
     */
    override suspend fun invoke(trainingId: String, enrollmentId: String?, sessionId: String?, isCatalog: Boolean) =
        navigator.openTraining(trainingId, enrollmentId, isCatalog, isCourse = false)
}
