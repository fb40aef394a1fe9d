/*
 * Declares one method per app-level destination. Callers pass plain ids, uids and flags rather
 * than screen objects, except through open, which accepts any alligator screen. How each
 * destination is shown is left to the implementing class.
 */
package com.torleno.islearn.corefeature.navigation

import me.aartikov.alligator.Screen

/**
 * Every app-level destination, for the parts of the app that are not a feature of their own
 * (links, pushes, the main menu).
 */
interface IAppNavigator {

    /**
     * Takes the alligator library's Screen, not corefeature's own ciceroneNavigation.Screen, for
     * destinations that have no method here.
     */
    fun open(screen: Screen)

    fun openGallery()

    /**
     * Defaults declared in an interface apply to every implementation, and overrides may not
     * redeclare them; url defaults to an empty string.
     */
    fun openUrlInit(url: String = "")

    fun openProfile()

    fun openPoints(userUid: String?)

    fun openRanks(userUid: String?)

    fun openBadges(userUid: String?)

    fun openCertificates(userUid: String?)

    fun openSettings()

    fun openMainMenu(menuItem: MainMenuItem? = null)

    fun openEventList()

    fun openOfflineMeeting(eventId: String, isCatalog: Boolean)

    fun openWebinar(eventId: String, isCatalog: Boolean)

    fun openTraining(trainingId: String, enrollmentId: String?, isCatalog: Boolean, isCourse: Boolean)

    fun openQuestionEditor(contentId: Long)

    fun openResourcesBaseLegacy()

    fun openKnowledgeBase()

    fun openQuestionsBank()

    fun openMessaging()

    fun openMoreItem()

    fun openPrivacyPolicy(canAccept: Boolean)

    fun openDownloadSettings()

    fun openPasswordChange()

    fun openPasswordReset(linkToken: String, login: String, accountUrl: String)

    fun openMyCourses()

    fun openCatalog(categoryId: Long?)

    fun openPersonalInfo(isEditMode: Boolean = false)

    fun openEmployeeAppraisal()

    fun openEmployeeAppraisalReview(reviewId: String)

    fun openEmployeeAppraisalReport(employeeId: String, sessionId: String)

    fun openServices()

    /**
     * Only newsId is required; both comment ids default to null.
     */
    fun openNewsView(newsId: String, rootCommentId: String? = null, replyCommentId: String? = null)

    fun openOrgChart()

    /**
     * Overload of the no-argument form, naming a department, its child departments and three
     * display flags.
     */
    fun openOrgChart(
        departmentId: String,
        childDepartmentIds: List<String>,
        isDiagram: Boolean,
        includeChildDepartments: Boolean,
        showDepartmentCard: Boolean,
    )

    fun openEmployeeAvatar(employeeId: String, name: String, avatarUrl: String)

    fun openAboutApp()

    fun openTermsOfUse(accountUrl: String?)

    fun openDownloads()

    fun openBirthdays()

    fun openNewEmployees(employeeId: String?)

    fun openNewEmployeesGallery()

    fun openSendReport()

    fun openOnTheJobTraining()

    fun openOnTheJobTrainingSessionInfo(sessionId: String, fromScreen: String)

    fun openOnTheJobTrainingSessionCreation(employeeId: String)

    fun openOnTheJobTrainingSessionEdit(sessionId: String, isRepeat: Boolean)

    fun openOnTheJobTrainingReport(sessionId: String, checklistName: String)

    fun openOnTheJobTrainingSessionView(sessionId: String, sessionUrl: String)

    fun openPulse()

    fun openPulseSurvey()

    fun openPublicProfile(employeeId: String, isFromOrgChart: Boolean)

    fun openRemark()
}
