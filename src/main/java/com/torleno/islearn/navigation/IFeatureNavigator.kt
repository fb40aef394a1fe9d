/*
 * Gathers into one interface every navigation call the app has to serve. It joins the inherited
 * feature interfaces and declares members for sign-in, password, policy and settings pages,
 * complaints, the org chart, surveys, reviews, messaging and content links. An implementer has to
 * supply all of them, so a single object can be passed to each feature under that feature's own
 * type.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.feature_birthdays_impl.navigation.IBirthdaysNavigator
import com.torleno.islearn.feature_comments_api.ICommentsSource
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import com.torleno.islearn.feature_new_employees_impl.navigation.INewEmployeesNavigator
import com.torleno.islearn.feature_news_and_banners_impl.navigation.INewsNavigator
import com.torleno.islearn.feature_on_the_job_training_dashboard.navigation.IDashboardNavigator
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.IOnTheJobTrainingNavigator
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo.InfoItem
import com.torleno.islearn.feature_password_reset_api.ResetPasswordData
import com.torleno.islearn.feature_profile_impl.navigation.IProfileNavigator
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator
import com.torleno.islearn.feature_push_notifications_impl.navigation.IPushNotificationNavigator
import com.torleno.islearn.feature_terms_of_use_api.domain.ComplaintSource
import ispring.islearn.feature_employee_appraisal_impl.domain.appraisal.models.Manager

/**
 * Every navigator a feature takes from the app, in one: the app hands the same [FeatureNavigator]
 * to each feature under the feature's own interface. The members below are those the features
 * whose navigator interfaces are not in the build yet call (account, settings, org chart,
 * terms of use, appraisal, the supervisor dashboard, content).
 */
interface IFeatureNavigator : IKnowledgeBaseNavigator, IGroupChatNavigator, IConversationNavigator,
    IPublicProfileNavigator, IProfileNavigator, IPushNotificationNavigator, IOnTheJobTrainingNavigator, IBirthdaysNavigator, IDashboardNavigator,
    INewEmployeesNavigator, INewsNavigator {

    fun openAuth(domain: String)

    fun openLogin()

    fun openAccountUrlInitialization()

    fun backToLogin()

    fun openPasswordReset(resetPasswordData: ResetPasswordData)

    fun openPasswordChange()

    fun openPrivacyPolicy(canAccept: Boolean)

    fun openPrivacyPolicy()

    fun openTermsOfUse()

    fun openDownloadSettings()

    fun openAboutApp()

    fun openSendReport()

    /**
     * override marks these two as members of a parent interface, restated here without a body.
     */
    override fun openNewsView(newsId: String)

    override fun openComments(source: ICommentsSource)

    /**
     * The two strings match ComplaintSource.Content.Comment's fields (commentId, contentId), and
     * the next overload takes any ComplaintSource.
     */
    fun openComplaintCreation(commentId: String, contentId: String)

    fun openComplaintCreation(source: ComplaintSource)

    fun openOrgChartDiagram(departmentId: String)

    fun openSurvey()

    /**
     * An overload of the inherited openConversation(ParticipantInfo) that takes an appraisal
     * Manager instead.
     */
    fun openConversation(manager: Manager)

    fun openReview(reviewId: String)

    /**
     * Takes an employee entry from the on-the-job training session info, not an EmployeeId.
     */
    fun openMessenger(employee: InfoItem.Employee)

    fun openSessionReport(sessionId: String, checklistName: String)

    /**
     * A three-argument form with no course, title or subtitle, next to ContentNavigator's longer
     * openUrlView calls.
     */
    fun openUrlView(contentId: Long, url: String, openType: OpenUrlType)
}
