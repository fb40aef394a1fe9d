package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner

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

/** The editor's learner step: the supervisor's departments with their learners to tick. The field is written by [LearnerSelectionFragment_MembersInjector]. */
class LearnerSelectionFragment : EditorStepFragment() {

    @Inject
    lateinit var mItemMapper: LearnerItemMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        ISupervisorRequestsComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        store.accept(RequestsEditorAction.FetchLearners)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        pickerView(R.string.supervisor_requests_learners, R.string.supervisor_requests_button_continue, RequestsEditorAction.ApplyLearners)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(store.state.map { it.learnerSelectionState }) { rowsAdapter.submit(mItemMapper.map(it, store::accept)) }
    }
}
