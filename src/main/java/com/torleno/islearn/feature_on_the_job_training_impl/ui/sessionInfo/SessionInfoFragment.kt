package com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_on_the_job_training_impl.R
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.FragmentSessionBinding
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSessionStatus
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo.SessionInfoState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo.SessionInfoViewModel

/**
 * A session not finished yet: its checklist, trainee and state, the button that starts its review,
 * and the toolbar's menu that edits or repeats it.
 */
class SessionInfoFragment : BaseFragment() {

    private val viewModel by viewModels<SessionInfoViewModel> { IOnTheJobTrainingComponent.get().viewModelFactory }

    private var mBinding: FragmentSessionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.initArgs(SessionId(requireArguments().getString(ARG_SESSION_ID).orEmpty()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSessionBinding.inflate(inflater, container, false)
        mBinding = binding
        binding.startReviewButton.setText(CoreRes.string.start_learning)
        binding.startReviewButton.setOnClickListener { viewModel.startReview() }
        binding.appBar.toolbar.inflateMenu(R.menu.menu_session_info)
        binding.appBar.toolbar.setOnMenuItemClickListener { item ->
            viewModel.edit(isRepeat = item.itemId == R.id.repeatMenu)
            true
        }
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
        binding.emptyScreen.visibility = if (session == null) View.VISIBLE else View.GONE
        when {
            session != null -> Unit
            state.isError -> binding.emptyScreen.setServerErrorState(false) { viewModel.load() }
            else -> binding.emptyScreen.setLoadingState()
        }
        binding.appBar.checklistName.text = session?.checklist?.name
        binding.appBar.toolbarTitle.text = session?.employee?.name
        binding.appBar.statusText.setText(
            if (session?.status == TrainingSessionStatus.InProgress) CoreRes.string.in_progress else CoreRes.string.not_started
        )
        binding.buttonLayout.visibility = if (session == null) View.GONE else View.VISIBLE
        binding.startReviewButton.isEnabled = !state.isStarting
        binding.buttonProgress.visibility = if (state.isStarting) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_SESSION_ID = "session_id"

        fun newInstance(sessionId: String) = SessionInfoFragment().apply { arguments = bundleOf(ARG_SESSION_ID to sessionId) }
    }
}
