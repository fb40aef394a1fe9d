/*
 * Maps feature-level navigation requests onto concrete screens, mostly by forwarding to the
 * navigation decorator with fixed argument values. Screens built as Screen objects are pushed
 * through the root navigator. Comments are opened through the comments component's opener, and URL
 * views through the content navigator. Typed identifiers such as EmployeeId, SessionId and
 * DepartmentId are unwrapped to their raw values before they are forwarded. People from several
 * features are converted to ParticipantInfo before a conversation opens. The class keeps no state
 * beyond its three injected navigators, so its methods can be called in any order.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.feature_birthdays_impl.navigation.GreetingCardScreen

import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.coreutils.url.UrlUtils
import com.torleno.islearn.feature_comments_api.ICommentsSource
import com.torleno.islearn.feature_comments_impl.di.ICommentsComponent
import com.torleno.islearn.feature_messaging_group_chat.navigation.AddToGroupChatScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatEmployeeSelectionScreen
import com.torleno.islearn.feature_messaging_group_chat.navigation.GroupChatScreen
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_on_the_job_training_api.FromScreen
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo.InfoItem
import com.torleno.islearn.feature_password_reset_api.ResetPasswordData
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.LearnerScreen
import com.torleno.islearn.feature_terms_of_use_api.domain.ComplaintSource
import com.torleno.islearn.search.navigation.SearchScreen

import ispring.islearn.feature_employee_appraisal_impl.domain.appraisal.models.Manager

/**
 * Implements both the feature navigator and base navigator contracts, so one instance serves
 * features that depend on either.
 */
