/*
 * Drives the birthdays screen: it first refreshes remote data, then mirrors the birthday list into
 * state and periodically passes read user uids to the mark-as-viewed use case. execute handles UI
 * actions by navigating, refreshing, switching tabs, recording read users or sending them.
 * mReadSet is the shared link: scrolling adds to it, the sampling collector marks its contents and
 * a successful send clears it.
 */
package com.torleno.islearn.feature_birthdays_impl.presentation

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_birthdays_impl.domain.GetBirthdaysUseCase
import com.torleno.islearn.feature_birthdays_impl.domain.MarkAsViewedUseCase
import com.torleno.islearn.feature_birthdays_impl.domain.RefreshBirthdaysUseCase
import com.torleno.islearn.feature_birthdays_impl.domain.SendReadBirthdaysUseCase
import com.torleno.islearn.feature_birthdays_impl.navigation.IBirthdaysNavigator
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

internal class BirthdaysExecutor @Inject constructor(
    private val getBirthdays: GetBirthdaysUseCase,
    private val refreshBirthdays: RefreshBirthdaysUseCase,
    private val markAsRead: MarkAsViewedUseCase,
    private val sendReadBirthdays: SendReadBirthdaysUseCase,
    private val navigator: IBirthdaysNavigator
) : Executor<BirthdaysState, BirthdaysAction, Nothing, BirthdaysResult>() {

    companion object {
        /**
         * Sampling period in milliseconds, so markAsRead runs at most once per 100 ms however fast
         * the user scrolls.
         */
        private const val MARK_AS_READ_DURATION = 100L
    }

    /**
     * Uids read but not yet sent; it only grows in markAsRead and is emptied only after a
     * successful send.
     */
    private val mReadSet: MutableStateFlow<Set<UserUid>> = MutableStateFlow(emptySet())

    override fun onInit() {
        super.onInit()

        // Both collectors start only after refreshBirthdays returns, because they are launched
        // from this same coroutine and run as its children.
        coroutineScope.launch {
            refreshBirthdays()

            getBirthdays.invoke().onEach { birthdays ->
                reduce(BirthdaysResult.SetBirthdays(birthdays))
            }.launchIn(this)

            mReadSet.sample(MARK_AS_READ_DURATION).onEach { readSet ->
                markAsRead.invoke(readSet)
            }.launchIn(this)
        }
    }

    override suspend fun execute(action: BirthdaysAction, currentStateProvider: () -> BirthdaysState) {
        when (action) {
            is BirthdaysAction.Back -> navigator.back()
            is BirthdaysAction.Refresh -> refreshBirthdays()
            is BirthdaysAction.SendReadBirthdays -> sendReadBirthdays()
            is BirthdaysAction.SelectTab -> reduce(BirthdaysResult.SelectTab(action.position))
            is BirthdaysAction.MarkAsRead -> markAsRead(action.tab, action.lastVisiblePosition, currentStateProvider)
            is BirthdaysAction.OpenPublicProfile -> navigator.openPublicProfile(EmployeeId(action.employeeId))
        }
    }

    private suspend fun sendReadBirthdays() {
        if (mReadSet.value.isEmpty()) return
        // On error the set is kept, so the same uids go out again with the next SendReadBirthdays
        // action.
        when (sendReadBirthdays.invoke(mReadSet.value)) {
            is ApiResult.Success -> mReadSet.value = emptySet()
            is ApiResult.Error -> {}
        }
    }

    private fun markAsRead(tab: TabState.Tab, lastVisiblePosition: Int, currentStateProvider: () -> BirthdaysState) {
        val birthdays = when (tab) {
            TabState.Tab.FUTURE -> currentStateProvider.invoke().futureListState.items
            TabState.Tab.PAST -> currentStateProvider.invoke().pastListState.items
        }
        if (birthdays.isEmpty()) return
        // The index counts BirthdayUser entries only. With lastVisiblePosition 2 and users at
        // indexes 0 to 4, only indexes 0, 1 and 2 qualify, and of those only users neither viewed
        // nor isFuture.
        val birthdaysUid = birthdays
            .filterIsInstance<Item.BirthdayUser>()
            .mapIndexedNotNull { index, item -> if (index <= lastVisiblePosition && !item.viewed && !item.isFuture) item.userUid else null }

        // The set union stores each uid once, so scrolling over the same rows again adds nothing.
        mReadSet.value = (mReadSet.value + birthdaysUid).toSet()

        val removeTabUnreadIndicator = mutableListOf<TabState.Tab>()
        // all on a tab with no users is true, so an empty tab also loses its indicator.
        if (currentStateProvider.invoke().pastListState.items.filterIsInstance<Item.BirthdayUser>().all { it.viewed }) {
            removeTabUnreadIndicator.add(TabState.Tab.PAST)
        }
        // Users with isFuture set never count as unread here.
        if (currentStateProvider.invoke().futureListState.items.filterIsInstance<Item.BirthdayUser>().all { it.viewed || it.isFuture }) {
            removeTabUnreadIndicator.add(TabState.Tab.FUTURE)
        }
        reduce(BirthdaysResult.RemoveTabUnreadIndicator(removeTabUnreadIndicator = removeTabUnreadIndicator))
    }

    private suspend fun refreshBirthdays() {
        // NoInternet maps to NO_CONNECTION and any other error to SERVER_ERROR.
        when (val result = refreshBirthdays.invoke()) {
            is ApiResult.Success -> reduce(BirthdaysResult.SetScreenType(BirthdaysState.ScreenType.CONTENT))
            is ApiResult.Error     -> if (result.errorType == ApiResult.ErrorType.NoInternet) {
                reduce(BirthdaysResult.SetScreenType(BirthdaysState.ScreenType.NO_CONNECTION))
            } else {
                reduce(BirthdaysResult.SetScreenType(BirthdaysState.ScreenType.SERVER_ERROR))
            }
        }
    }
}
