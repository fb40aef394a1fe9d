/*
 * Fills in the picker step for trainings. PickerStepFragment is given the title, the fetch and
 * apply actions, and a way to turn the editor state into rows, and this class supplies them from
 * the training part of that state. inject must run before rows is first called, as rows reads the
 * lateinit mItemMapper.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training

import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.PickerStepFragment
import javax.inject.Inject

/** The editor's training step: one training to choose. The field is written by [TrainingSelectionFragment_MembersInjector]. */
class TrainingSelectionFragment : PickerStepFragment() {

    @Inject
    lateinit var mItemMapper: TrainingItemMapper

    override val title = R.string.supervisor_requests_select_training
    override val fetch = RequestsEditorAction.FetchTrainings
    override val apply = RequestsEditorAction.ApplyTrainings

    override fun inject() = ISupervisorRequestsComponent.get().inject(this)

    /**
     * store::accept lets every row's tap go straight to the editor store, so this fragment handles
     * no clicks itself.
     */
    override fun rows(state: RequestsEditorState) = mItemMapper.map(state.trainingSelectionState, store::accept)
}
