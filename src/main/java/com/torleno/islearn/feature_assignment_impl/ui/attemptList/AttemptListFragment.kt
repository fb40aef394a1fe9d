/*
 * Lists an assignment's attempts. It reads the assignment id and the optional course id from the
 * arguments, gets the list view model, and feeds each state to a private adapter. The empty view
 * shows when the list is empty, and a row tap asks the navigator to open that attempt with both
 * ids.
 */
package com.torleno.islearn.feature_assignment_impl.ui.attemptList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.databinding.FragmentAttemptListBinding
import com.torleno.islearn.feature_assignment_impl.databinding.ItemAttemptBinding
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion
import com.torleno.islearn.feature_assignment_impl.di.getAttemptListViewModel
import com.torleno.islearn.feature_assignment_impl.domain.AttemptData
import com.torleno.islearn.feature_assignment_impl.presentation.AttemptUiData

/**
 * The attempts tab of an assignment, newest first, numbered in the order they were sent; a row
 * opens its attempt, and a placeholder says when the learner has sent none.
 */
class AttemptListFragment : BaseFragment(R.layout.fragment_attempt_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val assignmentId = args.getLong(ARG_ASSIGNMENT_ID)
        // A bundle cannot hold a null Long, so a missing course is stored as -1 and turned back
        // into null here. For example, newInstance(7, null) stores -1, and this line yields null.
        val courseId = args.getLong(ARG_COURSE_ID, NO_COURSE).takeIf { it != NO_COURSE }
        val viewModel = getAttemptListViewModel(assignmentId, courseId)
        val binding = FragmentAttemptListBinding.bind(view)
        // The attempt data is built from the course id, the tapped attempt's id and the assignment
        // id, in that order.
        val rows = Rows { AssignmentDiCompanion.navigator.openAttempt(AttemptData(courseId, it.id, assignmentId)) }
        binding.attemptsList.layoutManager = LinearLayoutManager(requireContext())
        binding.attemptsList.adapter = rows
        viewModel.state.viewObserveWith { state ->
            rows.attempts = state.attempts
            binding.emptyView.isVisible = state.attempts.isEmpty()
        }
    }

    private class Rows(private val onClick: (AttemptUiData) -> Unit) : RecyclerView.Adapter<Rows.Row>() {

        /**
         * Replacing the list redraws every row, which the numbering needs anyway, since each row's
         * number depends on the list size.
         */
        var attempts: List<AttemptUiData> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = attempts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(ItemAttemptBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) = with(holder.binding) {
            val attempt = attempts[position]
            // Numbers count down from the list size. With three attempts the top row reads attempt
            // 3 and the last row reads attempt 1, which matches a newest-first list.
            tvAttemptNum.text = root.context.getString(CoreR.string.attempt, attempts.size - position)
            tvAttemptStatus.text = attempt.status
            clickableArea.setOnClickListener { onClick(attempt) }
        }

        class Row(val binding: ItemAttemptBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val ARG_ASSIGNMENT_ID = "ARG_ASSIGNMENT_ID"
        private const val ARG_COURSE_ID = "ARG_COURSE_ID"
        private const val NO_COURSE = -1L

        fun newInstance(assignmentId: Long, courseId: Long?) = AttemptListFragment().apply {
            // Stores -1 in place of a null course id; onViewCreated turns it back into null.
            arguments = bundleOf(ARG_ASSIGNMENT_ID to assignmentId, ARG_COURSE_ID to (courseId ?: NO_COURSE))
        }
    }
}
