/*
 * Shows the course info fragment over a local learning server and checks that fields of the synced
 * course reach its views. The init block registers a test account and assigns course 42 to it
 * before the user and dependencies are built. The fragment gets those dependencies through
 * CourseInfoDICompanion, syncs the course into the shared ContentRepository and fills its views.
 * The test runs the main looper until the title is set, then checks each field as the screen
 * formats it.
 */
package com.torleno.islearn.feature_info_course.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_info_course.R
import com.torleno.islearn.feature_info_course.di.CourseInfoDICompanion
import com.torleno.islearn.feature_info_course.navigation.CourseInfoArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/** The course info screen shows the learner's course as the sync brings it from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CourseInfoFragmentTest {

    /**
     * Initialized before the init block and the user below, because Kotlin runs property
     * initializers and init blocks in the order they are written.
     */
    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // Worked values: duration 5400 s shows as "1 h 30 min"; status "failed" with its
        // description shows as "Failed · Score 40%"; one used attempt of three shows as "2 of 3".
        // No spent time is given, so that row is expected to be hidden.
        server.content.assign(
            "u-ann",
            JsonParser.parseString(
                """{"id": 42, "type": "course", "title": "Fire safety", "description": "What to do when the alarm rings",
                   "duration": 5400, "progress": {"status": "failed", "status_description": "Score 40%"},
                   "attempts": {"max_count": 3, "used_count": 1}}"""
            ).asJsonObject
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Depends on server.baseUrl, so it must be declared after server.
     */
    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
    private val contentRepository = ContentRepository()

    private val dependencies = TestCourseInfoDependencies(user, contentRepository)

    @Test
    fun showsTheCourseTheSyncBrings() {
        // Registered before the fragment is created, so the fragment picks up these dependencies
        // rather than any left over from another test.
        CourseInfoDICompanion.init(dependencies)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CourseInfoFragment.newInstance(CourseInfoArgs(42, null, false, false, false))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val title = view.requireViewById<TextView>(R.id.title)

        // Waits up to five seconds in total. idle runs posted main-thread work, and the short
        // sleep lets the sync on background threads make progress between passes.
        val deadline = System.currentTimeMillis() + 5_000
        while (title.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("Fire safety", title.text.toString())
        assertEquals("Course", view.requireViewById<TextView>(ContentUiR.id.tvType).text.toString())
        assertEquals("Failed · Score 40%", view.requireViewById<TextView>(ContentUiR.id.statusText).text.toString())
        assertEquals("1 h 30 min", view.requireViewById<TextView>(ContentUiR.id.durationValue).text.toString())
        assertEquals("2 of 3", view.requireViewById<TextView>(ContentUiR.id.attemptsCountValue).text.toString())
        // GONE rather than merely empty, because the course has no spent-time field.
        assertEquals(View.GONE, view.requireViewById<View>(ContentUiR.id.spentTimeFlow).visibility)
        assertEquals("What to do when the alarm rings", view.requireViewById<TextView>(R.id.expandableTextView).text.toString())
    }
}
