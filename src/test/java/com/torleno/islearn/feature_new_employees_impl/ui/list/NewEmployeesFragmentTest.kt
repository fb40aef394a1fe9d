package com.torleno.islearn.feature_new_employees_impl.ui.list

import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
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
class NewEmployeesFragmentTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /** The screen the navigator opens lists the stand-in's new colleagues, all of them first, then by department tab. */
    @Test
    fun allNewColleaguesShowAndADepartmentTabShowsItsOwn() {
        server.addAccount(LearningServer.Account("ann", "ann", "md5", "token-ann"))
        server.newEmployees.addEmployee("ann", "Ann", "sales", "Sales")
        server.newEmployees.addEmployee("bob", "Bob", "it", "IT")
        server.newEmployees.addEmployee("cid", "Cid", "sales", "Sales")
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

        screens.navigator.openNewEmployees(employeeId = "cid")
        screens.waitUntil { screens.viewWithText("Cid") != null }
        assertEquals(listOf("All", "Sales", "IT", "Ann", "Bob", "Cid"), screens.texts())

        screens.viewWithText("IT")!!.performClick()
        screens.waitUntil { screens.viewWithText("Ann") == null }
        assertEquals(listOf("All", "Sales", "IT", "Bob"), screens.texts())
    }
}
