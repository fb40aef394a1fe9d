/*
 * Checks the team list's attention filter, enrollment filter and sort rules through MyTeamScreens,
 * reading only what the screen shows. After each tap a test waits for the expected text rather
 * than reading the screen at once.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/** The team list's filter and sort rules, on the dashboard as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class MyTeamRulesTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own started server and seeded
     * team.
     */
    private val server = LearningServer().start()
    private val team = MyTeamScreens(server)

    @After
    fun tearDown() = server.stop()

    @Test
    fun `an attention kind keeps only the learners marked with it, until it is tapped again`() {
        team.openDashboard()
        team.click("Overdue")
        // Ann has nothing overdue, so she leaves the list; Ben's failed course has a past due
        // date, so he stays.
        team.screens.waitUntil { "Ann" !in team.texts() }
        assertTrue("Ben" in team.texts())
        // Dan, the only learner in Tills, has nothing overdue, so the Tills department row goes
        // too.
        assertFalse("Tills" in team.texts())

        // A chosen kind shows its label with a check mark, and tapping that label clears the
        // filter.
        team.click("✓ Overdue")
        team.screens.waitUntil { "Ann" in team.texts() }
        assertTrue("Tills" in team.texts())
    }

    @Test
    fun `the enrollment filter counts only content of its kind, and a reset counts all again`() {
        team.openDashboard()
        team.click("Filters")
        team.click("From the catalog")
        // Only Ann's catalog course is left, and it is done.
        team.screens.waitUntil { "100%" in team.texts() }
        team.click("Reset")
        // With all content counted, one of the four items under Sales is completed, which gives
        // 25%.
        team.screens.waitUntil { "25%" in team.texts() }
    }

    @Test
    fun `a head count order falls back to results once the list is grouped by learners`() {
        team.openDashboard()
        team.click("Lowest result first")
        // This head count order is chosen while the list is grouped by departments.
        team.click("Most learners first")
        team.screens.waitUntil { "Most learners first" in team.texts() }
        team.click("By learners")
        // Grouping by learners drops the head count order for Best result first, and Ann, with the
        // higher result, comes before Ben.
        team.screens.waitUntil { "Best result first" in team.texts() }
        assertTrue(team.texts().indexOf("Ann") < team.texts().indexOf("Ben"))
    }
}
