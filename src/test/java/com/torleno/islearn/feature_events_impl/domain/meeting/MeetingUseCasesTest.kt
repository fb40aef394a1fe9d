/*
 * Runs the meeting use cases through the real MeetingRepository and EventsGateway against a local
 * learning server. Each test checks both the result a use case returns and the participants and
 * confirmations the server records. Each repository is bound to one token, so two repositories act
 * as two different users. The network provider reads the mutable offline flag on every check, so
 * flipping it part-way through a test switches an existing repository between online and offline.
 * One test stops the server early to reach the unreachable-server case.
 */
package com.torleno.islearn.feature_events_impl.domain.meeting

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_events_impl.data.EventsGateway
import com.torleno.islearn.feature_events_impl.data.MeetingRepository
import com.torleno.islearn.feature_events_impl.presentation.ServerErrorCodeViewState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.learning.LearningServer

/** The meeting use cases through the real repository and gateway against the learning-server stand-in. */
class MeetingUseCasesTest {

    private val server = LearningServer().start()
    /**
     * The network provider below captures this variable, so later assignments to it take effect
     * immediately.
     */
    private var offline = false

    /**
     * The token must belong to an account registered in init for the server to accept its
     * requests.
     */
    private fun repository(token: String): MeetingRepository {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))
        return MeetingRepository(
            EventsGateway(testUserProvider { user }),
            object : INetworkStateProvider { override fun isOffline() = offline },
        )
    }

    init {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        server.addAccount(LearningServer.Account("u-2", "bob", "md5", "token-2"))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun enrollingInAnOpenMeetingThenConfirmingIsSeenOnTheMeeting() = runBlocking {
        server.events.addMeeting("m-1", "Onboarding day", location = "Room 4")
        val repository = repository("token-1")

        // The cast fails the test with a ClassCastException on any result other than Success.
        val before = GetMeetingUseCase("m-1", repository)(invalidateCache = false) as GetMeetingResult.Success
        assertEquals(false, before.meeting.isEnrolled)

        // Enrolling changes the server, and the next GetMeetingUseCase sees the change, even with
        // invalidateCache false.
        assertEquals(OpenMeetingResult.Success, EnrollOpenMeetingUseCase("m-1", repository)())
        val enrolled = GetMeetingUseCase("m-1", repository)(invalidateCache = false) as GetMeetingResult.Success
        assertTrue(enrolled.meeting.isEnrolled)

        val confirmed = ConfirmMeetingUseCase("m-1", repository)() as ConfirmMeetingResult.Success
        assertTrue(confirmed.meeting.isParticipationConfirmed)
        // The server records the confirmation under the account behind token-1.
        assertEquals(setOf("u-1"), server.events.meeting("m-1")!!.confirmed)

        // Unenrolling removes the participant, leaving the meeting with no participants.
        assertEquals(OpenMeetingResult.Success, UnenrollOpenMeetingUseCase("m-1", repository)())
        assertTrue(server.events.meeting("m-1")!!.participants.isEmpty())
    }

    @Test
    fun refusalsMapToTheirOwnCodes() = runBlocking {
        // The meeting "full" has one place, and the enrolment two lines below gives it to the
        // second account.
        server.events.addMeeting("full", "Full", capacity = 1)
        server.events.addMeeting("closed", "Closed", canSelfEnroll = false, canSelfUnenroll = false)
        // With its only place taken by u-2, the enrolment of u-1 must be refused as
        // CAPACITY_EXCEEDED.
        assertEquals(OpenMeetingResult.Success, EnrollOpenMeetingUseCase("full", repository("token-2"))())
        val repository = repository("token-1")

        assertEquals(
            OpenMeetingResult.ServerError(ServerErrorCodeViewState.CAPACITY_EXCEEDED),
            EnrollOpenMeetingUseCase("full", repository)()
        )
        assertEquals(
            OpenMeetingResult.ServerError(ServerErrorCodeViewState.CANNOT_SELF_ENROLL),
            EnrollOpenMeetingUseCase("closed", repository)()
        )
        assertEquals(
            OpenMeetingResult.ServerError(ServerErrorCodeViewState.CANNOT_SELF_UNENROLL),
            UnenrollOpenMeetingUseCase("closed", repository)()
        )
        assertEquals(
            OpenMeetingResult.ServerError(ServerErrorCodeViewState.MEETING_NOT_FOUND),
            EnrollOpenMeetingUseCase("gone", repository)()
        )
        // With the catalog disabled, enrolling in the still-full meeting reports CATALOG_DISABLED
        // rather than CAPACITY_EXCEEDED, so the catalog refusal takes precedence.
        server.events.isCatalogEnabled = false
        assertEquals(
            OpenMeetingResult.ServerError(ServerErrorCodeViewState.CATALOG_DISABLED),
            EnrollOpenMeetingUseCase("full", repository)()
        )
        // Confirming a meeting one is not enrolled in is refused without a known code.
        assertEquals(ConfirmMeetingResult.ErrorUnknown, ConfirmMeetingUseCase("full", repository)())
        // invalidateCache true forces a server request. An unknown id maps to Error, not
        // ServerError.
        assertEquals(GetMeetingResult.Error, GetMeetingUseCase("gone", repository)(invalidateCache = true))
    }

    @Test
    fun offlineAndUnreachableServerAreToldApart() = runBlocking {
        server.events.addMeeting("m-1", "Onboarding day")
        val repository = repository("token-1")
        // This successful load stores the meeting in memory, which the offline read below relies
        // on.
        assertTrue(GetMeetingUseCase("m-1", repository)(invalidateCache = true) is GetMeetingResult.Success)

        // Each use case reports its own no-connection result.
        offline = true
        assertEquals(GetMeetingResult.NoConnection, GetMeetingUseCase("m-1", repository)(invalidateCache = true))
        assertEquals(OpenMeetingResult.ErrorNoConnection, EnrollOpenMeetingUseCase("m-1", repository)())
        assertEquals(ConfirmMeetingResult.ErrorNoConnection, ConfirmMeetingUseCase("m-1", repository)())
        // A meeting loaded before is still answered from memory.
        assertTrue(GetMeetingUseCase("m-1", repository)(invalidateCache = false) is GetMeetingResult.Success)

        // Back online, but with the server stopped: the same calls now give ServerError and
        // ErrorUnknown instead of the no-connection results.
        offline = false
        server.stop()
        assertEquals(GetMeetingResult.ServerError, GetMeetingUseCase("m-1", repository)(invalidateCache = true))
        assertEquals(OpenMeetingResult.ErrorUnknown, EnrollOpenMeetingUseCase("m-1", repository)())
    }
}
