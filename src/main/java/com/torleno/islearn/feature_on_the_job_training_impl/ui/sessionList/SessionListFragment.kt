package com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.ItemTrainingSessionBinding
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionList.SessionListState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionList.SessionListViewModel

/**
 * The on-the-job training sessions the user reviews or is trained in: each row names its checklist
 * and trainee, and opens where the session's state leads. The first commit holds no layout of this
 * screen, so its list and empty screen are made here.
 */
class SessionListFragment : BaseFragment() {

    private val viewModel by viewModels<SessionListViewModel> { IOnTheJobTrainingComponent.get().viewModelFactory }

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
        return FrameLayout(context).apply {
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(emptyScreen, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(viewModel.stateFlow) { render(it) }
    }

    override fun onDestroyView() {
        mList = null
        mEmptyScreen = null
        super.onDestroyView()
    }

    private fun render(state: SessionListState) {
        val list = mList ?: return
        val emptyScreen = mEmptyScreen ?: return
        val isContent = state.type == SessionListState.Type.CONTENT
        list.visibility = if (isContent) View.VISIBLE else View.GONE
        emptyScreen.visibility = if (isContent) View.GONE else View.VISIBLE
        when (state.type) {
            SessionListState.Type.LOADING -> emptyScreen.setLoadingState()
            SessionListState.Type.NO_INTERNET -> emptyScreen.setNoInternetState(false) { viewModel.refresh() }
            SessionListState.Type.SERVER_ERROR -> emptyScreen.setServerErrorState(false) { viewModel.refresh() }
            SessionListState.Type.CONTENT -> mAdapter.submit(state.sessions)
        }
    }

    private inner class SessionAdapter : RecyclerView.Adapter<SessionAdapter.Holder>() {
        private var mItems = emptyList<TrainingSession>()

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
            root.setOnClickListener { viewModel.open(session) }
        }

        inner class Holder(val binding: ItemTrainingSessionBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
