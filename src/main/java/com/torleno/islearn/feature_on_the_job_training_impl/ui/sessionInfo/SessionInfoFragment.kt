/*
 * Draws the view model's state as a header (checklist, trainee, status and start button) above a
 * pager whose two pages are built by PagesAdapter from the loaded summary. render pushes each
 * state's summary into the adapter, and the adapter rebuilds its pages only when the summary is
 * different. Menu taps, the start button and report buttons go back to the view model. The session
 * id goes to the view model once per view model instance, tracked in a static weak set.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_on_the_job_training_impl.R
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.FragmentFinishedSessionsListBinding
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.FragmentSessionBinding
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.ItemFinishedSessionBinding
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.ItemSessionsSubtitleBinding
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.LayChecklistItemBinding
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.LayEmployeeItemBinding
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionSummary
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSessionStatus
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo.SessionInfoState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo.SessionInfoViewModel
import com.torleno.islearn.feature_on_the_job_training_res.R as OnTheJobR
import java.util.Collections
import java.util.WeakHashMap

/**
 * A session not finished yet: its checklist, trainee and state, the button that starts its review,
 * the toolbar's menu that edits or repeats it, and two tabs over the pager: Info (its checklist and
 * trainee) and Finished sessions (the trainee's earlier sessions on the checklist, each opening its
 * report), both from the summary the view model loads.
 */
class SessionInfoFragment : BaseFragment() {

    /**
     * Created by the feature component's factory and kept across recreation, so the loaded summary
     * survives.
     */
    private val viewModel by viewModels<SessionInfoViewModel> { IOnTheJobTrainingComponent.get().viewModelFactory }

