/*
 * Opens the new employees screens the way the app does, through AppScreens' navigator in a
 * Robolectric FragmentActivity, signed in as ann against LearningServer. INewEmployeesComponent is
 * given its dependencies before AppScreens exists. The featureNavigator getter therefore reads
 * screens only when the fragments ask for it. Each test seeds employees on the server, opens the
 * list or gallery, and then waits with screens.waitUntil for the views to settle. It then checks
 * the visible texts in order, the progress segments, or the navigation commands recorded from the
 * root.
 */
package com.torleno.islearn.feature_new_employees_impl.ui

import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_new_employees_impl.R
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentEmployeesGalleryBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentProfileFormBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemFieldsBinding
import com.torleno.islearn.feature_new_employees_impl.ui.profileForm.ProfileFormFragment
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesComponent
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesDependencies
import com.torleno.islearn.feature_new_employees_impl.ui.gallery.NewEmployeesGalleryFragment
import com.torleno.islearn.feature_public_profile_impl.navigation.PublicProfileScreen
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.SignedIn
import com.torleno.islearn.navigation.addSecretAccount
import com.torleno.islearn.navigation.openFromMore
import com.torleno.islearn.navigation.signIn
import com.torleno.islearn.navigation.recordCommands
import com.torleno.islearn.navigation.signedInRequestWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/** The new employees list and gallery as the navigator opens them, against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewEmployeesScreensTest {

    /**
     * A new server per test instance, stopped in tearDown.
     */
    private val server = LearningServer().start()
    /**
     * Assigned at the end of init, after the component is set up, and reached from the
     * dependencies only through the featureNavigator getter.
     */
    private val screens: AppScreens

    init {
        server.addAccount(LearningServer.Account("ann", "ann", "md5", "token-ann"))
        INewEmployeesComponent.init(object : INewEmployeesDependencies {
            override val requestWrapper = signedInRequestWrapper(server, "token-ann")
            override val avatarChangeFragmentProvider = object : IAvatarChangeFragmentProvider {
                // Avatar change is never exercised here; any call throws and fails the test.
                override fun getFragment(canDeleteAvatar: Boolean) = throw UnsupportedOperationException()
            }
            // Relies only on the interface's default members.
            override val insetsProvider = object : IInsetsProvider {}
            // A getter, so screens is read when navigation is needed; a plain initialiser would
            // read it here, before the assignment below.
            override val featureNavigator get() = screens.featureNavigator
        })
        // setup() drives the activity through creation to resumed, so fragments can be shown at
        // once.
        screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun allNewColleaguesShowAndADepartmentTabShowsItsOwn() {
        server.newEmployees.addEmployee("ann", "Ann", "sales", "Sales")
        server.newEmployees.addEmployee("bob", "Bob", "it", "IT")
        server.newEmployees.addEmployee("cid", "Cid", "sales", "Sales")

        // The expected texts are the list: the All tab, department tabs in first-seen order, then
        // the names.
        screens.navigator.openNewEmployees(employeeId = "cid")
        screens.waitUntil { screens.viewWithText("Cid") != null }
        assertEquals(listOf("All", "Sales", "IT", "Ann", "Bob", "Cid"), screens.texts())

        // Selecting the IT tab leaves only Bob. The wait for Ann to vanish covers the asynchronous
        // re-render.
        screens.viewWithText("IT")!!.performClick()
        screens.waitUntil { screens.viewWithText("Ann") == null }
        assertEquals(listOf("All", "Sales", "IT", "Bob"), screens.texts())
    }

    /**
     * A tapped colleague opens the gallery; its menu opens the shown colleague's public profile, a
     * card's supervisor theirs, and its department closes the gallery.
     */
    @Test
    fun theGalleryOpensTheShownColleaguesAndTheirSupervisorsProfile() {
        val gallery = openGalleryByTapping("Bob")
        // Collects navigation commands issued from now on; only the two clicks below should add to
        // it.
        val opened = screens.root.recordCommands()
        // Finds a field row by its title text and climbs two parents to the row's root. It then
        // takes that row's org chart button, and requireViewById throws if the layout no longer
        // nests this way.
        fun rowButton(title: String) = (screens.viewWithText(title)!!.parent.parent as View).requireViewById<ImageView>(R.id.openInOrgChartButton)
        // Each button shows an image, with room for it.
        for (button in listOf(gallery.menuButton, gallery.closeButton, rowButton("Supervisor"))) {
            // A button with no image, or with zero measured width or height, fails here.
            assertTrue(button.drawable != null && button.width > 0 && button.height > 0)
        }

        // The menu opens the shown colleague's profile (bob), then the supervisor row opens
        // lena's, recorded in click order.
        gallery.menuButton.performClick()
        rowButton("Supervisor").performClick()
        screens.waitUntil { opened.size == 2 }
        assertEquals(listOf(PublicProfileScreen("bob", false), PublicProfileScreen("lena", false)), opened)

        // The department row closes the gallery and adds no profile command.
        rowButton("Department").performClick()
        screens.waitUntil { screens.shownFragment !is NewEmployeesGalleryFragment }
    }

    @Test
    fun cardsPageThroughTheNewColleaguesAndTheGalleryClosesPastTheLast() {
        // The gallery starts on Bob's card, with department and supervisor rows, and the first of
        // two progress segments is full.
        val gallery = openGalleryByTapping("Lena")
        assertEquals(listOf("Bob", "Department", "IT", "Supervisor", "Lena"), screens.texts())
        assertEquals(listOf(true, false), gallery.progressView.segmentsFull())

        // Tapping the stop area moves to Lena's card, which has no supervisor row, and fills the
        // second segment.
        gallery.stopTapArea.performClick()
        screens.waitUntil { screens.viewWithText("Bob") == null }
        assertEquals(listOf("Lena", "Department", "Sales"), screens.texts())
        assertEquals(listOf(true, true), gallery.progressView.segmentsFull())

        // Past the last card the gallery closes, back on the list.
        gallery.stopTapArea.performClick()
        screens.waitUntil { screens.shownFragment !is NewEmployeesGalleryFragment }
        // Back on the list, the tabs are IT then Sales and the rows Bob then Lena, the order they
        // were seeded in the helper.
        assertEquals(listOf("All", "IT", "Sales", "Bob", "Lena"), screens.texts())
    }

    /**
     * An account that asks its new employee for their profile form opens it from More, over the
     * list; what they send is on their card once the list is refreshed.
     */
    @Test
    fun aNewEmployeeAskedForTheFormSendsItFromMoreAndTheirCardShowsIt() {
        // Signs ann in under a fresh setup, with the isNewEmployeesEnabled feature on for her
        // account.
        server.addSecretAccount("ann", "ann", "token-ann")
        server.accountRoutes.setFeatures("ann", mapOf("isNewEmployeesEnabled" to true))
        server.newEmployees.addEmployee("lena", "Lena", "sales", "Sales")
        // Ann has Lena as supervisor, so the server asks her for the form.
        server.newEmployees.addEmployee("ann", "Ann", "sales", "Sales", supervisorId = "lena")
        // Opening the More menu's New employees entry shows the form over the list.
        screens.openFromMore(SignedIn(signIn(server, "ann")), "New employees")
        screens.waitUntil { screens.shownFragment is ProfileFormFragment && screens.viewWithText("Welcome, Ann") != null }

        val form = FragmentProfileFormBinding.bind(screens.shownFragment!!.requireView())
        // Takes the form root's second child as the fields item; this depends on the child order
        // in the form's layout.
        ItemFieldsBinding.bind((form.profileForm.root as ViewGroup).getChildAt(1)).about.setText("I sell bikes")
        form.sendButton.performClick()
        screens.waitUntil { screens.viewWithText("Thank you!") != null }

        // Going back leaves the form and shows the list underneath.
        screens.navigator.back()
        screens.waitUntil { screens.viewWithText("Ann") != null }
        // Pulled down, the list loads again.
        screens.shownFragment!!.requireView().findViewById<SwipeRefreshLayout>(R.id.contentRefresher)!!.pull()
        screens.waitUntil { screens.viewWithText("Ann") != null }
        screens.tap("Ann")
        screens.waitUntil { screens.viewWithText("I sell bikes") != null }
    }

    /** Lena and Bob, whose supervisor she is, as new colleagues: the list, then the gallery opened from [name]'s row. */
    private fun openGalleryByTapping(name: String): FragmentEmployeesGalleryBinding {
        // Lena in sales; Bob in IT with Lena as supervisor, so his card has a supervisor row.
        server.newEmployees.addEmployee("lena", "Lena", "sales", "Sales")
        server.newEmployees.addEmployee("bob", "Bob", "it", "IT", supervisorId = "lena")
        // A null employeeId opens the plain list.
        screens.navigator.openNewEmployees(employeeId = null)
        screens.waitUntil { screens.viewWithText(name) != null }
        screens.tap(name)
        // Waits for both the gallery fragment and Bob's card before binding the gallery's views.
        screens.waitUntil { screens.shownFragment is NewEmployeesGalleryFragment && screens.viewWithText("Bob") != null }
        return FragmentEmployeesGalleryBinding.bind(screens.shownFragment!!.requireView())
    }

    /** Clicks the row that shows [text]. */
    private fun AppScreens.tap(text: String) =
        generateSequence(viewWithText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * Maps each attached child ProgressBar to whether it is filled to its max, in child order;
     * only children currently laid out are counted.
     */
    private fun RecyclerView.segmentsFull() = (0 until childCount).map { (getChildAt(it) as ProgressBar).let { bar -> bar.progress == bar.max } }
}
