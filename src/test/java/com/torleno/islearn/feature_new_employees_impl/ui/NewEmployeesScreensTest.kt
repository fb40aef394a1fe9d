package com.torleno.islearn.feature_new_employees_impl.ui

import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentEmployeesGalleryBinding
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesComponent
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesDependencies
import com.torleno.islearn.feature_new_employees_impl.ui.gallery.NewEmployeesGalleryFragment
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.signedInRequestWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/** The new employees list and gallery as the navigator opens them, against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewEmployeesScreensTest {

    private val server = LearningServer().start()
    private val screens: AppScreens

    init {
        server.addAccount(LearningServer.Account("ann", "ann", "md5", "token-ann"))
        INewEmployeesComponent.init(object : INewEmployeesDependencies {
            override val requestWrapper = signedInRequestWrapper(server, "token-ann")
            override val avatarChangeFragmentProvider = object : IAvatarChangeFragmentProvider {
                override fun getFragment(canDeleteAvatar: Boolean) = throw UnsupportedOperationException()
            }
            override val insetsProvider = object : IInsetsProvider {}
        })
        screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun allNewColleaguesShowAndADepartmentTabShowsItsOwn() {
        server.newEmployees.addEmployee("ann", "Ann", "sales", "Sales")
        server.newEmployees.addEmployee("bob", "Bob", "it", "IT")
        server.newEmployees.addEmployee("cid", "Cid", "sales", "Sales")

        screens.navigator.openNewEmployees(employeeId = "cid")
        screens.waitUntil { screens.viewWithText("Cid") != null }
        assertEquals(listOf("All", "Sales", "IT", "Ann", "Bob", "Cid"), screens.texts())

        screens.viewWithText("IT")!!.performClick()
        screens.waitUntil { screens.viewWithText("Ann") == null }
        assertEquals(listOf("All", "Sales", "IT", "Bob"), screens.texts())
    }

    @Test
    fun cardsPageThroughTheNewColleaguesAndTheGalleryClosesPastTheLast() {
        server.newEmployees.addEmployee("lena", "Lena", "sales", "Sales")
        server.newEmployees.addEmployee("bob", "Bob", "it", "IT", supervisorId = "lena")
        screens.navigator.openNewEmployees(employeeId = null)
        screens.waitUntil { screens.viewWithText("Lena") != null }

        screens.navigator.openNewEmployeesGallery()
        screens.waitUntil { screens.shownFragment is NewEmployeesGalleryFragment && screens.viewWithText("Bob") != null }
        assertEquals(listOf("Bob", "Department", "IT", "Supervisor", "Lena"), screens.texts())
        val gallery = FragmentEmployeesGalleryBinding.bind(screens.shownFragment!!.requireView())
        assertEquals(listOf(true, false), gallery.progressView.segmentsFull())

        gallery.stopTapArea.performClick()
        screens.waitUntil { screens.viewWithText("Bob") == null }
        assertEquals(listOf("Lena", "Department", "Sales"), screens.texts())
        assertEquals(listOf(true, true), gallery.progressView.segmentsFull())

        // Past the last card the gallery closes, back on the list.
        gallery.stopTapArea.performClick()
        screens.waitUntil { screens.shownFragment !is NewEmployeesGalleryFragment }
        assertEquals(listOf("All", "IT", "Sales", "Bob", "Lena"), screens.texts())
    }

    private fun RecyclerView.segmentsFull() = (0 until childCount).map { (getChildAt(it) as ProgressBar).let { bar -> bar.progress == bar.max } }
}
