/*
 * Drives the way from a learning path's page to a learning track's page end to end. The learning
 * server gets an account, two tracks, a structure for content 5 and track data for 21, and one
 * sync fills a ContentRepository. Both feature components are initialised on that repository, and
 * a real navigator in a host activity opens content 5. The test clicks the single row on the path
 * page and waits until the container holds a LearningTrackFragment. It then checks the track's
 * structure list and its details tab. waitFor is the only link between the main looper and the
 * background loading.
 */
package com.torleno.islearn.feature_info_learning_track_impl.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.ui.login.LoginFlowTest
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_info_learning_path.TestLearningPathDependencies
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoComponent
import com.torleno.islearn.feature_info_learning_track_impl.R
import com.torleno.islearn.feature_info_learning_track_impl.di.ILearningTrackDependencies
import com.torleno.islearn.feature_info_learning_track_impl.di.ILearningTrackInfoComponent
import com.torleno.islearn.navigation.ContentNavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import com.torleno.islearn.feature_info_learning_path.R as PathR

/** A learning track a learning path names opens, from the path's page, on its own page. */
@RunWith(RobolectricTestRunner::class)
class LearningTrackFragmentTest {

    /**
     * Started when the test instance is built; JUnit makes a fresh instance per test method, so
     * each test gets its own server, stopped in tearDown.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most 5 s and returns quietly on timeout, so a timeout shows up as the next
        // lookup or assertion failing.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Runs the main-thread work posted so far; the short sleep lets background loading
            // move on between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aTrackOpensItsPageFromTheLearningPathsPage() {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        for (item in listOf(
            """{"id": 5, "type": "learning_track", "title": "Sales basics"}""",
            """{"id": 21, "type": "learning_track", "title": "Onboarding", "description": "First week"}""",
        )) server.content.assign("u-ann", JsonParser.parseString(item).asJsonObject)
        // Chapter "Basics" holds one item whose content_id is 21, which is what ties the path's
        // row to track 21.
        server.content.setStructure(5, JsonParser.parseString(
            """[{"title": "Basics", "items": [{"id": 102, "content_id": 21, "status": "in_progress"}]}]"""
        ).asJsonArray)
        // One built-in stage plus a certificate on completion; the test expects two structure
        // rows, the second titled "Certificate".
        server.content.setLearningTrack(21, JsonParser.parseString(
            """{"stages": [{"id": "st-1", "is_built_in": true}], "awards_certificate_on_completion": true, "completed_courses_percent": 100}"""
        ).asJsonObject)
        // The token is the one given to the account added above.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        val repository = ContentRepository()
        // A null result from the sync is asserted as success. Syncing before any fragment exists
        // means both pages find the content already stored.
        assertNull(runBlocking {
            SyncContentUseCase(
                testUserProvider { user },
                ContentGateway(object : INetworkStateProvider { override fun isOffline() = false }),
                repository,
                CoroutineContextProvider.default(),
            )()
        })
        val activity = Robolectric.buildActivity(LoginFlowTest.HostActivity::class.java).setup().get()
        val root = RootNavigatorProvider().apply {
            setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) {})
        }
        // Both components get the same repository and user, so the path page and the track page
        // read what the one sync stored. They are set up before the first fragment is opened.
        ILearningPathInfoComponent.init(TestLearningPathDependencies(user, repository, ContentNavigator(root)))
        ILearningTrackInfoComponent.init(object : ILearningTrackDependencies {
            override val internalLinkHandler = object : ITextViewInternalLinkHandler {
                // Links in descriptions are not under test here, so the handler does nothing.
                override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
            }
            override fun provideContentRepository() = repository
            override fun provideUserProvider() = testUserProvider { user }
        })

        // Opens content 5, the one with a structure, into the activity's container.
        ContentNavigator(root).openContentInfo(ContentItemType.LEARNING_TRACK, 5, null, 0, null, isTargetView = false, needCopyTo = false)
        shadowOf(Looper.getMainLooper()).idle()
        val path = activity.supportFragmentManager.findFragmentById(activity.containerId)!!
        // The path page's rows sit in a child fragment, and the one whose view has the refresher
        // holds the list.
        val pathRows = path.childFragmentManager.fragments.first { it.view?.findViewById<View>(PathR.id.refresher) != null }
            .requireView().requireViewById<RecyclerView>(PathR.id.recyclerView)
        // One row, for the single item of chapter "Basics".
        waitFor { pathRows.childCount == 1 }
        pathRows.getChildAt(0).requireViewById<View>(PathR.id.launchClickArea).performClick()
        // Waiting on the container fragment's type confirms the click replaced the path page with
        // the track page.
        waitFor { activity.supportFragmentManager.findFragmentById(activity.containerId) is LearningTrackFragment }

        val track = activity.supportFragmentManager.findFragmentById(activity.containerId) as LearningTrackFragment
        // The structure tab is the child fragment whose root view is itself a RecyclerView.
        val structure = track.childFragmentManager.fragments.first { it.view is RecyclerView }.requireView() as RecyclerView
        waitFor { structure.childCount == 2 }
        val certificate = structure.getChildAt(1)
        assertEquals("Certificate", certificate.requireViewById<TextView>(R.id.title).text.toString())

        // Turning the pager to the details page makes it build its view; the wait covers the time
        // before its description text is filled.
        track.requireView().requireViewById<ViewPager2>(R.id.viewPager).currentItem = LearningTrackFragment.PAGE_DETAILS
        waitFor { track.requireView().findViewById<TextView>(R.id.expandableTextView)?.text?.isNotEmpty() == true }
        // "First week" is the description assigned to track 21.
        assertEquals("First week", track.requireView().requireViewById<TextView>(R.id.expandableTextView).text.toString())
    }
}
