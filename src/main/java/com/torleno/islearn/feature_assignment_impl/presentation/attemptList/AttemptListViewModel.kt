package com.torleno.islearn.feature_assignment_impl.presentation.attemptList

import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_assignment_impl.presentation.AttemptUiDataMapper

/**
 * The assignment's attempts. The device's assignment store keeps attachments only, not the
 * attempts the server holds, so the list stays as its default state has it (empty) until the
 * store's contract can list them.
 */
class AttemptListViewModel(
    initialState: AttemptListState,
    @Suppress("UNUSED_PARAMETER") assignmentStorage: ILocalAssignmentStorage,
    @Suppress("UNUSED_PARAMETER") attemptUiDataMapper: AttemptUiDataMapper,
) : SingleStateViewModel<AttemptListState, Nothing>(initialState)
