/*
 * Handles the calendar-sync screen's actions by updating screen state and emitting one-off events
 * such as opening a browser or closing the feature. Link-fetching use cases feed their results
 * through processResult, which stores the link and moves the screen state to loading, content or
 * an error. The sync link is fetched once and kept in state. The per-calendar instruction links
 * and the more-info link are only requested once it is present, so every path fetches the sync
 * link before requesting screen data.
 */
package com.torleno.islearn.feature_calendar_sync_impl.presentation

import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_calendar_sync_impl.data.ApiResult
import com.torleno.islearn.feature_calendar_sync_impl.data.ErrorType
import com.torleno.islearn.feature_calendar_sync_impl.domain.Calendar
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetCalendarLinkUseCase
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetCalendarListUseCase
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetInstructionLinkUseCase
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetMoreInfoLinkUseCase
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetSyncLinkUseCase
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction.Back
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction.CloseFeature
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction.CopyLink
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction.OpenCalendar
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction.OpenFeature
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction.OpenLearnMore
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction.OpenScreenWithType
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction.Refresh
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenState
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenType
import javax.inject.Inject

class CalendarSyncExecutor @Inject constructor(
    private val getCalendars: GetCalendarListUseCase,
    private val getSyncLink: GetSyncLinkUseCase,
    private val getInstructionLink: GetInstructionLinkUseCase,
    private val getMoreInfoLink: GetMoreInfoLinkUseCase,
    private val getCalendarLink: GetCalendarLinkUseCase,
): Executor<CalendarSyncState, CalendarSyncAction, CalendarSyncEvent, CalendarSyncResult>() {
    override fun onInit() {
        // Fills the calendar list at start-up from the use case, with no loading state and no
        // error handling.
        reduce(CalendarSyncResult.UpdateCalendars(calendars = getCalendars()))
    }

    override suspend fun execute(action: CalendarSyncAction, getState: () -> CalendarSyncState) {
        when (action) {
            is OpenScreenWithType -> {
                // CALENDAR_LIST is deliberately absent, so going to or from the list always runs
                // the loading path below.
                val availableCalendarTypes = listOf(
                    ScreenType.YANDEX_CALENDAR,
                    ScreenType.GOOGLE_CALENDAR,
                    ScreenType.OUTLOOK_CALENDAR,
                    ScreenType.OTHER_CALENDAR,
                )
                // Moving from one calendar screen to another triggers no reload
                if (getState().screenType in availableCalendarTypes && action.type in availableCalendarTypes) return
                // LOADING is set before the type changes, so the new screen never shows stale
                // content while its data is fetched.
                reduce(CalendarSyncResult.ChangeScreenState(screenState = ScreenState.LOADING))
                reduce(CalendarSyncResult.ChangeScreenType(screenType = action.type))
                // This must run before requestScreenData because both link loaders return early
                // without a sync link. If it fails with NO_INTERNET, that state remains, since the
                // screen data request then does nothing.
                getSyncLink(getState)
                requestScreenData(action.type, getState)
            }
            Refresh -> {
                // With a cached sync link this is a no-op, and a cached instruction link only
                // flips the screen back to CONTENT, so Refresh mainly retries requests that
                // failed.
                getSyncLink(getState)
                requestScreenData(getState().screenType, getState)
            }
            Back -> back(getState)
            CloseFeature -> closeFeature()
            OpenFeature -> openFeature(getState)
            OpenCalendar -> openCalendar(getState)
            CopyLink -> event(CalendarSyncEvent.CopyLink)
            // Does nothing when the more-info link has not loaded yet.
            OpenLearnMore -> event(CalendarSyncEvent.OpenInnerBrowser(uri = getState().moreInfoLink ?: return))
        }
    }

    /**
     * Back from the list closes the feature; from any calendar screen it returns to the list.
     */
    private fun back(getState: () -> CalendarSyncState) {
        when (getState().screenType) {
            ScreenType.CALENDAR_LIST -> closeFeature()
            else -> reduce(CalendarSyncResult.ChangeScreenType(screenType = ScreenType.CALENDAR_LIST))
        }
    }

    private fun closeFeature() {
        // The close event is emitted before the feature is marked inactive.
        event(CalendarSyncEvent.Close)
        reduce(CalendarSyncResult.SetFeatureActive(isActive = false))
    }

    private suspend fun openFeature(getState: () -> CalendarSyncState) {
        // Every reopen starts on the calendar list, whatever screen was last shown.
        reduce(CalendarSyncResult.ChangeScreenType(screenType = ScreenType.CALENDAR_LIST))
        reduce(CalendarSyncResult.SetFeatureActive(isActive = true))
        getSyncLink(getState)
    }

    private suspend fun getSyncLink(getState: () -> CalendarSyncState) {
        // The sync link is cached for the executor's state lifetime, so LOADING and the request
        // happen only on the first call or after a failure.
        if (getState().syncLink != null) return
        reduce(CalendarSyncResult.ChangeScreenState(screenState = ScreenState.LOADING))
        processResult(getSyncLink()) { syncLink ->
            reduceSuspend(CalendarSyncResult.UpdateSyncLink(syncLink = syncLink))
        }
    }

    private fun openCalendar(getState: () -> CalendarSyncState) {
        // OTHER_CALENDAR and CALENDAR_LIST have no external calendar link, so no event is emitted
        // for them.
        val calendar = when(getState().screenType) {
            ScreenType.YANDEX_CALENDAR -> Calendar.YANDEX
            ScreenType.GOOGLE_CALENDAR -> Calendar.GOOGLE
            ScreenType.OUTLOOK_CALENDAR -> Calendar.OUTLOOK
            else -> return
        }
        event(CalendarSyncEvent.OpenOuterBrowser(uri = getCalendarLink(calendar)))
    }

    private suspend fun requestScreenData(screenType: ScreenType, getState: () -> CalendarSyncState) {
        when (screenType) {
            ScreenType.YANDEX_CALENDAR,
            ScreenType.GOOGLE_CALENDAR,
            ScreenType.OUTLOOK_CALENDAR -> getInstructionLink(screenType, getState)
            ScreenType.OTHER_CALENDAR -> getMoreInfoLink(getState)
            // The list screen needs no remote data.
            ScreenType.CALENDAR_LIST -> {}
        }
    }

    private suspend fun getInstructionLink(screenType: ScreenType, getState: () -> CalendarSyncState) {
        // Without a sync link the screen keeps the state the sync-link request left, for example
        // SERVER_ERROR.
        if (getState().syncLink == null) return
        val calendar = when(screenType) {
            ScreenType.GOOGLE_CALENDAR -> Calendar.GOOGLE
            ScreenType.OUTLOOK_CALENDAR -> Calendar.OUTLOOK
            ScreenType.YANDEX_CALENDAR -> Calendar.YANDEX
            // OTHER_CALENDAR and CALENDAR_LIST have no instruction link, so nothing is requested
            // for them.
            ScreenType.CALENDAR_LIST, ScreenType.OTHER_CALENDAR -> return
        }
        // Instruction links are cached per calendar. For example, Google then Yandex then Google
        // triggers only two requests.
        if (getState().instructionLinks[calendar] != null) {
            reduce(CalendarSyncResult.ChangeScreenState(screenState = ScreenState.CONTENT))
            return
        }
        reduce(CalendarSyncResult.ChangeScreenState(screenState = ScreenState.LOADING))
        processResult(getInstructionLink(calendar)) { instructionLink ->
            reduce(CalendarSyncResult.UpdateInstructionLink(calendar = calendar, instructionLink = instructionLink))
        }
    }

    private suspend fun getMoreInfoLink(getState: () -> CalendarSyncState) {
        if (getState().syncLink == null) return
        // A loaded more-info link is reused, so only the screen state changes.
        if (getState().moreInfoLink != null) {
            reduce(CalendarSyncResult.ChangeScreenState(screenState = ScreenState.CONTENT))
            return
        }
        processResult(getMoreInfoLink()) { moreInfoLink ->
            reduce(CalendarSyncResult.UpdateMoreInfoLink(moreInfoLink))
        }
    }

    /**
     * Maps an API result to screen state. NO_INTERNET and the server or unknown errors each pick
     * an error screen, and any other error type leaves the state untouched.
     */
    private suspend fun processResult(result: ApiResult<String>, onSuccess: suspend (String) -> Unit) {
        when (result) {
            is ApiResult.Error -> when (result.errorType) {
                ErrorType.NO_INTERNET -> reduce(CalendarSyncResult.ChangeScreenState(screenState = ScreenState.NO_INTERNET))
                ErrorType.SERVER_ERROR, ErrorType.UNKNOWN -> reduce(CalendarSyncResult.ChangeScreenState(screenState = ScreenState.SERVER_ERROR))
                else -> {}
            }
            is ApiResult.Success -> {
                // The value is stored before CONTENT is set, so the content screen never renders
                // without its link.
                onSuccess(result.data)
                reduce(CalendarSyncResult.ChangeScreenState(screenState = ScreenState.CONTENT))
            }
        }
    }
}
