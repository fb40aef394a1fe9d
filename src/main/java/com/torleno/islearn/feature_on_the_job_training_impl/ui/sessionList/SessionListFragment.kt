/*
 * Shows on-the-job training sessions under two tabs and builds its whole view tree in code. The
 * reviewer tab comes first and the trainee tab second, above a frame that stacks the session list
 * over an empty screen. The view model owns the filter and the sessions. Tab taps call filter, row
 * taps call open, and every state from stateFlow goes through render, which shows either the list
 * or the empty screen. The views are held in nullable fields between onCreateView and
 * onDestroyView, and render does nothing outside that window.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.torleno.islearn.feature_on_the_job_training_res.R as OnTheJobR
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.ItemTrainingSessionBinding
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSessionStatus
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionList.SessionListState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionList.SessionListViewModel

/**
 * The on-the-job training sessions the user reviews or is trained in, one tab each: each row names
 * its checklist and trainee, and opens where the session's state leads. The first commit holds no
 * layout of this screen, so its tabs, list and empty screen are made here.
 */
class SessionListFragment : BaseFragment() {

    /**
     * The view model is created by the feature component's factory instead of a default
     * constructor.
     */
    private val viewModel by viewModels<SessionListViewModel> { IOnTheJobTrainingComponent.get().viewModelFactory }

    /**
     * The adapter lives as long as the fragment and is reused by each new view, while the list and
     * empty screen are rebuilt every time and cleared in onDestroyView.
     */
    private val mAdapter = SessionAdapter()
    private var mList: RecyclerView? = null
    private var mEmptyScreen: EmptyScreenView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        val emptyScreen = EmptyScreenView(context)
        mList = list
        mEmptyScreen = emptyScreen
        val tabs = TabLayout(context).apply {
            addTab(newTab().setText(OnTheJobR.string.on_the_job_training_reviewer_tab))
            addTab(newTab().setText(OnTheJobR.string.on_the_job_training_employee_tab))
            // The tab is selected before the listener is attached, so restoring the trainee tab
            // from the current state does not call filter again. When asTrainee is false, the
            // first tab stays selected, because TabLayout selects the first tab added.
            viewModel.stateFlow.value.takeIf { it.asTrainee }?.let { getTabAt(1)?.select() }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Position 0 is the reviewer tab and 1 the trainee tab, so tapping the second tab
                // calls filter with asTrainee true.
                override fun onTabSelected(tab: TabLayout.Tab) = viewModel.filter(asTrainee = tab.position == 1)
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            // A height of 0 with weight 1 makes the frame take all the height below the tabs. The
            // list and the empty screen overlap in it, and render keeps only one of them visible.
            addView(FrameLayout(context).apply {
                addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(emptyScreen, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(viewModel.stateFlow) { render(it) }
    }

    override fun onDestroyView() {
        // Detaching the adapter drops the old list's hold on it, since the adapter is an inner
        // class of this fragment and outlives the view.
        mList?.adapter = null
        mList = null
        mEmptyScreen = null
        super.onDestroyView()
    }

    /**
     * Returns early if called after onDestroyView has cleared the views.
     */
    private fun render(state: SessionListState) {
        val list = mList ?: return
        val emptyScreen = mEmptyScreen ?: return
        // Only CONTENT with at least one session shows the list. CONTENT with an empty list falls
        // to the empty screen, whose text is then picked by asTrainee.
        val isContent = state.type == SessionListState.Type.CONTENT && state.sessions.isNotEmpty()
        list.visibility = if (isContent) View.VISIBLE else View.GONE
        emptyScreen.visibility = if (isContent) View.GONE else View.VISIBLE
        when (state.type) {
            SessionListState.Type.LOADING -> emptyScreen.setLoadingState()
            // Both error screens retry by calling refresh.
            SessionListState.Type.NO_INTERNET -> emptyScreen.setNoInternetState(false) { viewModel.refresh() }
            SessionListState.Type.SERVER_ERROR -> emptyScreen.setServerErrorState(false) { viewModel.refresh() }
            SessionListState.Type.CONTENT -> {
                // The list is submitted even when empty, so rows from the other tab do not stay in
                // the adapter.
                mAdapter.submit(state.sessions)
                emptyScreen.setEmptyStateWithoutButton(
                    0,
                    if (state.asTrainee) OnTheJobR.string.on_the_job_training_employee_tab_empty_state
                    else OnTheJobR.string.on_the_job_training_reviewer_tab_empty_state,
                    false,
                )
            }
        }
    }

    private inner class SessionAdapter : RecyclerView.Adapter<SessionAdapter.Holder>() {
        private var mItems = emptyList<TrainingSession>()

        /**
         * Replaces the whole list and rebinds every row, with no diffing between the old and new
         * lists.
         */
        fun submit(items: List<TrainingSession>) {
            mItems = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = mItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemTrainingSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val session = mItems[position]
            checklistName.text = session.checklist.name
            employeeName.text = session.employee.name
            employeeAvatar.update(null, session.employee.name)
            statusText.setText(
                when (session.status) {
                    TrainingSessionStatus.Planned -> OnTheJobR.string.on_the_job_training_session_status_not_started
                    TrainingSessionStatus.InProgress -> OnTheJobR.string.on_the_job_training_session_status_in_progress
                    TrainingSessionStatus.Finished -> OnTheJobR.string.on_the_job_training_session_status_finished
                }
            )
            // The listener is set on every bind, so a recycled row opens the session now at its
            // position, not the one it showed before.
            root.setOnClickListener { viewModel.open(session) }
        }

        inner class Holder(val binding: ItemTrainingSessionBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
