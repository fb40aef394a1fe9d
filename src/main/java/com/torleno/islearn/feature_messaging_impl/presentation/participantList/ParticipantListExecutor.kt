/*
 * Drives the participant list screen by turning user actions into pager calls and navigation, and
 * pager and user updates into results for the reducer. onInit starts two collections in
 * coroutineScope. Pager pages go to handlePagerData, and the user's group-chat permission goes to
 * SetCanCreateGroupChat. It then launches an unfiltered first load. A failed first page is mapped
 * here to a no-internet or server-error screen, and every other pager update leaves the screen
 * choice to the reducer.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.corefeature.pager.asError
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

internal class ParticipantListExecutor @Inject constructor(
    private val navigator: IConversationNavigator,
    private val chatOpener: ChatOpener,
    private val deviceTypeProvider: DeviceTypeProvider,
    private val pager: IEmployeesPager,
    private val userProvider: IUserProvider,
) : Executor<ParticipantListState, ParticipantListAction, ParticipantListEvent, ParticipantListResult>() {

    override fun onInit() {
        super.onInit()

        // Collection starts before the refresh at the end of onInit is launched, and each emission
        // goes through handlePagerData.
        pager.getEmployees().onEach(::handlePagerData).launchIn(coroutineScope)

        userProvider
            .userFlow
            .onEach {
                // Reduced again on every user emission, so the flag follows permission changes
                // while the screen is open.
                reduce(ParticipantListResult.SetCanCreateGroupChat(it.canCreateGroupChatFromMessenger))
            }
            .launchIn(coroutineScope)

        // Called with no argument, so the first load uses the empty default search.
        coroutineScope.launch { refresh() }
    }

    override suspend fun execute(
        action: ParticipantListAction,
        getState: () -> ParticipantListState
    ) {
        when (action) {
            is ParticipantListAction.SelectEmployee -> selectEmployee(action.employeeId)
            // Paging reads the query back from state rather than taking it from the action, so it
            // depends on Search having stored it.
            ParticipantListAction.GetNextPage -> getNextPage(getState)
            ParticipantListAction.Back -> navigator.back()
            is ParticipantListAction.Close -> navigator.clear(action.screenCount)
            is ParticipantListAction.Search -> {
                // Stored before the refresh so that later paging calls and the reducer's NOT_FOUND
                // versus EMPTY choice see this query.
                reduce(ParticipantListResult.SetQuery(action.query))

                refresh(action.query)
            }
            is ParticipantListAction.RetryGetNextPage -> retryGetNextPage(getState)
            is ParticipantListAction.Refresh -> refresh(getState().searchQuery)
            is ParticipantListAction.OpenGroupChatCreation -> navigator.openGroupChatCreation()
        }
    }

    private fun selectEmployee(id: String) {
        // close list in tablets
        if (deviceTypeProvider.isTablet()) {
            // Runs before the conversation is opened, so the list leaves the back stack first.
            navigator.back()
        }
        chatOpener.openConversation(id)
    }

    private suspend fun retryGetNextPage(getState: () -> ParticipantListState) {
        pager.retry(getState().searchQuery)
    }

    private suspend fun getNextPage(getState: () -> ParticipantListState) {
        pager.next(getState().searchQuery)
    }

    private suspend fun refresh(search: String = "") {
        pager.refresh(search)
    }

    private fun handlePagerData(pagerData: PagerData<String, ChatMember, String>) {
        when {
            // Only a first-page failure picks a screen here; a failure on a later page takes the
            // else branch and the reducer decides.
            pagerData.isFirstPageError -> {
                val error = pagerData.tail?.asError?.throwable
                // The error held in the tail is compared with NoInternet; any other value,
                // including null when the tail is not an error, gives SERVER_ERROR.
                when (error) {
                    ApiResult.ErrorType.NoInternet -> {
                        reduce(
                            ParticipantListResult.SetPagerData(
                                pagerData = pagerData,
                                screenType = ParticipantListState.Screen.NO_INTERNET,
                            )
                        )
                    }
                    else -> {
                        reduce(
                            ParticipantListResult.SetPagerData(
                                pagerData = pagerData,
                                screenType = ParticipantListState.Screen.SERVER_ERROR,
                            )
                        )
                    }
                }
            }
            else -> {
                // screenType stays null, so the reducer derives the screen from the pages.
                reduce(
                    ParticipantListResult.SetPagerData(
                        pagerData = pagerData,
                    )
                )
            }
        }
    }
}
