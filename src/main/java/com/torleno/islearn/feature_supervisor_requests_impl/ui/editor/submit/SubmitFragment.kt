/*
 * Shows the last editor step and sends the request. On creation it asks the store to check the
 * chosen learners for existing requests. Each store state then becomes a list of rows, led by a
 * warning header when the state says so, and the send button dispatches SendRequests. A capacity
 * error is shown as a toast and then cleared in the store, which sets the flag back to false.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.FragmentSubmitBinding
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.RequestsEditorAction
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorRow
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.EditorStepFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common.SessionTextBuilder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The editor's last step: what is requested and for whom, a warning when some learners have such a
 * request already, and sending. The fields are written by [SubmitFragment_MembersInjector].
 */
class SubmitFragment : EditorStepFragment() {

    @Inject
    lateinit var mItemMapper: SubmitItemMapper

    @Inject
    lateinit var mTextBuilder: SessionTextBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        ISupervisorRequestsComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        // The check is sent each time the fragment is created, including re-creation; the warning
        // row below follows submitState.isRequestWarningShown.
        store.accept(RequestsEditorAction.CheckRequests)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSubmitBinding.inflate(inflater, container, false)
        binding.toolbar.setTitle(R.string.supervisor_requests_submit_title)
        binding.toolbar.setNavigationOnClickListener { store.accept(RequestsEditorAction.Back) }
        binding.items.layoutManager = LinearLayoutManager(inflater.context)
        binding.items.adapter = rowsAdapter
        binding.buttonGroup.root.addView(TextView(inflater.context).apply { setText(R.string.supervisor_requests_button_send) })
        // The click listener is set on the whole button group, not on the label added just above.
        binding.buttonGroup.root.setOnClickListener { store.accept(RequestsEditorAction.SendRequests) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(store.state) { state ->
            val warning = if (state.submitState.isRequestWarningShown) {
                listOf(EditorRow.Header(getString(R.string.supervisor_requests_warning)))
            } else {
                emptyList()
            }
            // Unlike the session step, this watches the full state, because the rows draw on the
            // source, the course, training and learner parts alike.
            rowsAdapter.submit(warning + mItemMapper.map(requireContext(), state, mTextBuilder, store::accept))
        }
        // distinctUntilChanged lets a toast appear only when the flag changes to true, not on
        // every state that carries it.
        onEachWithViewLifecycle(store.state.map { it.submitState.isCapacityErrorShown }.distinctUntilChanged()) { shown ->
            if (shown) {
                Toast.makeText(requireContext(), R.string.supervisor_requests_no_available_place, Toast.LENGTH_LONG).show()
                // Clearing the flag right after the toast lets the flow see false, so the next
                // capacity error turns it true again and shows a new toast.
                store.accept(RequestsEditorAction.HideSubmitCapacityError)
            }
        }
    }
}
