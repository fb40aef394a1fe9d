package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorStepFragment
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** The editor's training step: one training to choose. The field is written by [TrainingSelectionFragment_MembersInjector]. */
class TrainingSelectionFragment : EditorStepFragment() {

    @Inject
    lateinit var mItemMapper: TrainingItemMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        ISupervisorRequestsComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        store.accept(RequestsEditorAction.FetchTrainings)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        pickerView(R.string.supervisor_requests_select_training, R.string.supervisor_requests_button_continue, RequestsEditorAction.ApplyTrainings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(store.state.map { it.trainingSelectionState }) { rowsAdapter.submit(mItemMapper.map(it, store::accept)) }
    }
}
