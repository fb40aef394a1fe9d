/*
 * Checks the details tab on its own. A course with duration, description and expert is assigned on
 * a LearningServer, synced into a ContentRepository, and then DetailsFragment is shown for it in a
 * plain activity. The fragment's list loads asynchronously, so the test pumps the main looper
 * until items arrive, then reads the bound views. A recording navigator, installed as
 * NavigationModule.navigator, then captures what the expert's contact button opens.
 */
package com.torleno.islearn.feature_info_learning_path.ui.details

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import android.view.View
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.Navigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_messaging_impl.navigation.ConversationScreen
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.feature_info_learning_path.TestLearningPathDependencies
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoComponent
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

/** A learning path's details tab lists the sections of the path the sync brought from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LearningPathDetailsFragmentTest {

    /**
     * Started when the test instance is built and stopped after the test, so no data carries over
     * between tests.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheTableDescriptionAndExpertOfTheSyncedPath() {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // The expert's id, name and messaging flag are what the expert section and the
        // conversation carry.
        server.content.assign(
            "u-ann",
            JsonParser.parseString(
                """{"id": 5, "type": "course", "title": "Sales basics", "description": "Three chapters",
                   "duration": 7200, "expert": {"id": "u-kim", "name": "Kim", "can_send_message": true}}"""
            ).asJsonObject
        )
        // Authorised with the token registered for "u-ann", so the sync can fetch the assignment.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        val repository = ContentRepository()
        // The component must be initialised before the fragment is created. The content
        // navigator's root has no navigator set, and this test never opens content through it.
        ILearningPathInfoComponent.init(TestLearningPathDependencies(user, repository, ContentNavigator(RootNavigatorProvider())))
        val sync = SyncContentUseCase(
            testUserProvider { user },
            ContentGateway(object : INetworkStateProvider { override fun isOffline() = false }),
            repository,
            CoroutineContextProvider.default(),
        )
        // The test requires the sync to return null before the screen is built; any other result
        // fails here.
        assertNull(runBlocking { sync() })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DetailsFragment.newInstance(5, fromCatalog = false)
        // android.R.id.content is the activity's own content frame, because a plain
        // FragmentActivity has no container of its own.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Polls for up to five seconds until the adapter holds items, idling the main looper each
        // time; on timeout, the count assertion below fails.
        val deadline = System.currentTimeMillis() + 5_000
        val list = fragment.requireView().requireViewById<RecyclerView>(com.torleno.islearn.feature_info_learning_path.R.id.recyclerView)
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle so the new items are bound to views before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Three items: the table, the description and the expert.
        assertEquals(3, list.adapter!!.itemCount)
        val view = fragment.requireView()
        // Duration 7200 seconds is shown as "2 h".
        assertEquals("2 h", view.requireViewById<TextView>(ContentUiR.id.durationValue).text.toString())
        assertEquals("Three chapters", view.requireViewById<TextView>(ContentUiR.id.expandableTextView).text.toString())
        assertEquals("Kim", view.requireViewById<TextView>(ContentUiR.id.expertName).text.toString())

        // The expert's contact button opens the conversation with Kim, the course attached.
        val opened = mutableListOf<Command>()
        val root = RootNavigatorProvider().apply { setNavigator(object : Navigator { override fun apply(command: Command) { opened += command } }) }
        // openCourseConversation in TestLearningPathDependencies reads this global navigator, so
        // the click lands in the recording list.
        NavigationModule.navigator = NavigationDecorator(LearnAppNavigator(activity, emptyMap()), root)
        view.requireViewById<View>(ContentUiR.id.contactButton).performClick()
        // The single forward command must be a ConversationScreen that carries a course
        // conversation.
        val conversation = ((opened.single() as Command.Forward).screen as ConversationScreen).courseConversation!!
        // The course id 5 and title "Sales basics" come from the synced course, and the expert
        // fields from its expert.
        assertEquals(listOf("u-kim", "Kim", 5L, "Sales basics"), listOf(conversation.expertId, conversation.expertName, conversation.courseId, conversation.courseTitle))
    }
}
