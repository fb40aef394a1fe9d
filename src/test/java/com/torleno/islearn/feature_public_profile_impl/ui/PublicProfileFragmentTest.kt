/*
 * Drives the public profile UI end to end under Robolectric against a local learning server seeded
 * with three departments and three employees. Each test builds PublicProfileScreens in a fresh
 * FragmentActivity, opens a PublicProfileScreen, and then waits for expected texts instead of
 * asserting at once, because the screens load on real dispatchers. Checks are made on visible
 * texts, on the shown fragment types, and on the navigation requests that PublicProfileScreens
 * records in opened. The tests cover a colleague's profile and its avatar screen, a department
 * page with its tabs and back stack, paging of a large department, and the signed-in user's own
 * profile.
 */
package com.torleno.islearn.feature_public_profile_impl.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.feature_public_profile_impl.R
import com.torleno.islearn.feature_public_profile_impl.navigation.PublicProfileScreen
import com.torleno.islearn.feature_public_profile_impl.ui.department.DepartmentFragment
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeAvatarFragment
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeFragment
import com.torleno.islearn.feature_public_profile_impl.ui.profile.PublicProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer
import stubserver.learning.OrgChartRoutes

@RunWith(RobolectricTestRunner::class)
class PublicProfileFragmentTest {

    private val server = LearningServer()

    @Before
    fun setUp() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        with(server.orgChart) {
            addDepartment(OrgChartRoutes.Department("hq", "Head office"))
            addDepartment(OrgChartRoutes.Department("sales", "Sales", parentId = "hq", description = "We sell", supervisorId = "bea"))
            addDepartment(OrgChartRoutes.Department("east", "Sales East", parentId = "sales"))
            addEmployee(OrgChartRoutes.Employee("bea", "Bea Boss", "sales"))
            // This employee has a leave record, an avatar served by the local server, and one
            // field in the "contacts" group, which the profile shows under a Contacts heading.
            addEmployee(OrgChartRoutes.Employee("al", "Al Seller", "sales", supervisorId = "bea",
                leaveType = "vacation", leaveStart = "2026-12-01T00:00:00Z", avatarUrl = "${server.baseUrl}/mobile_api/avatars/al.png",
                fields = listOf(OrgChartRoutes.Field("email", "", "al@example.test", group = "contacts"))))
            addEmployee(OrgChartRoutes.Employee("eve", "Eve East", "east", supervisorId = "bea"))
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The default uid matches no employee, so any opened profile is a colleague's; passing an
     * employee id makes it the user's own.
     */
    private fun screens(userId: String = "ann") =
        PublicProfileScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), server, userId = userId)

    /**
     * Throws if no page is shown or the page's view lacks the id.
     */
    private fun PublicProfileScreens.view(id: Int): View = shownPage!!.requireView().requireViewById<View>(id)

    @Test
    fun colleagueShowsDepartmentSupervisorLeaveAndFieldGroupsAndTheirAvatarFullScreen() {
        val screens = screens()
        screens.open(PublicProfileScreen("al", isFromOrgChart = true))
        // The field value is part of the loaded profile data, so waiting for it ensures the rest
        // of the profile is on screen before asserting.
        screens.waitUntil { "al@example.test" in screens.texts() }

        val profile = screens.texts()
        assertTrue(profile.toString(), profile.containsAll(listOf("Al Seller", "Sales", "Bea Boss", "Contacts", "Message")))
        // Only the prefix is matched, leaving the formatted date out of the assertion.
        assertTrue(profile.toString(), profile.any { it.startsWith("On vacation from ") })

        screens.view(R.id.avatarClickableArea).performClick()
        // The avatar opens through openEmployeeAvatar, which PublicProfileScreens pushes onto the
        // activity stack. That is why shownScreen changes here rather than shownPage.
        screens.waitUntil { screens.shownScreen is EmployeeAvatarFragment }
        val toolbar = screens.shownScreen!!.requireView().requireViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Al Seller", toolbar.title)

        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        screens.waitUntil { screens.shownScreen is PublicProfileFragment && "Al Seller" in screens.texts() }
    }

    @Test
    fun departmentShowsSupervisorHeadCountsAndItsPeopleByTabAndBackStepsThroughThePages() {
        val screens = screens()
        screens.open(PublicProfileScreen("al", isFromOrgChart = true))
        screens.waitUntil { "Sales" in screens.texts() }

        screens.click("Sales")
        // The department opens as a page inside the profile screen, so shownPage is checked rather
        // than shownScreen.
        screens.waitUntil { screens.shownPage is DepartmentFragment && "Al Seller" in screens.texts() }
        val department = screens.texts()
        // The counts are 3 for the subtree (two in sales plus one in east), 2 for sales itself and
        // 1 for the child department.
        assertTrue(department.toString(), department.containsAll(listOf("Sales", "We sell", "Bea Boss", "3", "2", "1", "Al Seller")))
        // The default tab lists only the department's own people.
        assertFalse(department.toString(), "Eve East" in department)

        // The child departments' tab lists the people below, from every department under this one.
        screens.view(R.id.childEmployeeCountTab).performClick()
        screens.waitUntil { "Eve East" in screens.texts() && "Al Seller" !in screens.texts() }
        screens.click("Show in org chart")
        // The org chart request is recorded rather than navigated.
        assertEquals(listOf("org chart sales"), screens.opened)

        screens.click("Eve East")
        screens.waitUntil { screens.shownPage is EmployeeFragment && "Sales East" in screens.texts() }

        screens.back()
        // Back first steps through the pages inside the profile screen in reverse order.
        screens.waitUntil { screens.shownPage is DepartmentFragment && "We sell" in screens.texts() }
        screens.back()
        screens.waitUntil { screens.shownPage is EmployeeFragment && "al@example.test" in screens.texts() }
        screens.back()
        // Back on the first page closes the screen, which the navigator's close callback records
        // as "closed".
        screens.waitUntil { "closed" in screens.opened }
    }

    @Test
    fun aDepartmentsPeopleComeAPageAtATimeByTheServersToken() {
        // Together with the existing employee, east then holds 56 people.
        repeat(55) { server.orgChart.addEmployee(OrgChartRoutes.Employee("e$it", "Member %02d".format(it), "east")) }
        val screens = screens()
        screens.open(PublicProfileScreen("eve", isFromOrgChart = true))
        screens.waitUntil { "Sales East" in screens.texts() }
        screens.click("Sales East")
        screens.waitUntil { screens.shownPage is DepartmentFragment && "Eve East" in screens.texts() }

        val list = screens.view(R.id.container) as RecyclerView
        // The header, then the first page of 50.
        assertEquals(51, list.adapter!!.itemCount)
        // Scrolling to the last loaded row makes the list ask for the next page.
        list.scrollToPosition(50)
        // 57 is the header plus all 56 employees: 1 + 50 from the first page + 6 from the second.
        screens.waitUntil { list.adapter!!.itemCount == 57 }
    }

    @Test
    fun ownProfileOffersEditingInsteadOfMessaging() {
        // Signing in with the viewed employee's id makes this the user's own profile.
        val screens = screens(userId = "al")
        screens.open(PublicProfileScreen("al", isFromOrgChart = false))
        screens.waitUntil { "Al Seller" in screens.texts() }
        assertTrue(screens.texts().toString(), "Edit profile" in screens.texts() && "Message" !in screens.texts())

        screens.click("Edit profile")
        // Editing goes through openPersonalInfoEdit, which is only recorded.
        assertEquals(listOf("personal info"), screens.opened)
    }
}
