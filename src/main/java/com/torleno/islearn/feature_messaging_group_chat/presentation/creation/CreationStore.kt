/*
 * Wires CreationExecutor and CreationReducer into a Store that starts from the injected state, and
 * exposes a callback for employee rows.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_messaging_res.IEmployeeItemCallback
import javax.inject.Inject

class CreationStore @Inject constructor(
    initialState: CreationState,
    executor: CreationExecutor,
    reducer: CreationReducer
) : Store<CreationState, CreationAction, CreationEvent, CreationResult>(
    executor,
    reducer,
    initialState
) {

    /**
     * Row clicks do nothing, and more-clicks use the interface default; deleting a row sends
     * UnselectMember, which the executor passes to chatMembersProvider.unselect.
     */
    val itemCallback = object : IEmployeeItemCallback {
        override fun onClick(id: String, isSelected: Boolean) {}

        override fun onMoreClick(id: String) {
            super.onMoreClick(id)
        }

        override fun onDelete(id: String) {
            accept(CreationAction.UnselectMember(id))
        }
    }
}
