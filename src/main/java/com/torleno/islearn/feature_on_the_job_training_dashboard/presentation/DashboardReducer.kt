/*
 * Computes each next DashboardState from the current one and a Result, by copying and with no side
 * effects. reduce handles list, chat, grouping and screen-type results itself, and passes sort,
 * search and the three filter screens to private helpers. Root-screen choices, attention types and
 * subordination type, go straight into filters.active with no draft, so they count as applied at
 * once.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardState.FilterType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.ChecklistFilterState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import javax.inject.Inject

/**
 * The period and checklist screens edit drafts; Apply moves a draft into the active filters,
 * Cancel puts the active value back into the draft, and both return to the root filter list.
 */
class DashboardReducer @Inject constructor() : IReducer<Result, DashboardState> {

    /**
     * The when has no else branch, so every Result subtype must be handled here. SynchronizeState
     * takes the grouping, period and subordination type from the synchronized state and overwrites
     * the period draft too, so an open period screen loses an unapplied pick; checklists and
     * attention types stay as they are. UpdateList always switches to CONTENT and leaves
     * isRefreshing and openedDepartment alone.
     */
    override fun DashboardState.reduce(result: Result): DashboardState = when (result) {
        is Result.SetGroupChatEnabled -> copy(messengerState = messengerState.copy(isGroupChatEnabled = result.isEnabled))
        is Result.SetSelectedEmployee -> copy(messengerState = messengerState.copy(selectedEmployee = result.employee))
        is Result.SynchronizeState -> copy(
            groupState = result.state.groupState,
            filters = filters.copy(
                active = filters.active.copy(
                    period = result.state.periodFilterState.period,
                    subordinationType = result.state.subordinationType,
                ),
                periodFilterState = FiltersState.PeriodFilterState(result.state.periodFilterState.period),
            ),
        )
        is Result.OpenDepartment -> copy(openedDepartment = result.departmentId)
        is Result.SetRefreshing -> copy(isRefreshing = result.isRefreshing)
        is Result.UpdateList -> copy(
            type = DashboardState.Type.CONTENT,
            departments = result.data.departments,
            supervisors = result.data.supervisors,
            isSubordinationFilterEnabled = result.isSubordinationFilterEnabled,
        )
        is Result.SetScreenType -> copy(type = result.type)
        // Unlike Filter.Root.Reset, this drops everything, including the loaded departments and
        // the offered checklists, and returns to LOADING at the root of the tree.
        Result.ClearState -> DashboardState.default()
        is Result.Sort -> reduceSort(result)
        is Result.Search -> reduceSearch(result)
        is Result.Filter.Root -> reduceRoot(result)
        is Result.Filter.Period -> reducePeriod(result)
        is Result.Filter.Checklist -> reduceChecklist(result)
    }

    /**
     * SetOpen only shows or hides the sort sheet and keeps the type; Apply sets the type and
     * closes the sheet in one step.
     */
    private fun DashboardState.reduceSort(result: Result.Sort) = when (result) {
        is Result.Sort.SetOpen -> copy(sortState = sortState.copy(isOpen = result.isOpen))
        is Result.Sort.Apply -> copy(sortState = sortState.copy(isOpen = false, type = result.type))
    }

    private fun DashboardState.reduceSearch(result: Result.Search) = when (result) {
        Result.Search.Open -> copy(searchState = searchState.copy(isOpen = true))
        // Cancel closes the search and empties the query together, so the next Open starts from an
        // empty query; Open on its own keeps the current query.
        Result.Search.Cancel -> copy(searchState = DashboardState.SearchState(isOpen = false, query = ""))
        is Result.Search.ChangeQuery -> copy(searchState = searchState.copy(query = result.query))
    }

