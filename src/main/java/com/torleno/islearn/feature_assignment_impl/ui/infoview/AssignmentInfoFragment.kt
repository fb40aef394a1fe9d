/*
 * Shows an assignment's info from its view model's state. The fragment builds the view model from
 * its arguments and sets up a one-page pager holding the attempt list. On each state it fills the
 * header, the duration table and the launch button.
 */
package com.torleno.islearn.feature_assignment_impl.ui.infoview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.corecontentui.databinding.ViewInfoviewDurationBinding
import com.torleno.islearn.corecontentui.ui.view.duration.render
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.databinding.FragmentAssignmentInfoBinding
import com.torleno.islearn.feature_assignment_impl.di.getAssignmentInfoViewModel
import com.torleno.islearn.feature_assignment_impl.navigation.AssignmentInfoArg
import com.torleno.islearn.feature_assignment_impl.presentation.infoview.AssignmentInfoState
import com.torleno.islearn.feature_assignment_impl.ui.attemptList.AttemptListFragment

/**
 * An assignment's info: its title, kind, status and table, as the view model has them (a catalog
 * assignment the learner lacks shows its title), its
 * attempts in the pager below, and the launch button that starts a new attempt.
 */
class AssignmentInfoFragment : BaseFragment(R.layout.fragment_assignment_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments().getSerializable(ARGS) as AssignmentInfoArg
        val viewModel = getAssignmentInfoViewModel(args)
        val binding = FragmentAssignmentInfoBinding.bind(view)
        // The pager has exactly one page: the attempt list for this assignment and its course.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1

            override fun createFragment(position: Int): Fragment = AttemptListFragment.newInstance(args.contentId, args.parentCourseId)
        }
        viewModel.state.viewObserveWith {
            render(view, it)
            // The launch button gets its label only once the learner's assignment is known and
            // receives null until then. A tap on it opens the attempt editor.
            binding.launchButtons.render(it.item?.let { CoreR.string.add_attempt }) { viewModel.openAttemptEditor() }
        }
    }

    private fun render(view: View, state: AssignmentInfoState) {
        val item = state.item
        // The title comes from the learner's item when present, else from the catalog entry, else
        // it is empty.
        view.requireViewById<TextView>(ContentUiR.id.title).text = (item?.contentItem ?: state.catalogItem)?.title.orEmpty()
        view.requireViewById<TextView>(ContentUiR.id.tvType).text = item?.typeName.orEmpty()
        view.requireViewById<TextView>(ContentUiR.id.statusText).apply {
            text = item?.statusText.orEmpty()
            // The status line is hidden whenever there is no status text, which includes the time
            // before the item arrives.
            isVisible = !item?.statusText.isNullOrEmpty()
        }
        // The duration table view is bound again on each render from the state's table, which is
        // Hidden at start.
        ViewInfoviewDurationBinding.bind(view.requireViewById<View>(ContentUiR.id.infoViewDuration)).render(state.table)
    }

    companion object {
        private const val ARGS = "assignment_info_args"

        /**
         * Arguments carry the AssignmentInfoArg under a fixed key, and onViewCreated reads it back
         * from there.
         */
        fun newInstance(args: AssignmentInfoArg) = AssignmentInfoFragment().apply { arguments = bundleOf(ARGS to args) }
    }
}
