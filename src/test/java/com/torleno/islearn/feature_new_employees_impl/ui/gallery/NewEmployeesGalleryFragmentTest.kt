package com.torleno.islearn.feature_new_employees_impl.ui.gallery

import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentEmployeesGalleryBinding
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesComponent
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesDependencies
import com.torleno.islearn.navigation.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class NewEmployeesGalleryFragmentTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /** The gallery the navigator opens shows the stand-in's new colleagues card by card and closes past the last. */
    @Test
    fun cardsPageThroughTheNewColleaguesAndTheGalleryClosesPastTheLast() {
        server.addAccount(LearningServer.Account("ann", "ann", "md5", "token-ann"))
        server.newEmployees.addEmployee("lena", "Lena", "sales", "Sales")
        server.newEmployees.addEmployee("bob", "Bob", "it", "IT", supervisorId = "lena")
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        INewEmployeesComponent.init(object : INewEmployeesDependencies {
            override val requestWrapper = RequestWrapper(
                object : INetworkStateProvider { override fun isOffline() = false },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
            override val avatarChangeFragmentProvider = object : IAvatarChangeFragmentProvider {}
            override val insetsProvider = object : IInsetsProvider {}
        })
        val screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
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
