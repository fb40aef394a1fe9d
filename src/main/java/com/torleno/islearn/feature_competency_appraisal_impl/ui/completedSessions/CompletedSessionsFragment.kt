/*
 * Shows one employee's completed appraisal sessions, with every screen change driven by the view
 * model's state. The fragment passes the employee id to the view model and sends taps on a session
 * to its select. It then redraws the list and the toolbar each time a new state arrives. The
 * adapter keeps only the latest state and works out every row from it: a radar row goes first
 * whenever the state has a radar URL, and the session rows move down by one. The toolbar's two
 * menu items are added in code, and they are shown or hidden according to how many sessions are
 * picked.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.ui.completedSessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_competency_appraisal_impl.R
import com.torleno.islearn.feature_competency_appraisal_impl.databinding.FragmentCompletedSessionsBinding
import com.torleno.islearn.feature_competency_appraisal_impl.databinding.ItemCompletedSessionBinding
import com.torleno.islearn.feature_competency_appraisal_impl.databinding.ItemRadarBinding
import com.torleno.islearn.feature_competency_appraisal_impl.di.getViewModel
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompletedSession
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.completedSessions.CompletedSessionsViewModel

/**
 * A learner's finished appraisal sessions (their competency tab on the team dashboard): the radar
 * of the last picked session above the list, and in the toolbar its detail report and, with two
 * picked, their comparison.
 */
class CompletedSessionsFragment : BaseFragment() {

    private val viewModel by getViewModel<CompletedSessionsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCompletedSessionsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCompletedSessionsBinding.bind(view)
        // A missing argument gives an empty id here rather than throwing.
        viewModel.init(EmployeeId(requireArguments().getString(ARG_EMPLOYEE_ID).orEmpty()))
        // The adapter only reports the tapped id; the view model decides what picking means, and
        // its next state comes back through submit.
        val adapter = SessionsAdapter(viewModel::select)
        binding.sessions.layoutManager = LinearLayoutManager(requireContext())
        binding.sessions.adapter = adapter
        val detailReport = binding.toolbar.menu.add(0, R.id.detailReportButton, 0, R.string.detail_report)
        val comparison = binding.toolbar.menu.add(0, R.id.appraisalComparisonButton, 1, R.string.session_comparison)
        // Any item that is not the detail report is handled as the comparison, which holds while
        // these two are the only items added.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.detailReportButton) viewModel.openDetailReport() else viewModel.openComparison()
            true
        }
        // The detail report needs at least one picked session and the comparison exactly two, so
        // with three picked only the detail report shows.
        onEachWithViewLifecycle(viewModel.state) { state ->
            detailReport.isVisible = state.selected.isNotEmpty()
            comparison.isVisible = state.selected.size == 2
            adapter.submit(state)
        }
    }

    /** The radar row, while a session is picked, then a row per session marking the picked ones. */
    private class SessionsAdapter(private val onPick: (SessionId) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var state = CompletedSessionsViewModel.State()
        private val hasRadar get() = state.radarUrl != null
        /**
         * A null session list reads as empty, so the adapter then shows at most the radar row.
         */
        private val sessions: List<CompletedSession> get() = state.sessions.orEmpty()

        fun submit(state: CompletedSessionsViewModel.State) {
            this.state = state
            // Every row is redrawn, because a pick can change any row's mark and the radar row can
            // appear or vanish, which moves every position.
            notifyDataSetChanged()
        }

        /**
         * For example, 3 sessions with a radar URL give 4 rows; no sessions and no URL give 0.
         */
        override fun getItemCount() = sessions.size + if (hasRadar) 1 else 0

        override fun getItemViewType(position: Int) = if (hasRadar && position == 0) TYPE_RADAR else TYPE_SESSION

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_RADAR) RadarHolder(ItemRadarBinding.inflate(inflater, parent, false))
            else SessionHolder(ItemCompletedSessionBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The WebView is reloaded only when its current URL differs from the state's, so
            // redrawing after a pick does not restart a page already on that URL.
            when (holder) {
                is RadarHolder -> state.radarUrl?.let { url -> if (holder.binding.webView.url != url) holder.binding.webView.loadUrl(url) }
                is SessionHolder -> {
                    // Skips the radar row: with a radar, position 1 shows sessions[0]; without
                    // one, position 0 does.
                    val session = sessions[position - if (hasRadar) 1 else 0]
                    holder.binding.title.text = session.title
                    // A row is marked when the picked ids contain its session, so several rows can
                    // be marked at once.
                    holder.binding.selectedIcon.isVisible = session.id in state.selected
                    // A fresh listener on every bind captures this row's session, so a recycled
                    // row never reports the session it showed before.
                    holder.binding.clickableArea.setOnClickListener { onPick(session.id) }
                }
            }
        }

        class RadarHolder(val binding: ItemRadarBinding) : RecyclerView.ViewHolder(binding.root)

        class SessionHolder(val binding: ItemCompletedSessionBinding) : RecyclerView.ViewHolder(binding.root)

        private companion object {
            const val TYPE_RADAR = 0
            const val TYPE_SESSION = 1
        }
    }

    companion object {
        private const val ARG_EMPLOYEE_ID = "employee_id"

        /**
         * Built any other way, the fragment has no arguments bundle and requireArguments throws in
         * onViewCreated.
         */
        fun newInstance(employeeId: EmployeeId) = CompletedSessionsFragment().apply {
            arguments = bundleOf(ARG_EMPLOYEE_ID to employeeId.value)
        }
    }
}
