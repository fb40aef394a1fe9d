/*
 * Shared reducer logic for an employee-selection sub-state. Each extension reads the
 * EmployeeSelectionState from the parent with mapper, changes one part with copy, and writes the
 * result back with reverseMapper. Subclasses decide which slot of SessionCreationState is edited.
 * The methods are pure transforms with no shared state, so they can be chained in any order.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.reducers

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.EmployeeItem
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.mapper.ItemsMapper
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.EmployeeSelectionState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.EmployeeSelectionState.ScreenType
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.SessionCreationState

internal abstract class BaseEmployeeSelectionStateReducer(
    private val itemsMapper: ItemsMapper,
) {

    /**
     * Extracts the sub-state this reducer edits from the parent state, and every method reads
     * through it first.
     */
    abstract val mapper: SessionCreationState.() -> EmployeeSelectionState

    /**
     * Puts the given sub-state back into a copy of the receiver, and it must undo mapper exactly
     * or edits land in the wrong slot or are lost.
     */
    abstract val reverseMapper: SessionCreationState.(
        EmployeeSelectionState,
    ) -> SessionCreationState

    /**
     * A null id clears the flag on every item, while any other id marks exactly the items whose id
     * equals it and clears the rest.
     */
    fun SessionCreationState.select(id: EmployeeId?): SessionCreationState {
        return reverseMapper(mapper().copy(
            items = mapper().items.map { item ->
                item.copy(isSelected = id?.let { item.id == id } ?: false)
            }
        ))
    }

    fun SessionCreationState.setLoading(isLoading: Boolean): SessionCreationState =
        reverseMapper(
            mapper().copy(
                isLoading = isLoading,
            )
        )

    fun SessionCreationState.setQuery(query: String): SessionCreationState {
        // searchedItems is read from this copy, which already carries the new query.
        val state = mapper().copy(query = query)
        // A non-blank query without matches shows NOT_FOUND; otherwise INIT is kept, anything else becomes CONTENT
        return reverseMapper(state.copy(
            screenType = if (state.searchedItems.isEmpty() && query.isNotBlank()) {
                ScreenType.NOT_FOUND
            } else {
                when (state.screenType) {
                    ScreenType.INIT -> state.screenType
                    else -> ScreenType.CONTENT
                }
            }
        ))
    }

    fun SessionCreationState.setScreenType(type: ScreenType): SessionCreationState {
        return reverseMapper(mapper().copy(screenType = type))
    }

    /**
     * Passes the current selectedId into the mapping so a selection survives a reload of the list,
     * and switches to CONTENT even when the new list is empty.
     */
    fun SessionCreationState.setItems(items: List<Employee>): SessionCreationState {
        return reverseMapper(
            mapper().copy(
                items = itemsMapper.map(
                    items,
                    mapper().selectedId,
                ),
                screenType = ScreenType.CONTENT,
            )
        )
    }
}
