/*
 * Held by the store, emitted whole and rendered by BirthdaysFragment.
 */
package com.torleno.islearn.feature_birthdays_impl.presentation

data class BirthdaysState(
    val screenType: ScreenType = ScreenType.LOADING,
    val selectedTab: Int = 0,
    val tabs: List<TabState> = listOf(TabState(TabState.Tab.FUTURE, false), TabState(TabState.Tab.PAST, false)),
    val futureListState: ListState = ListState(),
    val pastListState: ListState = ListState(),
) {
    enum class ScreenType { LOADING, CONTENT, NO_CONNECTION, SERVER_ERROR }
}

data class ListState(val items: List<Item> = emptyList())

/** A tab of the screen; [hasUnreadIndicator] marks one that holds birthdays not viewed yet. */
data class TabState(val tab: Tab, val hasUnreadIndicator: Boolean) {
    enum class Tab { FUTURE, PAST }
}
