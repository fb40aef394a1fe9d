/*
 * Drives NewEmployeesRepository end to end through its use cases only, with the real gateway and
 * RequestWrapper talking to a seeded LearningServer. Each test builds a repository for one
 * account's token. It calls RefreshNewEmployeesUseCase, then reads the list with first() on
 * GetNewEmployeesUseCase's flow, so the list comes from what the last successful refresh stored.
 * The offline flag is shared with the network-state provider and read on every request, so
 * flipping it mid-test makes later calls fail as NoInternet.
 */
package com.torleno.islearn.feature_new_employees_impl.data

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId
import com.torleno.islearn.feature_new_employees_impl.domain.list.Department
import com.torleno.islearn.feature_new_employees_impl.domain.list.GetNewEmployeesUseCase
import com.torleno.islearn.feature_new_employees_impl.domain.list.RefreshNewEmployeesUseCase
import com.torleno.islearn.feature_new_employees_impl.domain.list.Supervisor
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.FormAuthor
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.GetProfileFormUseCase
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.ProfileFormDraft
import com.torleno.islearn.feature_new_employees_impl.domain.profileForm.SendProfileFormUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/** The new employees list and profile form through the real repository and gateway against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewEmployeesRepositoryTest {

    /**
     * JUnit 4 builds a new instance for each test, so every test gets its own started server and
     * seed data, and tearDown stops it.
     */
    private val server = LearningServer().start()
    /**
     * The provider in repository() reads this on each call, so setting it after the repository
     * exists still changes later requests.
     */
    private var offline = false

    /**
     * Boss has no supervisor and Ann reports to boss in the same department. This gives the
     * Supervisor and Department values the first test expects. Bob is only an account, with no
     * employee record.
     */
    init {
        server.addAccount(LearningServer.Account("ann", "ann", "md5", "token-ann"))
        server.addAccount(LearningServer.Account("bob", "bob", "md5", "token-bob"))
        server.newEmployees.addEmployee("boss", "Boss", "sales", "Sales")
        server.newEmployees.addEmployee("ann", "Ann", "sales", "Sales", supervisorId = "boss")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The token picks the signed-in account: token-ann belongs to a listed new employee and
     * token-bob does not.
     */
    private fun repository(token: String): NewEmployeesRepository {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))
        return NewEmployeesRepository(
            NewEmployeesGateway(
                RequestWrapper(
                    object : INetworkStateProvider { override fun isOffline() = offline },
                    object : IAnalyticsLogger {
                        // Analytics output is discarded; the logger only satisfies
                        // RequestWrapper's constructor.
                        override fun log(event: AnalyticsEvent) = Unit
                        override fun log(throwable: Throwable) = Unit
                    },
                    testUserProvider { user },
                )
            ),
            DataMapper(),
        )
    }

    @Test
    fun aNewEmployeesFormAnswerIsShownInTheList() = runBlocking {
        val repository = repository("token-ann")
        // Refresh reports only Success(Unit). The employees themselves are read afterwards from
        // the flow.
        assertEquals(ApiResult.Success(Unit), RefreshNewEmployeesUseCase(repository)())
        val ann = GetNewEmployeesUseCase(repository)().first().single { it.id == EmployeeId("ann") }
        // The supervisorId "boss" is resolved to the boss's id and name on Ann's entry.
        assertEquals(Supervisor(EmployeeId("boss"), "Boss", false), ann.supervisor)
        assertEquals(Department(DepartmentId("sales"), "Sales"), ann.department)
        // No field values are seeded, so Ann has no fields until the form is sent.
        assertEquals(emptyList<UserField>(), ann.fields)

        // The cast throws, and so fails the test, if the form request returns an Error.
        val form = (GetProfileFormUseCase(repository)() as ApiResult.Success).data
        assertEquals(FormAuthor("Boss", null), form.author)
        assertEquals(listOf<UserFieldType>(UserFieldType.About), form.fields)

        // Sending does not change the stored list by itself; the refresh on the next line must run
        // before the answer shows.
        assertEquals(ApiResult.Success(Unit), SendProfileFormUseCase(repository)(ProfileFormDraft("I like tea")))
        RefreshNewEmployeesUseCase(repository)()
        val answered = GetNewEmployeesUseCase(repository)().first().single { it.id == EmployeeId("ann") }
        // The sent text comes back as the readable "about" field, typed About.
        assertEquals(listOf(UserField.Readable("about", "I like tea", UserFieldType.About)), answered.fields)
    }

    @Test
    fun blankFieldsAreDroppedAndFailuresKeepTheLastList() = runBlocking {
        // Writes straight into the server's record. The whitespace-only about is expected to be
        // dropped, while the non-blank hobby is kept.
        server.newEmployees.employee("ann")!!.fields["about"] = " "
        server.newEmployees.employee("ann")!!.fields["hobby"] = "chess"
        // Bob, who is no new employee, can still read the list.
        val repository = repository("token-bob")
        RefreshNewEmployeesUseCase(repository)()
        val ann = GetNewEmployeesUseCase(repository)().first().single { it.id == EmployeeId("ann") }
        // The hobby's type is taken from UserFieldType.find, so the test holds whatever type that
        // lookup returns.
        assertEquals(listOf(UserField.Readable("hobby", "chess", UserFieldType.find("hobby"))), ann.fields)

        // Bob is no new employee: the server asks no form of him.
        assertEquals(ApiResult.Error(ApiResult.ErrorType.Unknown), GetProfileFormUseCase(repository)())

        // From here the provider reports offline, so the request is expected to fail with
        // NoInternet.
        offline = true
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), RefreshNewEmployeesUseCase(repository)())
        // The failed refresh leaves the two employees from the earlier refresh, boss and ann, in
        // the flow.
        assertEquals(2, GetNewEmployeesUseCase(repository)().first().size)
    }
}
