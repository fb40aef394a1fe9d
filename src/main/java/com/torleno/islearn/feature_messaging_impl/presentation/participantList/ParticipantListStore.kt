/*
 * MVI store for the participant list, assembled from the injected initial state, executor and
 * reducer; its item callback turns a tap into SelectEmployee.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_messaging_res.IEmployeeItemCallback
import javax.inject.Inject

internal class ParticipantListStore @Inject constructor(
    initialState: ParticipantListState,
    executor: ParticipantListExecutor,
    reducer: ParticipantListReducer,
) : Store<ParticipantListState, ParticipantListAction, ParticipantListEvent, ParticipantListResult>(
    executor = executor,
    reducer = reducer,
    initialState = initialState,
) {

    /** A tap on an employee opens the conversation with them. */
    val itemCallback = object : IEmployeeItemCallback {
        // Each tap sends SelectEmployee with the tapped id, whatever the selection flag is.
        override fun onClick(id: String, isSelected: Boolean) = accept(ParticipantListAction.SelectEmployee(id))
    }
}
