/*
 * Saves a full set of account features through FeatureStorage, reads them back through a newly
 * built storage, and checks that clearing returns the defaults. Each storage() call wraps new
 * settings objects over the same application context, so values pass only through the stored
 * preferences. The exception is contentSettings: it is one in-memory object shared by every
 * storage() call of the test. The constructor arguments are passed by position, so their order
 * must follow FeatureStorage's own parameter order.
 */
package com.torleno.islearn.feature_account_impl.storage

import android.content.Context
import com.torleno.islearn.feature_account_api.domain.account.CommentsFilter
import com.torleno.islearn.feature_account_api.domain.account.CommentsSettings
import com.torleno.islearn.feature_account_api.domain.account.EmojiSettings
import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion
import com.torleno.islearn.feature_account_api.domain.account.MessagingSettings
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import com.torleno.islearn.feature_account_api.domain.account.ProfileFormStatus
import com.torleno.islearn.feature_account_api.domain.account.NewEmployeesSettings
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import com.torleno.islearn.feature_account_api.domain.account.StartPage
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_impl.domain.IContentSettings
import com.torleno.islearn.feature_account_impl.settings.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureStorageTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * These are plain fields, not preferences: whatever FeatureStorage writes here lasts only as
     * long as this test instance, and both flags start off.
     */
    private val contentSettings = object : IContentSettings {
        override var isCatalogEnabled = false
        override var isLearningContentEnabled = false
    }

    /** A storage over the app's preferences, as a fresh start of the app builds it. */
    private fun storage() = FeatureStorage(
        NewsSettings(context), ExternalLinksSettings(context), RealtimeNotificationsSettings(context),
        SupervisorRequestsSettings(context), KnowledgeBaseSettings(context), QuestionsAnswersSettings(context),
        CourseReviewsSettings(context), QuestionsBankSettings(context), MessagingSettings(context),
        EventsFeatureSettings(context), ShowVideoPlaybackSpeedSettings(context), AvatarSettings(context),
        CompetencyAppraisalSettings(context), PasswordChangeSettings(context), GamificationSettings(context),
        contentSettings, OrgChartSettings(context), AssignmentSettings(context), FeaturesSettings(context),
        ContentComplaintSettings(context), CalendarSyncSettings(context), AuthFeatureSettings(context),
        RunningSessionEnrollSettings(context), BirthdaysSettings(context), PublicProfileSettings(context),
        OnTheJobTrainingSettings(context), TrainingsSettings(context), NewEmployeeSettings(context),
        NewsCommentsSettings(context), SelfUnenrollFromCourseSettings(context), TestsInLongreadSettings(context),
        PulseSettings(context), SupervisorDashboardSettings(context), CertificatesSettings(context),
        GlobalMessagingSettings(context), StartPageSettings(context), AppraisalComparisonSettings(context),
        WebviewCookieSettings(context),
    )

    @Test
    fun savedFeaturesReadBackAfterARestartAndClearTurnsThemOff() {
        // Starts from testFeatures with the resources base, knowledge base version and messaging
        // version chosen. It then moves fields away from their defaults, including nested values:
        // messaging limits, a new-employee form status, a comments filter with an emoji list, a
        // realtime version and a start page. Each of these must survive the round trip for the
        // equality to hold.
        val features = testFeatures(resourcesBase = true, kbVersion = KnowledgeBaseVersion.V_4, messaging = MessagingVersion.V_1).copy(
            isNewsEnabled = true,
            isCoursesCatalogEnabled = true,
            isAuthenticationByTokens = true,
            messagingSettings = MessagingSettings(2048, 5, MessagingVersion.V_1, 300, 60),
            newEmployeesSettings = NewEmployeesSettings(true, ProfileFormStatus.UNFILLED),
            newsCommentsSettings = CommentsSettings(CommentsFilter(30), EmojiSettings(listOf("like", "fire"))),
            preferredRealtimeVersion = RealtimeNotificationsVersion.V_2,
            startPage = StartPage("news"),
        )
        storage().save(features)

        // Equality of the whole features object, so a single field lost on save or on read fails
        // the test.
        assertEquals(features, storage().get())

        storage().clear()
        // A cleared storage reads back the testFeatures() defaults, except that messaging is off.
        assertEquals(testFeatures().copy(isMessagingEnabled = false), storage().get())
    }
}
