package com.torleno.islearn.feature_public_profile_impl.presentation.employee

import android.os.Looper
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.utils.UserFieldFormatter
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeGateway
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeRepository
import com.torleno.islearn.feature_public_profile_impl.data.OrgChartDataMapper
import com.torleno.islearn.feature_public_profile_impl.data.publicProfile.PublicProfileDataMapper
import com.torleno.islearn.feature_public_profile_impl.data.publicProfile.PublicProfileGateway
import com.torleno.islearn.feature_public_profile_impl.domain.PublicProfileCache
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator
import com.torleno.islearn.feature_public_profile_impl.ui.employee.AccountItemMapper
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeItemsMapper
import com.torleno.islearn.feature_public_profile_impl.ui.employee.OrgChartItemsMapper
import com.torleno.islearn.feature_public_profile_impl.ui.employee.PublicProfileItemsMapper
import com.torleno.islearn.feature_public_profile_impl.ui.employee.UserLeaveStatusUiMapper
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.EmployeeInfoItem
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import stubserver.learning.OrgChartRoutes

@RunWith(RobolectricTestRunner::class)
class EmployeeViewModelTest {

    private val server = LearningServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun colleagueOpenedFromTheOrgChartShowsHeaderLeaveAndFieldsFromTheServer() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        with(server.orgChart) {
            addDepartment(OrgChartRoutes.Department("sales", "Sales"))
            addEmployee(OrgChartRoutes.Employee("boss", "Bea Boss", "sales"))
            addEmployee(OrgChartRoutes.Employee("al", "Al Seller", "sales", supervisorId = "boss",
                leaveType = "vacation", leaveStart = "2026-12-01T00:00:00Z", fields = listOf(
                    OrgChartRoutes.Field("email", "", "al@example.test", group = "contacts"),
                    OrgChartRoutes.Field("phone", "", "", group = "contacts"),
                )))
        }
        val context = RuntimeEnvironment.getApplication()
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
            .copy(features = testFeatures().copy(isOrgChartEnabled = true, isMessagingEnabled = true))
        val userProvider = testUserProvider { user }
        val requestWrapper = RequestWrapper(
            object : INetworkStateProvider { override fun isOffline() = false },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            userProvider,
        )
        val leaveStatusMapper = UserLeaveStatusMapper()
        val formatter = UserFieldFormatter()
        val viewModel = EmployeeViewModel(
            EmployeeState(),
            EmployeeRepository(
                EmployeeGateway(OrgChartDataMapper(leaveStatusMapper), requestWrapper),
                PublicProfileGateway(PublicProfileDataMapper(context, leaveStatusMapper), requestWrapper),
                userProvider,
            ),
            object : IPublicProfileNavigator {},
            object : IOpenComplaintCreationUseCase {},
            userProvider,
            EmployeeItemsMapper(
                formatter,
                PublicProfileItemsMapper(formatter, userProvider, AccountItemMapper()),
                OrgChartItemsMapper(formatter, userProvider, AccountItemMapper()),
                userProvider,
                UserLeaveStatusUiMapper(context),
            ),
            PublicProfileCache(),
        )

        viewModel.open(EmployeeId("al"), isFromOrgChart = true)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value!!.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val items = viewModel.state.value!!.items
        val header = items.first() as EmployeeInfoItem.Header
        assertEquals("Al Seller", header.name)
        assertEquals("Sales", header.departmentName)
        assertEquals("Bea Boss", header.supervisor?.name)
        assertTrue(header.isMessagingEnabled && header.isInnerNavigationEnabled)
        assertTrue(header.leaveStatus!!.text, header.leaveStatus!!.text.startsWith("On vacation from "))
        // The empty phone is left out; the email is the contacts group's only field.
        val groups = items.drop(1).map { it as EmployeeInfoItem.Group }
        assertEquals(listOf(EmployeeInfoItem.Group.Type.CONTACTS), groups.map { it.groupType })
        assertEquals(listOf("al@example.test"), groups.single().fields.map { it.formattedValue.toString() })
    }
}
