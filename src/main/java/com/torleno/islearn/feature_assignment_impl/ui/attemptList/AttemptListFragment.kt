package com.torleno.islearn.feature_assignment_impl.ui.attemptList

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.di.getAttemptListViewModel
import com.torleno.islearn.feature_assignment_impl.presentation.attemptList.AttemptListState

/** The attempts tab of an assignment: a placeholder says when the learner has sent none. */
class AttemptListFragment : BaseFragment(R.layout.fragment_attempt_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val viewModel = getAttemptListViewModel(
            args.getLong(ARG_ASSIGNMENT_ID),
            args.getLong(ARG_COURSE_ID, NO_COURSE).takeIf { it != NO_COURSE },
        )
        viewModel.state.viewObserveWith { render(view, it) }
    }

    private fun render(view: View, state: AttemptListState) {
        view.requireViewById<TextView>(R.id.emptyView).isVisible = state.attempts.isEmpty()
    }

    companion object {
        private const val ARG_ASSIGNMENT_ID = "ARG_ASSIGNMENT_ID"
        private const val ARG_COURSE_ID = "ARG_COURSE_ID"
        private const val NO_COURSE = -1L

        fun newInstance(assignmentId: Long, courseId: Long?) = AttemptListFragment().apply {
            arguments = bundleOf(ARG_ASSIGNMENT_ID to assignmentId, ARG_COURSE_ID to (courseId ?: NO_COURSE))
        }
    }
}
