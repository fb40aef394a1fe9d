package com.torleno.islearn.feature_on_the_job_training_impl.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_on_the_job_training_impl.data.GetSessionUrlResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.OnTheJobTrainingGateway
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingDependencies
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase.GetSessionViewUrlUseCase
import com.torleno.islearn.feature_on_the_job_training_impl.ui.report.OnTheJobTrainingReportFragment
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionView.SessionViewFragment
import com.torleno.islearn.navigation.NavigationDecorator
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import stubserver.learning.OnTheJobTrainingRoutes.Person
import stubserver.learning.OnTheJobTrainingRoutes.Session

/**
 * A session's page and a finished session's report, opened as the app opens them (the navigation
 * decorator on the root navigator), against the learning-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SessionScreensTest {

    private val server = LearningServer().start()
    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
    private val analytics = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    private val wrapper = RequestWrapper(object : INetworkStateProvider { override fun isOffline() = false }, analytics, testUserProvider { user })
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val decorator = NavigationDecorator(
        LearnAppNavigator(RuntimeEnvironment.getApplication(), emptyMap()),
        RootNavigatorProvider().apply {
            setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() })
        },
    )

    init {
        server.addAccount(LearningServer.Account("rev", "rita", "md5", "token-1"))
        server.onTheJobTraining.addSession(Session("s1", "c1", "Till", Person("bob", "Bob"), "rev", "finished"))
        server.onTheJobTraining.addSession(Session("s2", "c1", "Till", Person("bob", "Bob"), "rev", "in_progress"))
        IOnTheJobTrainingComponent.init(object : IOnTheJobTrainingDependencies {
            override val requestWrapper = wrapper
            override val httpClient = OkHttpClient()
            override val coroutineContextProvider = CoroutineContextProvider.default()
            override val analyticsLogger = analytics
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val webviewInitializer = object : IWebviewInitializer {}
            override val baseBackNavigator = object : IBaseBackNavigator { override fun back() = Unit }
        })
    }

    @After
    fun tearDown() = server.stop()

    private val shown get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    @Test
    fun aSessionOpensOnTheServersPage() {
        val url = runBlocking { GetSessionViewUrlUseCase(OnTheJobTrainingGateway(wrapper))(SessionId("s2")) }
        decorator.openOnTheJobTrainingSessionView("s2", (url as GetSessionUrlResult.Success).data)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shown is SessionViewFragment)
        assertEquals("${server.baseUrl}/on_the_job_training/sessions/s2", shadowOf(webView(shown.requireView())).lastLoadedUrl)
    }

    @Test
    fun aFinishedSessionsReportShowsUnderItsChecklistsName() {
        decorator.openOnTheJobTrainingReport("s1", "Till")
        val root = waitForEmptyScreenOrPage()

        assertTrue(shown is OnTheJobTrainingReportFragment)
        assertEquals("Till", root.findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
        assertEquals("${server.baseUrl}/on_the_job_training/sessions/s1/report", shadowOf(webView(root)).lastLoadedUrl)
    }

    /** The server has no report of a session still under way: the error screen shows, no page. */
    @Test
    fun anUnfinishedSessionHasNoReport() {
        decorator.openOnTheJobTrainingReport("s2", "Till")
        val root = waitForEmptyScreenOrPage()

        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.emptyScreen)!!.visibility)
        assertEquals(
            activity.getString(com.torleno.islearn.coreres.R.string.error_server_error_try_later),
            (root.findViewById<ViewGroup>(R.id.emptyScreen)!!.getChildAt(2) as android.widget.TextView).text.toString()
        )
        assertEquals(View.GONE, webView(root).visibility)
        assertNull(shadowOf(webView(root)).lastLoadedUrl)
    }

    /** Runs the main looper until the report's address has come back: the page shows or the spinner is gone. */
    private fun waitForEmptyScreenOrPage(): View {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val root = shown.view
            val spinner = root?.findViewById<ViewGroup>(R.id.emptyScreen)?.getChildAt(0)
            if (root != null && (webView(root).visibility == View.VISIBLE || spinner?.visibility == View.GONE)) return root
            Thread.sleep(10)
        }
        error("the report screen never settled")
    }

    private fun webView(view: View): WebView = generateSequence(listOf(view)) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
    }.flatten().filterIsInstance<WebView>().first()
}
