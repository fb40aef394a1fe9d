/*
 * Runs the user repository as the app assembles it, with preference-backed settings, ObjectBox
 * profile fields, a real gateway and mapper, against the stub learning server. Fresh repositories
 * are then built over the same storage to act as app restarts. The single test signs in, saves the
 * user, checks the restored user, reloads the profile after the server changes it, and signs out.
 * Failures sent to analytics are collected, so a swallowed error still fails the test.
 */
package com.torleno.islearn.feature_account_impl.repository

import android.content.Context
import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_account_impl.domain.IContentSettings
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.settings.*
import com.torleno.islearn.feature_account_impl.storage.AuthorizationPreferences
import com.torleno.islearn.feature_account_impl.storage.FeatureStorage
import com.torleno.islearn.feature_account_impl.storage.MAPIVersionStorage
import com.torleno.islearn.feature_account_impl.storage.UserFieldStorage
import com.torleno.islearn.feature_account_impl.storage.UserPreferencesStorage
import com.torleno.islearn.feature_account_impl.storage.UserStorage
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import io.objectbox.BoxStore
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.learning.AccountRoutes
import stubserver.learning.LearningServer

/**
 * The user's profile fields live in ObjectBox: this runs where its native library loads (x86-64
 * Linux); elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {

    /**
     * A fresh directory per test holds the database, so no test sees another test's data.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Started when the test instance is built; JUnit builds one instance per test, and tearDown
     * stops the server.
     */
    private val server = LearningServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val logged = mutableListOf<Throwable>()

    @After
    fun tearDown() = server.stop()

    /**
     * UnsatisfiedLinkError is a LinkageError, so a native library that will not load gives null
     * and the test returns early instead of failing.
     */
    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("UserRepositoryTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, user storage not tested: $e")
        null
    }

    /** The repository as the app builds it on a start, over the same preferences and database. */
    private fun repository(store: BoxStore): UserRepository {
        val networkState = object : INetworkStateProvider {
            override fun isOffline() = false
        }
        val analytics = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) { logged += throwable }
        }
        val contentSettings = object : IContentSettings {
            // The same content settings object goes to both the feature storage and the user
            // storage.
            override var isCatalogEnabled = false
            override var isLearningContentEnabled = false
        }
        val c = context
        val featureStorage = FeatureStorage(
            NewsSettings(c), ExternalLinksSettings(c), RealtimeNotificationsSettings(c), SupervisorRequestsSettings(c),
            KnowledgeBaseSettings(c), QuestionsAnswersSettings(c), CourseReviewsSettings(c), QuestionsBankSettings(c),
            MessagingSettings(c), EventsFeatureSettings(c), ShowVideoPlaybackSpeedSettings(c), AvatarSettings(c),
            CompetencyAppraisalSettings(c), PasswordChangeSettings(c), GamificationSettings(c), contentSettings,
            OrgChartSettings(c), AssignmentSettings(c), FeaturesSettings(c), ContentComplaintSettings(c),
            CalendarSyncSettings(c), AuthFeatureSettings(c), RunningSessionEnrollSettings(c), BirthdaysSettings(c),
            PublicProfileSettings(c), OnTheJobTrainingSettings(c), TrainingsSettings(c), NewEmployeeSettings(c),
            NewsCommentsSettings(c), SelfUnenrollFromCourseSettings(c), TestsInLongreadSettings(c), PulseSettings(c),
            SupervisorDashboardSettings(c), CertificatesSettings(c), GlobalMessagingSettings(c), StartPageSettings(c),
            AppraisalComparisonSettings(c), WebviewCookieSettings(c),
        )
        val userStorage = UserStorage(
            AuthorizationPreferences(c), MAPIVersionStorage(c), contentSettings, SimpleCurrentDateProvider(),
            featureStorage, UserFieldStorage(store), UserPreferencesStorage(c), UserLeaveStatusMapper(),
        )
        val gateway = AccountGateway(networkState)
        val mapper = LearnUserMapper(FeaturesMapper())
        // Unconfined starts coroutines on the calling thread, so work launched through this
        // provider begins on the test thread right away.
        val unconfined = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        return UserRepository(
            gateway, userStorage, AccountRemoteStorage(gateway, networkState, analytics, mapper), networkState,
            unconfined, analytics, mapper, FeaturesMapper(),
        )
    }

    @Test
    fun signedInUserIsKeptAcrossRestartsReloadsItsProfileAndSignsOut() {
        // With no store the native library is missing here, and the test ends without checks.
        val store = openStore() ?: return
        // use closes the store even when an assertion fails.
        store.use {
            server.addAccount(LearningServer.Account("u-7", "ann@example.com", CryptoUtils.md5("secret"), "token-7"))
            server.accountRoutes.setProfile("u-7", listOf(AccountRoutes.ProfileField("job_title", "Job title", "Tester")))
            val first = repository(store)
            assertFalse(first.isAuthenticated())

            // The sign-in goes through the repository's own remote storage, and the test saves the
            // returned user itself before the restart.
            val result = first.login(PasswordLoginData(server.baseUrl, "ann@example.com", "secret"), null)
            first.saveUser((result as LoginByPasswordRepoResult.Completed).user)

            // A repository that reads only stored data must already see the user as signed in,
            // with the same uid, URL, credentials and profile.
            val restarted = repository(store)
            assertTrue(restarted.isAuthenticated())
            assertEquals(UserUid("u-7"), restarted.user.uid)
            assertEquals(server.baseUrl, restarted.user.accountUrl)
            assertEquals(LearnAccountAuthorization.Classic("ann@example.com", CryptoUtils.md5("secret")), restarted.user.authorization)
            assertEquals("Tester", restarted.user[UserFieldType.JobTitle]?.value)

            // After the server's profile changes, the reload must replace the stored job title,
            // and the empty log shows the reload sent no error to analytics.
            server.accountRoutes.setProfile("u-7", listOf(AccountRoutes.ProfileField("job_title", "Job title", "Lead")))
            restarted.requestProfileInfo()
            assertEquals(emptyList<Throwable>(), logged)
            assertEquals("Lead", restarted.user[UserFieldType.JobTitle]?.value)

            restarted.logout()
            assertFalse(restarted.isAuthenticated())
            // Repositories built after logout see no signed-in user and no fields, so logout
            // cleared both the preferences and the database.
            assertFalse(repository(store).isAuthenticated())
            assertEquals(emptyList<Any>(), repository(store).user.fields)
        }
    }
}
