/*
 * Routes navigation requests from the feature modules to one of two underlying navigators, turning
 * a call such as openCatalog(categoryId) into a screen object with its arguments filled in.
 * Screens of the alligator Screen type go to the activity-based LearnAppNavigator. Screens of the
 * ciceroneNavigation Screen type go to RootNavigatorProvider, which also handles back, clear and
 * root replacement. Which path a call takes is fixed at compile time by the declared type of the
 * screen passed to the overloaded open methods, not by any check at run time. The class keeps no
 * state of its own beyond the two navigators it is given.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.achievements.navigation.BadgesScreen
import com.torleno.islearn.achievements.navigation.CertificatesScreen
import com.torleno.islearn.achievements.navigation.PointsScreen
import com.torleno.islearn.achievements.navigation.RanksScreen
import com.torleno.islearn.content_list_impl.navigation.ContentListScreen
import com.torleno.islearn.content_list_impl.navigation.DownloadsScreen
import com.torleno.islearn.corecontent.domain.courses.ContentListType
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.corefeature.navigation.MainMenuItem
import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator
import com.torleno.islearn.feature_account_impl.navigation.LoginScreen
import com.torleno.islearn.feature_account_impl.navigation.UrlInitScreen
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.StartError
import com.torleno.islearn.feature_birthdays_impl.navigation.BirthdaysScreen
import com.torleno.islearn.feature_competency_appraisal_impl.navigation.CompetencyDetailReportScreen
import com.torleno.islearn.feature_events_api.EventScreenType
import com.torleno.islearn.feature_events_api.EventType
import com.torleno.islearn.feature_events_impl.domain.navigation.ScreenEvent
import com.torleno.islearn.feature_events_impl.navigation.TrainingScreen
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseScreen
import com.torleno.islearn.feature_knowledge_base_legacy.navigation.ResourcesBaseScreen
import com.torleno.islearn.feature_messaging_api.CourseConversation
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.navigation.ConversationScreen
import com.torleno.islearn.feature_messaging_impl.navigation.MessagingScreen
import com.torleno.islearn.feature_new_employees_impl.navigation.NewEmployeesGalleryScreen
import com.torleno.islearn.feature_new_employees_impl.navigation.NewEmployeesScreen
import com.torleno.islearn.feature_news_and_banners_impl.navigation.NewsViewScreen
import com.torleno.islearn.feature_on_the_job_training_api.FromScreen
import com.torleno.islearn.feature_on_the_job_training_api.OnTheJobTrainingMode
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.OnTheJobTrainingScreen
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.SessionReportScreen
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.SessionViewScreen
import com.torleno.islearn.feature_onboarding_impl.navigation.OnboardingScreen
import com.torleno.islearn.feature_org_chart_impl.navigation.OrgChartScreen
import com.torleno.islearn.feature_password_change_impl.navigation.PasswordChangeScreen
import com.torleno.islearn.feature_password_reset_api.ResetPasswordData
import com.torleno.islearn.feature_privacy_policy_impl.domain.PrivacyPolicyArgs
import com.torleno.islearn.feature_privacy_policy_impl.navigation.ScreenPrivacyPolicy
import com.torleno.islearn.feature_profile_impl.navigation.PersonalInfoScreen
import com.torleno.islearn.feature_profile_impl.navigation.ProfileScreen
import com.torleno.islearn.feature_public_profile_impl.navigation.EmployeeAvatarScreen
import com.torleno.islearn.feature_public_profile_impl.navigation.PublicProfileScreen
import com.torleno.islearn.feature_pulse.navigation.PulseScreen
import com.torleno.islearn.feature_pulse.navigation.PulseSurveyScreen
import com.torleno.islearn.feature_questions_answers_api.domain.ContentId
import com.torleno.islearn.feature_questions_answers_impl.navigation.QuestionEditorScreen
import com.torleno.islearn.feature_questions_bank_impl.navigation.ScreenQuestionsBank
import com.torleno.islearn.feature_remark.navigation.RemarkTestListScreen
import com.torleno.islearn.feature_services_impl.navigation.ServicesScreen
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator
import com.torleno.islearn.feature_supervisor_requests_impl.navigation.LearnerRequestsList
import com.torleno.islearn.feature_supervisor_requests_impl.navigation.SupervisorRequestsListScreen
import com.torleno.islearn.feature_supervisor_requests_impl.navigation.SupervisorRequestsScreen
import com.torleno.islearn.feature_terms_of_use.navigation.ComplaintScreen
import com.torleno.islearn.feature_terms_of_use.navigation.SendReportScreen
import com.torleno.islearn.feature_terms_of_use.navigation.TermsOfUseScreen
import com.torleno.islearn.feature_terms_of_use_api.domain.ComplaintSource
import com.torleno.islearn.settings.navigation.AboutAppScreen
import com.torleno.islearn.settings.navigation.DownloadSettingsScreen
import com.torleno.islearn.settings.navigation.SettingsScreen

import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.feature_employee_appraisal_impl.navigation.CompetencyReviewScreen
import ispring.islearn.feature_employee_appraisal_impl.navigation.EmployeeAppraisalScreen

import javax.inject.Inject

import me.aartikov.alligator.Screen

/**
 * Implements five navigator interfaces, so each feature can depend on its own narrow interface
 * while all of them share one instance per FeatureScope component. The navigator parameter is
 * marked deprecated in favour of fragment navigation, so every call that still reaches it goes
 * through the activity-based navigator.
 */
