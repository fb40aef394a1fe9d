/*
 * Opens the session comparison screen as a real fragment inside a Robolectric activity and checks
 * that it loads the page whose address the server gives. The DI companion is given a wrapper that
 * points at a local LearningServer before the screen's fragment is created, so the fragment talks
 * to that server. The test then waits on the main looper until the web view becomes visible, and
 * reads the URL the Robolectric shadow says it last loaded. It also checks the empty screen and
 * the toolbar title. The web view is found by walking the view tree, not by id.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.ui

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_competency_appraisal_impl.di.CompetencyAppraisalDiCompanion
import com.torleno.islearn.feature_competency_appraisal_impl.di.ICompetencyAppraisalDependencies
import com.torleno.islearn.feature_competency_appraisal_impl.navigation.AppraisalComparisonReportScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.AppraisalRoutes
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class AppraisalReportFragmentTest {

    /**
     * Unlike the other tests, the server is started when the instance is built, and seeding
     * happens inside the test itself.
     */
    private val server = LearningServer().apply { start() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theComparisonScreenShowsTheServersPage() {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        server.appraisals.addCompletedSession("emp-7", AppraisalRoutes.Session("s-1", "Spring"))
        server.appraisals.addCompletedSession("emp-7", AppraisalRoutes.Session("s-2", "Autumn"))
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Dependencies are registered before the fragment is created and attached below, so the
        // screen resolves them to this server and user.
        CompetencyAppraisalDiCompanion.init(object : ICompetencyAppraisalDependencies {
            override val requestWrapper = RequestWrapper(
                object : INetworkStateProvider { override fun isOffline() = false },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
            override val baseBackNavigator = object : IBaseBackNavigator { override fun back() = Unit }
            // The navigator comes from AppScreens built on this same activity.
            override val navigator = com.torleno.islearn.navigation.AppScreens(activity).navigator
        })

        // The arguments are employee emp-7, base session s-2 and compared session s-1, matching
        // the path order asserted below.
        val fragment = AppraisalComparisonReportScreen("emp-7", "s-2", "s-1").fragmentFactory()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val root = fragment.requireView()
        val webView = findWebView(root)
        val deadline = System.currentTimeMillis() + 5_000
        // The web view turns visible once the address arrives; after five seconds the loop stops
        // and the URL assertion reports the failure.
        while (webView.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(
            "${server.baseUrl}/appraisal/reports/emp-7/comparison/s-2/s-1",
            shadowOf(webView).lastLoadedUrl
        )
        // When the page is shown, the empty screen must be hidden.
        assertEquals(View.GONE, root.findViewById<View>(R.id.emptyScreen)!!.visibility)
        val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)!!
        assertEquals("Session comparison", toolbar.title)
    }

    /**
     * Depth-first search: each direct child is taken if it is a WebView, otherwise searched if it
     * is a ViewGroup, and the first hit wins. The cast throws if view is not a ViewGroup, and
     * error is raised when no child yields a web view.
     */
    private fun findWebView(view: View): WebView =
        (0 until (view as android.view.ViewGroup).childCount).asSequence().map { view.getChildAt(it) }
            .firstNotNullOfOrNull { it as? WebView ?: (it as? android.view.ViewGroup)?.let(::findWebViewOrNull) }
            ?: error("no web view")

    /**
     * runCatching turns a subtree without a web view into null, so the search in findWebView moves
     * on to the next sibling instead of failing.
     */
    private fun findWebViewOrNull(group: android.view.ViewGroup): WebView? =
        runCatching { findWebView(group) }.getOrNull()
}