class FeatureNavigator(
    private val navigator: NavigationDecorator,
    private val rootNavigator: RootNavigatorProvider,
    private val contentNavigator: ContentNavigator
) : IFeatureNavigator, IBaseNavigator {
    /**
     * Only this entry passes a domain to the URL initialization screen; openLogin,
     * openAccountUrlInitialization and backToLogin all open it without one.
     */
    override fun openAuth(domain: String) {
        navigator.openUrlInit(domain)
    }

    override fun openLogin() {
        navigator.openUrlInit()
    }

    /**
     * Unpacks the reset data into token, login and account URL, in that positional order.
     */
    override fun openPasswordReset(resetPasswordData: ResetPasswordData) {
        navigator.openPasswordReset(resetPasswordData.token, resetPasswordData.login, resetPasswordData.accountUrl)
    }

    override fun openPrivacyPolicy(canAccept: Boolean) {
        navigator.openPrivacyPolicy(canAccept)
    }

    override fun openDownloadSettings() {
        navigator.openDownloadSettings()
    }

    override fun openSettings() {
        navigator.openSettings()
    }

    override fun openPersonalInfo() {
        navigator.openPersonalInfo()
    }

    override fun openPasswordChange() {
        navigator.openPasswordChange()
    }

    override fun openAboutApp() {
        navigator.openAboutApp()
    }

    override fun openNewsView(newsId: String) {
        navigator.openNewsView(newsId)
    }

    /**
     * Comments bypass the decorator; the opener is looked up from the comments component on each
     * call.
     */
    override fun openComments(source: ICommentsSource) {
        ICommentsComponent.get().commentsOpener.open(source)
    }

    /**
     * Opens the diagram form with the department card shown; openOrgChartDiagram differs only in
     * hiding the card.
     */
    override fun openDepartmentInOrgChart(departmentId: String) {
        navigator.openOrgChart(
            departmentId,
            childDepartmentIds = emptyList(),
            isDiagram = true,
            includeChildDepartments = false,
            showDepartmentCard = true
        )
    }

    override fun openPersonalInfoEdit() {
        navigator.openPersonalInfo(isEditMode = true)
    }

    override fun openEmployeeAvatar(employeeId: String, name: String, avatarUrl: String) {
        navigator.openEmployeeAvatar(employeeId, name, avatarUrl)
    }

    override fun openSendReport() {
        navigator.openSendReport()
    }

    /**
     * The typed openers for employees, info items, supervisors and managers all mark the
     * participant ACTIVE, whatever state the source holds.
     */
    override fun openMessenger(employee: InfoItem.Employee) {
        navigator.openConversation(
            ParticipantInfo(
                participantId = ParticipantId(employee.id.value),
                name = employee.name,
                avatarUrl = employee.avatarUrl,
                participantStatus = ParticipantStatus.ACTIVE
            )
        )
    }

    /**
     * Starts from the default ParticipantInfo and overrides only id, name and avatar, so the
     * status stays whatever the default supplies instead of being set to ACTIVE.
     */
    override fun openConversation(employeeId: String, name: String, avatarUrl: String?) {
        navigator.openConversation(
            ParticipantInfo.default().copy(
                participantId = ParticipantId(employeeId),
                name = name,
                avatarUrl = avatarUrl
            )
        )
    }

    override fun openOrgChartDiagram(departmentId: String) {
        navigator.openOrgChart(
            departmentId,
            childDepartmentIds = emptyList(),
            isDiagram = true,
            includeChildDepartments = false,
            showDepartmentCard = false
        )
    }

    /**
     * The list form keeps the card hidden and forwards child departments as raw ids; for example,
     * two DepartmentId values become a list of their two value strings, in the same order.
     */
    override fun openOrgChartList(
        departmentId: String,
        childDepartmentIds: List<DepartmentId>,
        includeChildDepartments: Boolean
    ) {
        navigator.openOrgChart(
            departmentId,
            childDepartmentIds = childDepartmentIds.map { it.value },
            isDiagram = false,
            includeChildDepartments = includeChildDepartments,
            showDepartmentCard = false
        )
    }

    /**
     * Wraps the ids as a complaint about a comment on content; the overload below accepts any
     * prebuilt source.
     */
    override fun openComplaintCreation(commentId: String, contentId: String) {
        navigator.openComplaintCreation(ComplaintSource.Content.Comment(commentId, contentId))
    }

    override fun openAccountUrlInitialization() {
        navigator.openUrlInit()
    }

    override fun openSurvey() {
        navigator.openPulseSurvey()
    }

    /**
     * The parameterless form always allows accepting the policy, the same as passing canAccept =
     * true to the overload above.
     */
    override fun openPrivacyPolicy() {
        navigator.openPrivacyPolicy(canAccept = true)
    }

    override fun openMainMenu() {
        navigator.openMainMenu()
    }

    override fun openComplaintCreation(source: ComplaintSource) {
        navigator.openComplaintCreation(source)
    }

    override fun openTermsOfUse() {
        navigator.openTermsOfUse(accountUrl = null)
    }

    override fun openPublicProfile(employeeId: EmployeeId) {
        navigator.openPublicProfile(employeeId.value, false)
    }

    /**
     * Wraps the raw id and delegates to the EmployeeId overload, so both forms reach the decorator
     * in the same way.
     */
    override fun openPublicProfile(employeeId: String) {
        openPublicProfile(EmployeeId(employeeId))
    }

    override fun back() {
        navigator.back()
    }

    /**
     * Greeting cards, learner screens, member addition, group chat creation with preselected
     * employees and knowledge-base search are pushed as Screen objects through the root navigator,
     * not the decorator.
     */
    override fun openGreetingCard(cardUrl: String) {
        rootNavigator.open(GreetingCardScreen(cardUrl))
    }

    override fun backToLogin() {
        navigator.openUrlInit()
    }

    override fun openConversation(manager: Manager) {
        navigator.openConversation(manager.asParticipant())
    }

    override fun openReview(reviewId: String) {
        navigator.openEmployeeAppraisalReview(reviewId)
    }

    override fun openMessenger(info: EmployeeInfo) {
        navigator.openConversation(
            ParticipantInfo(
                participantId = ParticipantId(info.id.value),
                name = info.name,
                avatarUrl = info.avatarUrl,
                participantStatus = ParticipantStatus.ACTIVE
            )
        )
    }

    override fun openMessenger(supervisor: Supervisor) {
        navigator.openConversation(
            ParticipantInfo(
                participantId = ParticipantId(supervisor.id.value),
                name = supervisor.name,
                avatarUrl = supervisor.avatarUrl,
                participantStatus = ParticipantStatus.ACTIVE
            )
        )
    }

    override fun openEmployee(info: EmployeeInfo, fromObservationLists: Boolean) {
        rootNavigator.open(LearnerScreen(info, fromObservationLists))
    }

    override fun openSessionCreation(employeeId: String) {
        navigator.openOnTheJobTrainingSessionCreation(employeeId)
    }

    /**
     * Only the id of the originating screen is forwarded, not the FromScreen value itself.
     */
    override fun openSessionInfo(sessionId: String, fromScreen: FromScreen) {
        navigator.openOnTheJobTrainingSessionInfo(sessionId, fromScreen.id)
    }

    override fun openSessionList() {
        navigator.openOnTheJobTraining()
    }

    override fun openSessionReport(sessionId: String, checklistName: String) {
        navigator.openOnTheJobTrainingReport(sessionId, checklistName)
    }

    /**
     * Reaches the same target as the String overload above, after unwrapping the SessionId to its
     * value.
     */
    override fun openSessionReport(sessionId: SessionId, checklistName: String) {
        navigator.openOnTheJobTrainingReport(sessionId.value, checklistName)
    }

    override fun openSessionEdit(sessionId: SessionId, isRepeat: Boolean) {
        navigator.openOnTheJobTrainingSessionEdit(sessionId.value, isRepeat)
    }

    override fun openSessionView(sessionId: SessionId, url: String) {
        navigator.openOnTheJobTrainingSessionView(sessionId.value, url)
    }

    /**
     * Opens a URL content view with no path and an empty title, using the part of the URL returned
     * by UrlUtils.getLastBitFromUrl as the subtitle.
     */
    override fun openUrlView(
        contentId: Long,
        url: String,
        openType: OpenUrlType
    ) {
        contentNavigator.openUrlView(
            contentId = contentId,
            path = null,
            title = "",
            subtitle = UrlUtils.getLastBitFromUrl(url),
            url = url,
            openType = openType
        )
    }

    /**
     * Creation starts with a null chat id and no preselected employees; the list overload below
     * passes preselected ids.
     */
    override fun openGroupChatCreation() {
        navigator.openScreen(
            GroupChatEmployeeSelectionScreen(chatId = null)
        )
    }

    override fun openGroupChat(id: String) {
        navigator.openScreen(GroupChatScreen(id))
    }

    override fun openConversation(participant: ParticipantInfo) {
        navigator.openConversation(participant)
    }

    override fun openGroupChatMemberAddition(employeeIds: List<String>) {
        rootNavigator.open(AddToGroupChatScreen(employeeIds))
    }

    override fun openGroupChatCreation(employeeIds: List<String>) {
        rootNavigator.open(GroupChatEmployeeSelectionScreen(chatId = null, preselectedEmployeeIds = employeeIds))
    }

    override fun openOnTheJobTrainingSessionList() {
        navigator.openOnTheJobTraining()
    }

    /**
     * The session list is opened before the report, so the report is the later of the two
     * navigation calls and the screen reached last.
     */
    override fun openOnTheJobTrainingSessionReport(sessionId: String, checklistName: String) {
        navigator.openOnTheJobTraining()
        navigator.openOnTheJobTrainingReport(sessionId, checklistName)
    }

    override fun openNewsView(newsUid: String, rootCommentId: String?, replyCommentId: String?) {
        navigator.openNewsView(newsUid, rootCommentId, replyCommentId)
    }

    override fun openNewEmployeesGallery() {
        navigator.openNewEmployeesGallery()
    }

    override fun openEventList() {
        navigator.openEventList()
    }

    override fun openBadges() {
        navigator.openBadges(null)
    }

    override fun openPoints() {
        navigator.openPoints(null)
    }

    override fun openCertificates() {
        navigator.openCertificates(null)
    }

    override fun openPulseSurvey() {
        navigator.openPulseSurvey()
    }

    override fun openDownloads() {
        navigator.openDownloads()
    }

    override fun openTraining(trainingId: String, enrollmentId: String) {
        navigator.openTraining(trainingId, enrollmentId, false, false)
    }

    override fun openSearchFromKnowledgeBase() {
        rootNavigator.open(SearchScreen(SearchScreen.OpeningPoint.KNOWLEDGE_BASE))
    }

    /**
     * Unlike EventsNavigator, which sends generic screens to the root navigator, this sends them
     * to the decorator, while clear still goes to the root navigator.
     */
    override fun openScreen(screen: Screen) {
        navigator.openScreen(screen)
    }

    override fun clear(count: Int) {
        rootNavigator.clear(count)
    }
}

/**
 * Converts an appraisal manager into an ACTIVE messaging participant from its id value, name and
 * avatar.
 */
private fun Manager.asParticipant(): ParticipantInfo {
    return ParticipantInfo(
        participantId = ParticipantId(id.value),
        name = name,
        avatarUrl = avatarUrl,
        participantStatus = ParticipantStatus.ACTIVE
    )
}