@FeatureScope
class NavigationDecorator @Inject constructor(
    @Deprecated("Use navigation by fragment not activity")
    private val navigator: LearnAppNavigator,
    private val rootNavigator: RootNavigatorProvider,
) :
    IAppNavigator, ISupervisorRequestsNavigator, IBaseNavigator, IAccountNavigator, IUrlInitNavigator {
    /**
     * Back is delegated to rootNavigator alone, whichever navigator opened the current screen.
     */
    override fun back() {
        rootNavigator.back()
    }

    /**
     * Public overload for alligator screens. Kotlin picks between this and the private overload at
     * the end by the static type of the argument, so every openX method below whose screen has
     * this type ends up on the activity navigator.
     */
    override fun open(screen: Screen) {
        navigator.openScreen(screen)
    }

    /**
     * Has the same effect as the private open overload, but is public so callers that already hold
     * a cicerone Screen can push it onto the root navigator directly.
     */
    override fun openScreen(screen: com.torleno.islearn.corefeature.ciceroneNavigation.Screen) {
        rootNavigator.open(screen)
    }

    /**
     * Passes count straight through; rootNavigator alone decides what happens for zero, or for a
     * count larger than the stack.
     */
    override fun clear(count: Int) {
        rootNavigator.clear(count)
    }

    override fun openGallery() {
        open(OnboardingScreen)
    }

    /**
     * Not part of any interface. It uses openAsRoot rather than open, the same call that
     * openMainMenu uses, unlike most methods here. The overload below calls it with NO_ERROR.
     */
    fun openUrlInit(error: StartError, url: String) {
        rootNavigator.openAsRoot(
            UrlInitScreen(error, url)
        )
    }

    override fun openLogin(settings: LoginSettings) {
        open(
            LoginScreen(settings)
        )
    }

    /**
     * This is the interface entry point for a start without an error: it fills in
     * StartError.NO_ERROR, so callers only supply the address.
     */
    override fun openUrlInit(url: String) {
        openUrlInit(StartError.NO_ERROR, url)
    }

    override fun openProfile() {
        open(ProfileScreen)
    }

    override fun openPoints(userUid: String?) {
        open(PointsScreen(userUid))
    }

    override fun openRanks(userUid: String?) {
        open(RanksScreen(userUid))
    }

    override fun openBadges(userUid: String?) {
        open(BadgesScreen(userUid))
    }

    override fun openCertificates(userUid: String?) {
        open(CertificatesScreen(userUid))
    }

    /**
     * isNeedSynchronize is always true when settings are opened from here.
     */
    override fun openSettings() {
        open(SettingsScreen(isNeedSynchronize = true))
    }

    /**
     * menuItem may be null and is passed to MainMenuScreen unchanged. openEventList and
     * openMoreItem reuse this method with a fixed tab, so they also go through openAsRoot.
     */
    override fun openMainMenu(menuItem: MainMenuItem?) {
        rootNavigator.openAsRoot(MainMenuScreen(menuItem))
    }

    /**
     * The events list is reached by opening the main menu with the Events tab selected, not by
     * pushing a separate screen.
     */
    override fun openEventList() {
        openMainMenu(MainMenuItem.Events)
    }

    /**
     * Calls navigator.openScreen directly instead of open, so this request always goes through the
     * activity navigator with the legacy meeting screen type. openWebinar below differs only in
     * passing EventType.WEBINAR.
     */
    override fun openOfflineMeeting(eventId: String, isCatalog: Boolean) {
        navigator.openScreen(
            ScreenEvent(
                eventId,
                EventScreenType.LegacyEvent(EventType.MEETING),
                isCatalog
            )
        )
    }

    override fun openWebinar(eventId: String, isCatalog: Boolean) {
        navigator.openScreen(
            ScreenEvent(
                eventId,
                EventScreenType.LegacyEvent(EventType.WEBINAR),
                isCatalog
            )
        )
    }

    /**
     * The argument order differs from the screen constructor: enrollmentId, which may be null,
     * moves to the last argument of TrainingScreen.
     */
    override fun openTraining(
        trainingId: String,
        enrollmentId: String?,
        isCatalog: Boolean,
        isCourse: Boolean
    ) {
        open(
            TrainingScreen(
                trainingId,
                isCatalog,
                isCourse,
                enrollmentId
            )
        )
    }

    /**
     * The raw Long is wrapped in ContentId, and the second argument of QuestionEditorScreen is
     * always null when opened from here.
     */
    override fun openQuestionEditor(contentId: Long) {
        open(QuestionEditorScreen(ContentId(contentId), null))
    }

    override fun openResourcesBaseLegacy() {
        open(ResourcesBaseScreen(true))
    }

    override fun openKnowledgeBase() {
        open(KnowledgeBaseScreen(true))
    }

    /**
     * Like the event and privacy policy methods, this goes straight to the activity navigator and
     * creates a new ScreenQuestionsBank on every call.
     */
    override fun openQuestionsBank() {
        navigator.openScreen(ScreenQuestionsBank())
    }

    /**
     * The two openConversation overloads are not interface members. OrgChartNavigator calls the
     * first one, and both pass true for the new-message flag, the second one positionally.
     */
    fun openConversation(participant: ParticipantInfo) {
        open(ConversationScreen(participant, isNewMessage = true))
    }

    fun openConversation(courseConversation: CourseConversation) {
        open(ConversationScreen(courseConversation, true))
    }

    override fun openMessaging() {
        open(MessagingScreen(true))
    }

    override fun openMoreItem() {
        openMainMenu(MainMenuItem.More)
    }

    /**
     * canAccept is forwarded as needShowButtons, and the screen is opened through the activity
     * navigator directly rather than through open.
     */
    override fun openPrivacyPolicy(canAccept: Boolean) {
        navigator.openScreen(
            ScreenPrivacyPolicy(
                PrivacyPolicyArgs(
                    needShowButtons = canAccept
                )
            )
        )
    }

    override fun openDownloadSettings() {
        open(DownloadSettingsScreen)
    }

    /**
     * openPasswordChange and openPasswordReset open the same PasswordChangeScreen. The only
     * difference is the argument: null here, or a ResetPasswordData built from the link token,
     * login and account URL in openPasswordReset.
     */
    override fun openPasswordChange() {
        open(PasswordChangeScreen(null))
    }

    override fun openPasswordReset(linkToken: String, login: String, accountUrl: String) {
        open(PasswordChangeScreen(ResetPasswordData(linkToken, login, accountUrl)))
    }

    /**
     * Both content list methods open ContentListScreen. My courses passes Courses with false, and
     * the catalog passes Catalog with true, forwarding a null categoryId as is.
     */
    override fun openMyCourses() {
        open(ContentListScreen(ContentListType.Courses, false))
    }

    override fun openCatalog(categoryId: Long?) {
        open(ContentListScreen(ContentListType.Catalog(categoryId), true))
    }

    override fun openPersonalInfo(isEditMode: Boolean) {
        open(PersonalInfoScreen(isEditMode))
    }

    override fun openEmployeeAppraisal() {
        open(EmployeeAppraisalScreen(true))
    }

    override fun openEmployeeAppraisalReview(reviewId: String) {
        open(CompetencyReviewScreen(reviewId = reviewId))
    }

    override fun openEmployeeAppraisalReport(employeeId: String, sessionId: String) {
        open(CompetencyDetailReportScreen(employeeId, sessionId))
    }

    override fun openServices() {
        open(ServicesScreen(true))
    }

    override fun openNewsView(newsId: String, rootCommentId: String?, replyCommentId: String?) {
        open(NewsViewScreen(newsId, rootCommentId, replyCommentId))
    }

    override fun openOrgChart() {
        open(OrgChartScreen(true))
    }

    /**
     * This overload passes the same leading true as the parameterless version, followed by the
     * department id, its child ids and the three display flags in the order OrgChartScreen takes
     * them.
     */
    override fun openOrgChart(
        departmentId: String,
        childDepartmentIds: List<String>,
        isDiagram: Boolean,
        includeChildDepartments: Boolean,
        showDepartmentCard: Boolean
    ) {
        open(
            OrgChartScreen(
                true,
                departmentId,
                childDepartmentIds,
                isDiagram,
                includeChildDepartments,
                showDepartmentCard
            )
        )
    }

    override fun openEmployeeAvatar(
        employeeId: String,
        name: String,
        avatarUrl: String
    ) {
        open(EmployeeAvatarScreen(employeeId, name, avatarUrl))
    }

    override fun openAboutApp() {
        open(AboutAppScreen)
    }

    override fun openTermsOfUse(accountUrl: String?) {
        open(TermsOfUseScreen(accountUrl))
    }

    fun openComplaintCreation(complaintSource: ComplaintSource) {
        open(ComplaintScreen(complaintSource))
    }

    override fun openDownloads() {
        open(DownloadsScreen)
    }

    override fun openBirthdays() {
        open(BirthdaysScreen(true))
    }

    override fun openNewEmployees(employeeId: String?) {
        open(NewEmployeesScreen(isFromMoreTab = true, employeeId = employeeId))
    }

    override fun openNewEmployeesGallery() {
        open(NewEmployeesGalleryScreen)
    }

    override fun openSendReport() {
        open(SendReportScreen)
    }

    override fun openOnTheJobTraining() {
        open(OnTheJobTrainingScreen(true, null))
    }

    /**
     * fromScreen arrives as a String and is converted with FromScreen.value before SessionInfo is
     * built. The info, creation and edit methods share OnTheJobTrainingScreen and differ only in
     * the mode object, while openOnTheJobTraining passes null as the mode.
     */
    override fun openOnTheJobTrainingSessionInfo(sessionId: String, fromScreen: String) {
        open(
            OnTheJobTrainingScreen(
                true,
                OnTheJobTrainingMode.SessionInfo(sessionId, FromScreen.value(fromScreen))
            )
        )
    }

    override fun openOnTheJobTrainingSessionCreation(employeeId: String) {
        open(
            OnTheJobTrainingScreen(
                true,
                OnTheJobTrainingMode.SessionCreation(employeeId)
            )
        )
    }

    override fun openOnTheJobTrainingSessionEdit(sessionId: String, isRepeat: Boolean) {
        open(OnTheJobTrainingScreen(true, OnTheJobTrainingMode.SessionEdit(sessionId, isRepeat)))
    }


    override fun openOnTheJobTrainingReport(sessionId: String, checklistName: String) {
        open(SessionReportScreen(sessionId, checklistName))
    }

    override fun openOnTheJobTrainingSessionView(sessionId: String, sessionUrl: String) {
        open(SessionViewScreen(sessionUrl, sessionId))
    }

    override fun openPulse() {
        open(PulseScreen(true))
    }

    override fun openPulseSurvey() {
        open(PulseSurveyScreen)
    }

    /**
     * The course and training request editors share SupervisorRequestsScreen, and the Type
     * subclass chooses which kind of request is created. Null ids and null learner sets are
     * forwarded unchanged.
     */
    override fun openCourseRequestEditor(courseId: Long?, preselectedLearnerIds: Set<String>?) {
        open(
            SupervisorRequestsScreen(
                SupervisorRequestsScreen.Type.CreatingCourseRequests(courseId, preselectedLearnerIds)
            )
        )
    }

    override fun openTrainingRequestEditor(
        trainingId: String?, preselectedLearnerIds: Set<String>?
    ) {
        open(
            SupervisorRequestsScreen(
                SupervisorRequestsScreen.Type.CreatingTrainingRequests(trainingId, preselectedLearnerIds)
            )
        )
    }

    override fun openRequestsManaging() {
        open(SupervisorRequestsListScreen)
    }

    override fun openLearnerRequests() {
        open(LearnerRequestsList)
    }

    override fun openPublicProfile(employeeId: String, isFromOrgChart: Boolean) {
        open(PublicProfileScreen(employeeId, isFromOrgChart))
    }

    override fun openRemark() {
        open(RemarkTestListScreen(isNeedSynchronize = true))
    }

    /**
     * Kotlin resolves an open call to this overload whenever the static type of the screen is the
     * cicerone Screen. Such calls go to rootNavigator, exactly as openScreen does.
     */
    private fun open(screen: com.torleno.islearn.corefeature.ciceroneNavigation.Screen) {
        rootNavigator.open(screen)
    }
}
