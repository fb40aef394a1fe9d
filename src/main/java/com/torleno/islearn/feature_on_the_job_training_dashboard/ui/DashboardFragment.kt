package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.BaseActionsDialog
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_on_the_job_training_dashboard.databinding.FragmentChecklistFilterBinding
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IDashboardAdapterFactory
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Action
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardStore
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Event
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.ChecklistFilterState
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter.ChecklistAdapter
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter.DashboardAdapter
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction
import javax.inject.Inject

/**
 * The supervisor dashboard's on-the-job training tab: the team's departments and learners at the
 * opened level, loaded when the tab first shows, searched by name from the field above it and
 * narrowed by the checklist filter that opens over it. The two fields are written by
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
    private var mChecklistFilter: FragmentChecklistFilterBinding? = null
    private var mChecklists: ChecklistAdapter? = null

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
        val search = EditText(context).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = onQuery(s?.toString().orEmpty())
            })
        }
        val checklistFilter = FragmentChecklistFilterBinding.inflate(inflater, container, false)
        val checklists = ChecklistAdapter { store.accept(Action.Filter.Checklist.Select(it)) }
        checklistFilter.recyclerView.layoutManager = LinearLayoutManager(context)
        checklistFilter.recyclerView.adapter = checklists
        checklistFilter.toolbar.setNavigationOnClickListener { store.accept(Action.Filter.Checklist.Cancel) }
        checklistFilter.apply.setOnClickListener { store.accept(Action.Filter.Checklist.Apply) }
        checklistFilter.reset.setOnClickListener { store.accept(Action.Filter.Checklist.Reset) }
        mChecklistFilter = checklistFilter
        mChecklists = checklists
        val content = FrameLayout(context).apply {
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(emptyScreen, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return FrameLayout(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(search)
                addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(checklistFilter.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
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
        mChecklistFilter = null
        mChecklists = null
        super.onDestroyView()
    }

    /** A query opens the search; clearing the field closes it, giving the list back. */
    private fun onQuery(query: String) {
        val isOpen = store.state.value.searchState.isOpen
        when {
            query.isEmpty() && isOpen -> store.accept(Action.Search.Cancel)
            query.isEmpty() -> Unit
            else -> {
                if (!isOpen) store.accept(Action.Search.Open)
                store.accept(Action.Search.ChangeQuery(query))
            }
        }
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
        renderChecklistFilter(state)
    }

    /** The checklist filter covers the list while open: the checklists to pick, or why there are none yet. */
    private fun renderChecklistFilter(state: DashboardState) {
        val filter = mChecklistFilter ?: return
        filter.root.visibility = if (state.filterType == DashboardState.FilterType.CHECKLIST_FILTER) View.VISIBLE else View.GONE
        val checklistState = state.filters.checklistFilterState
        val isContent = checklistState.screenType == ChecklistFilterState.ScreenType.CONTENT
        filter.recyclerView.visibility = if (isContent) View.VISIBLE else View.GONE
        filter.emptyScreen.visibility = if (isContent) View.GONE else View.VISIBLE
        val isImageEnabled = emptyListImageFeatureToggle.isEnabled
        when (checklistState.screenType) {
            ChecklistFilterState.ScreenType.LOADING -> filter.emptyScreen.setLoadingState()
            ChecklistFilterState.ScreenType.NO_CONNECTION ->
                filter.emptyScreen.setNoInternetState(isImageEnabled) { store.accept(Action.Filter.Checklist.Refresh) }
            ChecklistFilterState.ScreenType.SERVER_ERROR ->
                filter.emptyScreen.setServerErrorState(isImageEnabled) { store.accept(Action.Filter.Checklist.Refresh) }
            ChecklistFilterState.ScreenType.CONTENT -> Unit
        }
        mChecklists?.submit(checklistState.checklists, checklistState.selected.map { it.id }.toSet())
    }

    private fun onEvent(event: Event) {
        when (event) {
            Event.ShowNoInternetError -> Toast.makeText(requireContext(), CoreRes.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            Event.ShowServerConnectionError -> Toast.makeText(requireContext(), CoreRes.string.error_server_error_try_later, Toast.LENGTH_SHORT).show()
            is Event.ScrollToPosition -> mList?.scrollToPosition(event.position)
            is Event.OpenMessengerMenu -> BaseActionsDialog<MessengerAction>().show(event.actions, childFragmentManager) {
                store.accept(Action.ExecuteMessengerAction(it))
            }
            else -> Unit
        }
    }
}