    private var mBinding: FragmentSessionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model already in the set is not given initArgs again, so recreation does not
        // restart the load.
        if (sInitializedViewModels.add(viewModel)) viewModel.initArgs(SessionId(requireArguments().getString(ARG_SESSION_ID).orEmpty()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSessionBinding.inflate(inflater, container, false)
        mBinding = binding
        binding.startReviewButton.setText(CoreRes.string.start_learning)
        binding.startReviewButton.setOnClickListener { viewModel.startReview() }
        binding.appBar.toolbar.inflateMenu(R.menu.menu_session_info)
        // The repeat item asks for a repeat, and every other item asks for an edit of this
        // session; returning true marks the tap as handled.
        binding.appBar.toolbar.setOnMenuItemClickListener { item ->
            viewModel.edit(isRepeat = item.itemId == R.id.repeatMenu)
            true
        }
        // A new adapter comes with each view, empty until render gives it the summary.
        binding.viewPager.adapter = PagesAdapter()
        // Position 0 is the Info tab, and every other position is Finished sessions.
        TabLayoutMediator(binding.appBar.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) OnTheJobR.string.on_the_job_training_tab_title_info else OnTheJobR.string.on_the_job_training_tab_title_finished_sessions)
        }.attach()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(viewModel.stateFlow) { render(it) }
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    private fun render(state: SessionInfoState) {
        val binding = mBinding ?: return
        val session = state.summary?.session
        // Until a session is loaded, the empty screen covers the content, showing a retry on error
        // and loading otherwise; the session check comes first, so a loaded session hides an
        // error.
        binding.emptyScreen.visibility = if (session == null) View.VISIBLE else View.GONE
        when {
            session != null -> Unit
            state.isError -> binding.emptyScreen.setServerErrorState(false) { viewModel.load() }
            else -> binding.emptyScreen.setLoadingState()
        }
        binding.appBar.checklistName.text = session?.checklist?.name
        binding.appBar.toolbarTitle.text = session?.employee?.name
        // Only InProgress shows as in progress; any other status, or no session, shows as not
        // started.
        binding.appBar.statusText.setText(
            if (session?.status == TrainingSessionStatus.InProgress) CoreRes.string.in_progress else CoreRes.string.not_started
        )
        // The button area appears only with a session, and while a start is pending the button is
        // disabled and the progress shows.
        binding.buttonLayout.visibility = if (session == null) View.GONE else View.VISIBLE
        binding.startReviewButton.isEnabled = !state.isStarting
        binding.buttonProgress.visibility = if (state.isStarting) View.VISIBLE else View.GONE
        (binding.viewPager.adapter as PagesAdapter).summary = state.summary
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** No page until the summary is loaded; then Info and Finished sessions, made anew when it changes. */
    private inner class PagesAdapter : RecyclerView.Adapter<Holder>() {
        var summary: SessionSummary? = null
            set(value) {
                // An equal summary changes nothing, so renders caused only by isStarting do not
                // rebuild the pages.
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        /**
         * No pages exist before the summary loads, so both tabs stay empty until then.
         */
        override fun getItemCount() = if (summary == null) 0 else 2

        /**
         * The view type is the position, so page 0 always gets the info layout and page 1 the
         * finished-sessions layout.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                if (viewType == 0) inflater.inflate(R.layout.fragment_session_info_list, parent, false)
                else FragmentFinishedSessionsListBinding.inflate(inflater, parent, false).root
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val summary = summary ?: return
            if (position == 0) {
                val inflater = LayoutInflater.from(holder.itemView.context)
                val list = holder.itemView.findViewById<LinearLayout>(R.id.sessionInfoList)!!
                // The rows are cleared first, because a rebind after a new summary would otherwise
                // stack a second checklist and trainee row.
                list.removeAllViews()
                LayChecklistItemBinding.inflate(inflater, list, true).name.text = summary.session.checklist.name
                LayEmployeeItemBinding.inflate(inflater, list, true).apply {
                    name.text = summary.session.employee.name
                    // The avatar is given no image, only the trainee's name.
                    avatar.update(null, summary.session.employee.name)
                }
                return
            }
            val page = FragmentFinishedSessionsListBinding.bind(holder.itemView)
            val isEmpty = summary.sessions.isEmpty()
            // With no finished sessions, the list is hidden and the empty message shows instead.
            page.finishedSessionsList.visibility = if (isEmpty) View.GONE else View.VISIBLE
            page.emptyScrollView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            page.emptyScreen.setEmptyStateWithoutButton(0, OnTheJobR.string.on_the_job_training_finished_sessions_tab_empty, false)
            // A new adapter is made on each bind, holding the summary's sessions as they are now.
            page.finishedSessionsList.adapter = FinishedSessionsAdapter(summary.sessions)
        }
    }

    /**
     * The subtitle, then a row per finished session: the day it finished, its result, the feedback
     * parts it carries (the group hidden when it carries none) and its report's button.
     */
    private inner class FinishedSessionsAdapter(private val sessions: List<TrainingSession>) : RecyclerView.Adapter<Holder>() {
        /**
         * One extra item is the subtitle at position 0, so 3 sessions give 4 items, and position 2
         * shows sessions[1].
         */
        override fun getItemCount() = sessions.size + 1

        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                if (viewType == 0) ItemSessionsSubtitleBinding.inflate(inflater, parent, false).root
                else ItemFinishedSessionBinding.inflate(inflater, parent, false).root
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The subtitle row has nothing to bind.
            if (position == 0) return
            val session = sessions[position - 1]
            ItemFinishedSessionBinding.bind(holder.itemView).apply {
                // With no finish day the date is empty, and a result of 85 is shown as 85%.
                feedbackDate.text = session.finishedOn?.let { getString(OnTheJobR.string.on_the_job_training_session_report_date, it) }
                resultText.text = session.result?.let { "$it%" }
                openReport.setOnClickListener { viewModel.openReport(session) }
                // Each feedback part pairs its title and note views with its text.
                val feedback = listOf(
                    Triple(titleStrength, noteStrength, session.strengths),
                    Triple(titleDeveloperZones, noteDeveloperZones, session.developmentZones),
                    Triple(titleCommentary, noteCommentary, session.commentary),
                )
                feedback.forEach { (title, note, text) ->
                    note.text = text
                    // A part with no text hides both its title and its note.
                    title.isVisible = text != null
                    note.isVisible = text != null
                }
                // The whole feedback group is hidden when all three parts are null.
                feedbackContainer.isVisible = feedback.any { it.third != null }
            }
        }
    }

    companion object {
        private const val ARG_SESSION_ID = "session_id"

        private val sInitializedViewModels: MutableSet<SessionInfoViewModel> =
            Collections.newSetFromMap(WeakHashMap<SessionInfoViewModel, Boolean>())

        fun newInstance(sessionId: String) = SessionInfoFragment().apply { arguments = bundleOf(ARG_SESSION_ID to sessionId) }
    }
}
