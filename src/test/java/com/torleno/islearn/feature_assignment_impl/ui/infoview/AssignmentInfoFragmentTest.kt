package com.torleno.islearn.feature_assignment_impl.ui.infoview

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.feature_assignment_impl.TestAssignmentDependencies
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion
import com.torleno.islearn.feature_assignment_impl.navigation.AssignmentInfoArg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/** The assignment info screen syncs on opening and shows the assignment the stand-in assigned. */
@RunWith(RobolectricTestRunner::class)
class AssignmentInfoFragmentTest {

    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.content.assign(
            "u-ann",
            JsonParser.parseString(
                """{"id": 77, "type": "assignment", "title": "Evacuation plan essay",
                   "progress": {"status": "in_progress"}}"""
            ).asJsonObject
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheAssignmentTheSyncBrings() {
        AssignmentDiCompanion.init(TestAssignmentDependencies(server.baseUrl))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AssignmentInfoFragment.newInstance(AssignmentInfoArg(77, false, false, null))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val title = view.requireViewById<TextView>(ContentUiR.id.title)

        val deadline = System.currentTimeMillis() + 5_000
        while (title.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("Evacuation plan essay", title.text.toString())
        assertEquals("Assignment", view.requireViewById<TextView>(ContentUiR.id.tvType).text.toString())
    }
}
