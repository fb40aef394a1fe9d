/*
 * Shows the session step of the request editor and reports back to the shared editor store. The
 * view is built by hand: a toolbar whose back arrow sends Back, a list fed by rowsAdapter, and a
 * button group that sends ApplySession. Once the view exists it watches only the session part of
 * the store state. It rebuilds the rows on each change and shows a toast when the capacity error
 * flag turns on.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.FragmentSessionSelectionBinding
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorStepFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.SessionTextBuilder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The editor's session step: the chosen training's sessions, one to pick; a session with fewer free
 * places than learners is refused. The fields are written by [SessionSelectionFragment_MembersInjector].
 */
class SessionSelectionFragment : EditorStepFragment() {

    @Inject
    lateinit var mItemMapper: SessionItemMapper

    @Inject
    lateinit var mTextBuilder: SessionTextBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are set before super.onCreate runs, so both are ready by the time the view is
        // built and the mapper is first used.
        ISupervisorRequestsComponent.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSessionSelectionBinding.inflate(inflater, container, false)
        binding.toolbar.setTitle(R.string.supervisor_requests_select_learning_time)
        binding.toolbar.setNavigationOnClickListener { store.accept(RequestsEditorAction.Back) }
        binding.items.layoutManager = LinearLayoutManager(inflater.context)
        binding.items.adapter = rowsAdapter
        // The label is added as a child of the button group, and the click listener is set on the
        // whole group, not on the label.
        binding.buttonGroup.root.addView(TextView(inflater.context).apply { setText(R.string.supervisor_requests_button_continue) })
        binding.buttonGroup.root.setOnClickListener { store.accept(RequestsEditorAction.ApplySession) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until the training state holds a session state, this flow emits nothing, so the list
        // keeps its last rows instead of clearing.
        val sessions = store.state.map { it.trainingSelectionState.sessionSelectionState }.filterNotNull()
        // The rows are rebuilt from scratch for each session state, and the adapter receives the
        // whole list.
        onEachWithViewLifecycle(sessions) { rowsAdapter.submit(mItemMapper.map(requireContext(), it, mTextBuilder, store::accept)) }
        // distinctUntilChanged makes the toast show once when the flag turns true, not again on
        // every other change while it stays true. It shows again only after the flag goes false
        // and then true.
        onEachWithViewLifecycle(sessions.map { it.isCapacityErrorShown }.distinctUntilChanged()) { shown ->
            if (shown) Toast.makeText(requireContext(), R.string.supervisor_requests_no_available_place, Toast.LENGTH_LONG).show()
        }
    }
}