    /**
     * Root Reset replaces the whole FiltersState with its default and keeps only the offered
     * checklists. It leaves filterType unchanged, so the root screen stays open.
     */
    private fun DashboardState.reduceRoot(result: Result.Filter.Root) = when (result) {
        is Result.Filter.Root.SetType -> copy(filterType = result.type)
        is Result.Filter.Root.ChangeAttentionSelection -> {
            val types = filters.active.attentionTypes
            // Toggles membership: with {} and NO_RESULT the set becomes {NO_RESULT}, and the same
            // result again makes it {} once more.
            val changed = if (result.type in types) types - result.type else types + result.type
            copy(filters = filters.copy(active = filters.active.copy(attentionTypes = changed)))
        }
        is Result.Filter.Root.SetSubordinationTypeFilter ->
            copy(filters = filters.copy(active = filters.active.copy(subordinationType = result.filter)))
        // Apply only closes the filter screens. The root values were already applied as each was
        // chosen, and the period and checklists by their own Apply.
        Result.Filter.Root.Apply -> copy(filterType = FilterType.NONE)
        // The checklists on offer stay loaded; only what was chosen goes.
        Result.Filter.Root.Reset -> copy(
            filters = FiltersState.default().copy(
                checklistFilterState = filters.checklistFilterState.copy(selected = emptyList())
            )
        )
    }

    private fun DashboardState.reducePeriod(result: Result.Filter.Period) = when (result) {
        is Result.Filter.Period.SetPeriod -> copy(filters = filters.copy(periodFilterState = FiltersState.PeriodFilterState(result.period)))
        Result.Filter.Period.Apply -> copy(
            filters = filters.copy(active = filters.active.copy(period = filters.periodFilterState.period)),
            filterType = FilterType.ROOT_FILTER,
        )
        Result.Filter.Period.Cancel -> copy(
            filters = filters.copy(periodFilterState = FiltersState.PeriodFilterState(filters.active.period)),
            filterType = FilterType.ROOT_FILTER,
        )
        // Unlike Cancel, Reset changes the applied value too: active and draft both take the
        // default period, and the root screen opens again.
        Result.Filter.Period.Reset -> {
            val period = FiltersState.default().active.period
            copy(
                filters = filters.copy(
                    active = filters.active.copy(period = period),
                    periodFilterState = FiltersState.PeriodFilterState(period),
                ),
                filterType = FilterType.ROOT_FILTER,
            )
        }
    }

    private fun DashboardState.reduceChecklist(result: Result.Filter.Checklist): DashboardState {
        val checklistState = filters.checklistFilterState
        // Update replaces the offered checklists, marks the screen CONTENT and resets the draft
        // selection to the applied checklists, so any unapplied picks are dropped.
        return when (result) {
            is Result.Filter.Checklist.SetType -> withChecklistState(checklistState.copy(screenType = result.type))
            is Result.Filter.Checklist.Update -> withChecklistState(
                checklistState.copy(
                    screenType = ChecklistFilterState.ScreenType.CONTENT,
                    checklists = result.checklists.map { ChecklistFilterState.Target(it.id, it.title) },
                    selected = filters.active.checklists,
                )
            )
            is Result.Filter.Checklist.Select -> {
                val selected = checklistState.selected
                // Matches by id rather than by the whole value, so a target with the same id but a
                // different title still removes the chosen entry.
                val changed = if (selected.any { it.id == result.target.id }) {
                    selected.filterNot { it.id == result.target.id }
                } else {
                    // New picks go to the end. For example, selecting C in [A, B] gives [A, B, C],
                    // and selecting B from there gives [A, C].
                    selected + result.target
                }
                withChecklistState(checklistState.copy(selected = changed))
            }
            Result.Filter.Checklist.Apply -> copy(
                filters = filters.copy(active = filters.active.copy(checklists = checklistState.selected)),
                filterType = FilterType.ROOT_FILTER,
            )
            // Restores the draft from active; the offered list and screenType are kept.
            Result.Filter.Checklist.Cancel -> withChecklistState(checklistState.copy(selected = filters.active.checklists))
                .copy(filterType = FilterType.ROOT_FILTER)
            // Empties both the applied and the drafted selection at once and returns to the root
            // screen; the offered checklists stay.
            Result.Filter.Checklist.Reset -> copy(
                filters = filters.copy(
                    active = filters.active.copy(checklists = emptyList()),
                    checklistFilterState = checklistState.copy(selected = emptyList()),
                ),
                filterType = FilterType.ROOT_FILTER,
            )
        }
    }

    private fun DashboardState.withChecklistState(state: ChecklistFilterState) =
        copy(filters = filters.copy(checklistFilterState = state))
}
