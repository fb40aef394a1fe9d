/*
 * Drives a ParticipantListStore, built from its executor and reducer, by pushing PagerData into a
 * hand-written IEmployeesPager and checking the state and side effects that follow. The pager
 * records every refresh, next and retry call along with its search text, so the tests can check
 * which query each request carried. Tests call idle() after each input before asserting, because
 * results only show once Robolectric's main looper has run. The cache given to the reducer and the
 * ChatOpener given to the executor are kept as fields, so the tests can read what the store wrote
 * to them.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

import android.os.Looper
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.pager.Page
import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.corefeature.pager.PagerInfo
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListState.Screen as ListScreen
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParticipantListStoreTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * canCreateGroupChatFromMessenger is set to true, and the first test expects the state's
     * canCreateGroupChat to be true as a result.
     */
    private val user = testUser("http://localhost/", LearnAccountAuthorization.TokenAuth("t", "r", 0, false))
        .copy(canCreateGroupChatFromMessenger = true)

    /** The pager as the group chat feature's one behaves: each refresh or page request is recorded. */
    private val pager = object : IEmployeesPager {
        // Starts from the default PagerData; tests replace value to feed each new result into the
        // store.
        val data = MutableStateFlow(PagerData.default<String, ChatMember, String>())
        val searches = mutableListOf<String?>()
        override fun getEmployees() = data
        // A refresh is recorded as its bare search text, while next and retry get prefixes, so one
        // list shows both the kind and the order of requests.
        override suspend fun refresh(search: String?) { searches += search }
        override suspend fun next(search: String?) { searches += "next:$search" }
        override suspend fun retry(search: String?) { searches += "retry:$search" }
    }

    /**
     * Counts passed to navigator.clear, in call order.
     */
    private val cleared = mutableListOf<Int>()
    private val navigator = object : IConversationNavigator {
        override fun openConversation(participant: ParticipantInfo) = Unit
        override fun openGroupChat(chatId: String) = Unit
        override fun openGroupChatCreation() = Unit
        override fun openPublicProfile(employeeId: EmployeeId) = Unit
        override fun openScreen(screen: Screen) = Unit
        override fun clear(count: Int) { cleared += count }
        override fun back() = Unit
    }

    private val chatOpener = ChatOpener()
    private val cache = ChatListInMemoryCache()

    private val store = ParticipantListStore(
        ParticipantListState.default(),
        ParticipantListExecutor(
            navigator, chatOpener, DeviceTypeProvider(context), pager,
            object : IUserProvider {
                override val user get() = this@ParticipantListStoreTest.user
                override val features get() = user.features
                // userFlow is a StateFlow of the fixed user. featureFlow throws, so these tests
                // also show that the store never reads it.
                override val userFlow = MutableStateFlow(this@ParticipantListStoreTest.user)
                override val featureFlow get() = throw UnsupportedOperationException()
                override fun isAuthenticated() = true
            },
        ),
        ParticipantListReducer(ChatMemberMapper(context), cache),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Active members with the last name Lee, so member("u-1", "Ann") is shown as "Ann Lee".
     */
    private fun member(id: String, first: String) =
        ChatMember.default(ChatMemberId(id)).copy(firstName = first, lastName = "Lee", status = ChatMember.Status.ACTIVE)

    /**
     * One page with no key, holding the given members; called with none, it is an empty result.
     */
    private fun page(vararg members: ChatMember) =
        PagerData.default<String, ChatMember, String>().copy(pages = listOf(Page(null, members.toList())))

    @Test
    fun loadedEmployeesAreShownAndATapOpensTheirConversation() = runBlocking {
        idle()
        // Creating the store triggers exactly one refresh, with an empty search rather than null.
        assertEquals(listOf<String?>(""), pager.searches)
        pager.data.value = page(member("u-1", "Ann"), member("u-2", "Bob"))
        idle()
        val state = store.state.value
        assertEquals(ListScreen.CONTENT, state.screen)
        assertEquals(listOf("Ann Lee", "Bob Lee"), state.employees.map { it.name })
        assertEquals(true, state.canCreateGroupChat)
        // The members are known to the chat list, so it can open a conversation with them.
        assertEquals("Bob Lee", cache.get(ParticipantId("u-2"))?.name)

        store.itemCallback.onClick("u-2", false)
        idle()
        // first() suspends until the ChatOpener has an event, so this also waits for the click to
        // be handled.
        assertEquals(ChatOpener.Event.OpenConversation("u-2"), chatOpener.event.first())
    }

    @Test
    fun searchesErrorsAndEmptyResultsPickTheScreen() {
        idle()
        // NoInternet maps to NO_INTERNET, while any other error type, here Unknown, maps to
        // SERVER_ERROR.
        pager.data.value = PagerData.default<String, ChatMember, String>().copy(pagerInfo = PagerInfo.Error(ApiResult.ErrorType.NoInternet))
        idle()
        assertEquals(ListScreen.NO_INTERNET, store.state.value.screen)
        pager.data.value = PagerData.default<String, ChatMember, String>().copy(pagerInfo = PagerInfo.Error(ApiResult.ErrorType.Unknown))
        idle()
        assertEquals(ListScreen.SERVER_ERROR, store.state.value.screen)

        // An empty page with no search active shows as EMPTY.
        pager.data.value = page()
        idle()
        assertEquals(ListScreen.EMPTY, store.state.value.screen)

        // A search keeps its query for the later pages, and finding no one is told apart from
        // having no one.
        store.accept(ParticipantListAction.Search("zed"))
        idle()
        // Both values are set before idling, so the store may only see the last one. Either way,
        // the screen must end on NOT_FOUND because a search is active.
        pager.data.value = page().copy(isLoading = true)
        pager.data.value = page()
        idle()
        assertEquals(ListScreen.NOT_FOUND, store.state.value.screen)
        store.accept(ParticipantListAction.GetNextPage)
        store.accept(ParticipantListAction.RetryGetNextPage)
        idle()
        // The initial empty refresh and the refresh for "zed", then next and retry, both of which
        // reuse "zed".
        assertEquals(listOf<String?>("", "zed", "next:zed", "retry:zed"), pager.searches)

        // Close carries its count straight through to navigator.clear.
        store.accept(ParticipantListAction.Close(2))
        idle()
        assertEquals(listOf(2), cleared)
    }
}
