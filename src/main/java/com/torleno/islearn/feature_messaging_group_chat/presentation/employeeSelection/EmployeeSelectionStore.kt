/*
 * Plugs this screen's executor and reducer into the shared MVI Store. It exposes a list-item
 * callback that turns employee clicks into select or unselect actions, sent through `accept()`.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_messaging_res.IEmployeeItemCallback
import javax.inject.Inject

internal class EmployeeSelectionStore @Inject constructor(
    initialState: EmployeeSelectionState,
    executor: EmployeeSelectionExecutor,
    reducer: EmployeeSelectionReducer,
) : Store<EmployeeSelectionState, EmployeeSelectionAction, EmployeeSelectionEvent, EmployeeSelectionResult>(
    executor = executor,
    reducer = reducer,
    initialState = initialState,
) {

    /**
     * A single callback instance is shared by all list items, so every click feeds this store's
     * action stream.
     */
    val itemCallback = object : IEmployeeItemCallback {

        // Clicking an already selected employee unselects it
        override fun onClick(id: String, isSelected: Boolean) {
            // Chooses the action from the `isSelected` flag the item reports, not by checking
            // `state.selectedMembers`.
            if (isSelected) {
                accept(EmployeeSelectionAction.UnselectMember(id))
            } else {
                accept(EmployeeSelectionAction.SelectMember(id))
            }
        }

    }

}
