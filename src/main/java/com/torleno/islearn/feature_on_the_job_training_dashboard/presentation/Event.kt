/*
 * Each Event is a single command for the screen: hide the keyboard, show a connection error, open
 * the messenger menu with the given actions, or scroll to a list position or a filter.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction

/** One-off things the dashboard screen does: they are not kept in the state. */
sealed interface Event {
    object HideKeyboard : Event
    object ShowNoInternetError : Event
    object ShowServerConnectionError : Event
    /**
     * Action here is the dialog kit's Action typed by MessengerAction, not this feature's Action.
     */
    data class OpenMessengerMenu(val actions: List<Action<MessengerAction>>) : Event
    data class ScrollToPosition(val position: Int) : Event
    data class ScrollToFilter(val type: FiltersState.StandaloneFilterType) : Event
}
