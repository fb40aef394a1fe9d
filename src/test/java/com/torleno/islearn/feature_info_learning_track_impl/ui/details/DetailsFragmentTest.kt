/*
 * Shows a learning track's details tab from what a sync stored, and checks that the tab follows a
 * second sync. The track is assigned on the learning server and synced once into a
 * ContentRepository. DetailsFragment for id 9 is then added to a bare activity. Next the track is
 * reassigned with a new description and synced again, and the same TextView is read. The component
 * is initialised before the fragment exists, and its link handler records every TextView it is
 * handed.
 */
package com.torleno.islearn.feature_info_learning_track_impl.ui.details

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_info_learning_track_impl.R
import com.torleno.islearn.feature_info_learning_track_impl.di.ILearningTrackDependencies
import com.torleno.islearn.feature_info_learning_track_impl.di.ILearningTrackInfoComponent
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

/** A learning track's details tab shows the track the sync brought, and follows the next sync. */
@RunWith(RobolectricTestRunner::class)
class DetailsFragmentTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * Assigning again under id 9 gives the server a changed track for the second sync to bring.
     * The duration 600 is expected to show as "10 min".
     */
    private fun assignTrack(description: String) = server.content.assign(
        "u-ann",
        JsonParser.parseString(
            """{"id": 9, "type": "learning_track", "title": "Onboarding", "description": "$description", "duration": 600}"""
        ).asJsonObject
    )

    @Test
    fun showsTheSyncedTrackAndItsLaterChanges() {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        assignTrack("First week")
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        val repository = ContentRepository()
        // Kept as one instance so the same sync can run twice.
        val sync = SyncContentUseCase(
            testUserProvider { user },
            ContentGateway(object : INetworkStateProvider { override fun isOffline() = false }),
            repository,
            CoroutineContextProvider.default(),
        )
        val linkTargets = mutableListOf<TextView>()
        ILearningTrackInfoComponent.init(object : ILearningTrackDependencies {
            override val internalLinkHandler = object : ITextViewInternalLinkHandler {
                override fun handleOn(textView: TextView, withBackUp: Boolean) { linkTargets += textView }
            }
            override fun provideContentRepository() = repository
            override fun provideUserProvider() = testUserProvider { user }
        })
        // The first sync runs before the fragment is created, so the fragment's first read already
        // has the track.
        assertNull(runBlocking { sync() })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DetailsFragment.newInstance(9)
        // commitNow attaches the fragment at once; idling the looper afterwards runs the work it
        // posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        val description = view.requireViewById<TextView>(R.id.expandableTextView)

        assertEquals("First week", description.text.toString())
        // Exactly one call, with the description view: the fragment hands that text, and nothing
        // else, to the link handler.
        assertEquals(listOf(description), linkTargets)
        assertEquals("10 min", view.requireViewById<TextView>(ContentUiR.id.durationValue).text.toString())
        // The assigned track has no attempts field, and the attempts row is expected to be gone.
        assertEquals(View.GONE, view.requireViewById<View>(ContentUiR.id.attemptsCountFlow).visibility)

        assignTrack("First month")
        assertNull(runBlocking { sync() })
        shadowOf(Looper.getMainLooper()).idle()
        // The same TextView now shows the new text, so the fragment is updated in place rather
        // than rebuilt.
        assertEquals("First month", description.text.toString())
    }
}
