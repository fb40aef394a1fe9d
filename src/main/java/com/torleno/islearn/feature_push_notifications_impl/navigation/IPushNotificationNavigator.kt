/*
 * Declares one method per destination a tapped push can open; most take nothing, while the
 * training, news and session report methods carry the ids their screens need.
 */
package com.torleno.islearn.feature_push_notifications_impl.navigation

/**
 * The screens a tapped push notification opens; the app's navigation implements it, so the
 * handler names no other feature's screens.
 */
interface IPushNotificationNavigator {
    fun openMainMenu()

    fun openBadges()

    fun openPoints()

    fun openCertificates()

    fun openEventList()

    /**
     * Takes the same trainingId and registrationId pair that a training invitation's route
     * carries.
     */
    fun openTraining(trainingId: String, registrationId: String)

    /** A news push opens the item alone; a comment push also names the thread to scroll to. */
    fun openNewsView(pushId: String, rootCommentId: String? = null, replyCommentId: String? = null)

    fun openPulseSurvey()

    fun openOnTheJobTrainingSessionList()

    fun openOnTheJobTrainingSessionReport(sessionId: String, notificationText: String)

    fun openDownloads()
}
