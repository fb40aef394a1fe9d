/*
 * Folds results into the screen state. A new set of birthdays rebuilds both tab lists and works
 * out each tab's unread mark again from them; every other result changes one field.
 */
package com.torleno.islearn.feature_birthdays_impl.presentation

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_birthdays_impl.domain.Birthday
import javax.inject.Inject

/**
 * The future tab holds today's birthdays and then the ones soon to come, each group under its
 * subtitle; the past tab the ones gone by, latest first. A tab shows the unread mark while it
 * holds a birthday that has come and isn't viewed.
 */
internal class BirthdaysReducer @Inject constructor() : IReducer<BirthdaysResult, BirthdaysState> {

    override fun BirthdaysState.reduce(result: BirthdaysResult): BirthdaysState = when (result) {
        is BirthdaysResult.SetBirthdays -> {
            // Example: today [A] and soon [B, C] give Subtitle TODAY, A, Subtitle SOON, B, C. A
            // may show as unread, B and C never. A group with no birthdays gets no subtitle.
            val future = buildList {
                if (result.birthdays.today.isNotEmpty()) {
                    add(Item.Subtitle(Item.Subtitle.Type.TODAY))
                    result.birthdays.today.forEach { add(it.asItem(isFuture = false)) }
                }
                if (result.birthdays.soon.isNotEmpty()) {
                    add(Item.Subtitle(Item.Subtitle.Type.SOON))
                    result.birthdays.soon.forEach { add(it.asItem(isFuture = true)) }
                }
            }
            // No subtitles here, and the order is kept as given.
            val past = result.birthdays.past.map { it.asItem(isFuture = false) }
            copy(
                futureListState = ListState(future),
                pastListState = ListState(past),
                tabs = tabs.map { tabState ->
                    val items = if (tabState.tab == TabState.Tab.FUTURE) future else past
                    // Worked out again on every new list, so a mark removed by
                    // RemoveTabUnreadIndicator comes back while that tab still holds an unviewed
                    // birthday that has come.
                    tabState.copy(hasUnreadIndicator = items.hasUnread())
                },
            )
        }
        is BirthdaysResult.SetScreenType -> copy(screenType = result.screenType)
        is BirthdaysResult.SelectTab -> copy(selectedTab = result.position)
        is BirthdaysResult.RemoveTabUnreadIndicator -> copy(
            tabs = tabs.map { if (it.tab in result.removeTabUnreadIndicator) it.copy(hasUnreadIndicator = false) else it }
        )
    }

    /**
     * Subtitles are skipped; a row counts only when it is not viewed and not still to come.
     */
    private fun List<Item>.hasUnread() = filterIsInstance<Item.BirthdayUser>().any { !it.viewed && !it.isFuture }

    private fun Birthday.asItem(isFuture: Boolean) = Item.BirthdayUser(
        userUid = userUid,
        name = name,
        avatarUrl = avatarUrl,
        departmentName = departmentName,
        date = date,
        viewed = isViewed,
        isFuture = isFuture,
    )
}
