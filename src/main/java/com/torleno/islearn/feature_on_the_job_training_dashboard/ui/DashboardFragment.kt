package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IDashboardAdapterFactory
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Action
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardStore
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Event
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter.DashboardAdapter
import javax.inject.Inject

/**
 * The supervisor dashboard's on-the-job training tab: the team's departments and learners at the
 * opened level, loaded when the tab first shows. The two fields are written by
 * [DashboardFragment_MembersInjector], so they stay non-private. The first commit holds no layout
 * of this screen, so its list and empty screen are made here.
 */
class DashboardFragment : BaseFragment() {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var adapterFactory: IDashboardAdapterFactory

    private val store by viewModels<DashboardStore> { IOnTheJobTrainingDashboardComponent.get().viewModelFactory }

    private var mList: RecyclerView? = null
    private var mEmptyScreen: EmptyScreenView? = null
    private var mAdapter: DashboardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        IOnTheJobTrainingDashboardComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        if (store.state.value.type == DashboardState.Type.LOADING) store.accept(Action.Refresh)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val adapter = adapterFactory.create(store::accept)
        mAdapter = adapter
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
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
        onEachWithViewLifecycle(store.state) { render(it) }
        onEachWithViewLifecycle(store.event) { onEvent(it) }
    }

    override fun onDestroyView() {
        mList = null
        mEmptyScreen = null
        mAdapter = null
        super.onDestroyView()
    }

    private fun render(state: DashboardState) {
        val list = mList ?: return
        val emptyScreen = mEmptyScreen ?: return
        list.visibility = if (state.type == DashboardState.Type.CONTENT) View.VISIBLE else View.GONE
        emptyScreen.visibility = if (state.type == DashboardState.Type.CONTENT) View.GONE else View.VISIBLE
        when (state.type) {
            DashboardState.Type.LOADING -> emptyScreen.setLoadingState()
            DashboardState.Type.SERVER_ERROR ->
                emptyScreen.setServerErrorState(emptyListImageFeatureToggle.isEnabled) { store.accept(Action.Refresh) }
            DashboardState.Type.CONTENT -> Unit
        }
        mAdapter?.submit(state)
    }

    private fun onEvent(event: Event) {
        when (event) {
            Event.ShowNoInternetError -> Toast.makeText(requireContext(), CoreRes.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            Event.ShowServerConnectionError -> Toast.makeText(requireContext(), CoreRes.string.error_server_error_try_later, Toast.LENGTH_SHORT).show()
            is Event.ScrollToPosition -> mList?.scrollToPosition(event.position)
            else -> Unit
        }
    }
}
