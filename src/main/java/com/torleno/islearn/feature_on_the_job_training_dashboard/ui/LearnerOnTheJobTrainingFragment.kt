/*
 * Loads one learner's sessions once per view and shows them as a plain list, or an empty or error
 * message in their place. The employee id comes from the arguments bundle that newInstance fills.
 * onViewCreated reads it, asks the component's dashboard gateway for the sessions within the view
 * lifecycle scope, and hands the result to render. The binding exists only between onCreateView
 * and onDestroyView, and render drops any result that arrives when there is no binding.
 * SessionAdapter holds a fixed list, and each render replaces it with a new adapter instead of
 * notifying changes.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_on_the_job_training_dashboard.databinding.FragmentLearnerOnTheJobTrainingBinding
import com.torleno.islearn.feature_on_the_job_training_dashboard.databinding.ItemOnTheJobTrainingSessionBinding
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.EmployeeSession
import kotlinx.coroutines.launch
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.feature_on_the_job_training_res.R as TrainingR

/**
 * A learner's on-the-job training tab on their page: the sessions they are trained in, each with
 * its checklist and state, or why there are none (none held, or the load failed). The checklist filter and the sort of the
 * first commit's layout are the dashboard's, not this list's, so they stay hidden.
 */
class LearnerOnTheJobTrainingFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views once they
     * are destroyed; null means there is nothing to draw on.
     */
    private var mBinding: FragmentLearnerOnTheJobTrainingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLearnerOnTheJobTrainingBinding.inflate(inflater, container, false)
        mBinding = binding
        binding.learningFilterItem.root.visibility = View.GONE
        binding.sortChooser.root.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.sessionList.layoutManager = LinearLayoutManager(inflater.context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty id, which is still sent to the gateway rather than
        // stopping the load.
        val employeeId = requireArguments().getString(ARG_EMPLOYEE_ID).orEmpty()
        // The load is tied to the view's lifecycle, so destroying the view cancels it; a recreated
        // view starts a new load.
        viewLifecycleOwner.lifecycleScope.launch {
            render(IOnTheJobTrainingDashboardComponent.get().dashboardGateway.getEmployeeSessions(employeeId))
        }
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    private fun render(result: ApiResult<List<EmployeeSession>>) {
        val binding = mBinding ?: return
        // Anything but Success, an Error included, yields an empty list, so the adapter always
        // gets a list. For example, an Error gives zero rows.
        val sessions = (result as? ApiResult.Success)?.data.orEmpty()
        binding.sessionList.adapter = SessionAdapter(sessions)
        // A success with no rows says no sessions are held, a NoInternet error names the lost
        // connection, and any other error gets the server-error text. The text is set even when
        // rows exist, but the view is then hidden.
        binding.emptyView.setText(
            when {
                result !is ApiResult.Error -> TrainingR.string.on_the_job_training_finished_sessions_tab_empty
                result.errorType == ApiResult.ErrorType.NoInternet -> CoreRes.string.no_internet_connection
                else -> CoreRes.string.error_server_error_try_later
            }
        )
        // An error always leaves sessions empty, so an error shows both this message and the error
        // group below.
        binding.emptyView.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
        binding.errorGroup.root.visibility = if (result is ApiResult.Error) View.VISIBLE else View.GONE
    }

    private class Holder(val binding: ItemOnTheJobTrainingSessionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Its list never changes after construction; render builds a new adapter for each result.
     */
    private class SessionAdapter(private val sessions: List<EmployeeSession>) : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemOnTheJobTrainingSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val session = sessions[position]
            holder.binding.title.text = session.checklistName
            holder.binding.status.setText(
                when (session.status) {
                    EmployeeSession.Status.NOT_STARTED -> TrainingR.string.on_the_job_training_session_status_not_started
                    EmployeeSession.Status.IN_PROGRESS -> TrainingR.string.on_the_job_training_session_status_in_progress
                    EmployeeSession.Status.FINISHED -> TrainingR.string.on_the_job_training_session_status_finished
                }
            )
            // Nothing in this list fills the result text, so it is hidden on every bind, including
            // rows reused from a recycled holder.
            holder.binding.resultText.visibility = View.GONE
        }

        override fun getItemCount() = sessions.size
    }

    companion object {
        /**
         * Key under which newInstance stores the learner id and onViewCreated reads it back.
         */
        private const val ARG_EMPLOYEE_ID = "employeeId"

        fun newInstance(employeeId: String) = LearnerOnTheJobTrainingFragment().apply {
            arguments = bundleOf(ARG_EMPLOYEE_ID to employeeId)
        }
    }
}
