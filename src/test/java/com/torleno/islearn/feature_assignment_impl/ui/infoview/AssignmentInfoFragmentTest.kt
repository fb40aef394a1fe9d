/*
 * Opens the assignment info fragment against a local LearningServer and waits for its title,
 * checking the two sources it can show. One is an assignment given to the account; the other is
 * the title a catalog listing read, for an assignment the learner does not have. The init block
 * registers account u-ann and assigns it item 77, so syncing can bring that item. Each test calls
 * AssignmentDiCompanion.init with its own dependencies before open, and open returns the
 * fragment's root view for the assertions.
 */
package com.torleno.islearn.feature_assignment_impl.ui.infoview

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.repository.catalog.CatalogRepository
import com.torleno.islearn.corecontent.repository.content.CatalogGateway
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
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

/**
 * The assignment info screen syncs on opening and shows the assignment the stand-in assigned, or
 * the catalog's entry for one opened from the catalog.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentInfoFragmentTest {

    /**
     * Created per test instance, so the account and assignment from init are set up anew for each
     * test and removed by tearDown.
     */
    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // Item 77, with its title, is what showsTheAssignmentTheSyncBrings opens and expects; its
        // type assignment is what the type field labels.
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

    /** Opens the screen on [args] and waits, bounded, for its title. */
    private fun open(args: AssignmentInfoArg): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AssignmentInfoFragment.newInstance(args)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val title = view.requireViewById<TextView>(ContentUiR.id.title)

        // The loop stops once the title is non-empty or five seconds have passed. It idles the
        // main looper and sleeps 10 ms each round, so an empty title surfaces as an assertion
        // mismatch, not a hang.
        val deadline = System.currentTimeMillis() + 5_000
        while (title.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return view
    }

    @Test
    fun showsTheAssignmentTheSyncBrings() {
        AssignmentDiCompanion.init(TestAssignmentDependencies(server.baseUrl))
        // Same arguments as the catalog test except the second, which that test sets to true.
        val view = open(AssignmentInfoArg(77, false, false, null))

        assertEquals("Evacuation plan essay", view.requireViewById<TextView>(ContentUiR.id.title).text.toString())
        // The type field reads Assignment for an item whose JSON type is assignment.
        assertEquals("Assignment", view.requireViewById<TextView>(ContentUiR.id.tvType).text.toString())
    }

    /** One opened from the catalog that the learner lacks shows the title its catalog list read. */
    @Test
    fun aCatalogAssignmentTheLearnerLacksShowsTheCatalogsTitle() {
        // Item 78 is put only in the catalog, never assigned to u-ann, so only the catalog read
        // can supply its title.
        server.content.addToCatalog(JsonParser.parseString("""{"id": 78, "type": "assignment", "title": "Fire plan essay"}""").asJsonObject)
        val catalog = CatalogRepository(CatalogGateway())
        // The catalog is read with ann's token before the screen opens, and
        // provideCatalogRepository hands this same repository instance to the screen, so the
        // screen sees what this read returned.
        catalog.getItems(testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false)), null)
        AssignmentDiCompanion.init(object : TestAssignmentDependencies(server.baseUrl) {
            override fun provideCatalogRepository() = catalog
        })

        assertEquals("Fire plan essay", open(AssignmentInfoArg(78, true, false, null)).requireViewById<TextView>(ContentUiR.id.title).text.toString())
    }
}
