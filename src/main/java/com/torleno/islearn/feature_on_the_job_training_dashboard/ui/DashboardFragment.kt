/*
 * All screen state comes from DashboardStore. User input is sent to it as Action values, and each
 * emitted DashboardState is rendered in full, redrawing the list, the empty screen, the checklist
 * overlay and the filter panel together. One-off Event values show toasts, scroll, or open the
 * messenger menu. Views are built in code in onCreateView and held in nullable fields that
 * onDestroyView clears, so render and event handling do nothing while no view exists.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.BaseActionsDialog
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.extensions.hideKeyboard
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
import com.torleno.islearn.core_ui_kit.R as UiKitR
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.AttentionType
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_res.R as FilterRes
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.subordinationTitle
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemCustomPeriodBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemFilterSingleSelectBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.render
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR
import javax.inject.Inject

/**
 * The supervisor dashboard's on-the-job training tab: the team's departments and learners at the
 * opened level, loaded when the tab first shows, searched by name from the field above it and
 * narrowed by the checklist filter that opens over it. The filter list (period, subordination,
 * attention, checklists), the period page and the sort choices open over the list too. The two fields are written by
 * [DashboardFragment_MembersInjector], so they stay non-private. The first commit holds no layout
 * of this screen, so its list and empty screen are made here.
 */
class DashboardFragment : BaseFragment() {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var adapterFactory: IDashboardAdapterFactory

    /**
     * The store is a ViewModel built by the component's factory, so it and its state outlive view
     * recreation.
     */
    private val store by viewModels<DashboardStore> { IOnTheJobTrainingDashboardComponent.get().viewModelFactory }

    /**
     * The view references below are set only between onCreateView and onDestroyView; outside that
     * span each is null.
     */
    private var mList: RecyclerView? = null
    private var mEmptyScreen: EmptyScreenView? = null
    private var mAdapter: DashboardAdapter? = null
    private var mChecklistFilter: FragmentChecklistFilterBinding? = null
    private var mChecklists: ChecklistAdapter? = null
    private var mPanelScroll: ScrollView? = null
    private var mPanel: LinearLayout? = null
    /**
     * The subordination block of the filter list, kept so ScrollToFilter can scroll to it; it is
     * null whenever that block is not drawn.
     */
    private var mSubordination: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected first in onCreate, so they are set before any view or render code
        // reads them.
        IOnTheJobTrainingDashboardComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        // Only a store still in LOADING is asked to load, so coming back to the fragment with a
        // retained store does not reload.
        if (store.state.value.type == DashboardState.Type.LOADING) store.accept(Action.Refresh)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The adapter forwards row taps straight to the store as actions.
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
                // Only the final text is used, so every edit, including clearing the field, goes
                // through onQuery.
                override fun afterTextChanged(s: Editable?) = onQuery(s?.toString().orEmpty())
            })
        }
        // Inflated without attaching because it is added to the root frame further down.
        val checklistFilter = FragmentChecklistFilterBinding.inflate(inflater, container, false)
        val checklists = ChecklistAdapter { store.accept(Action.Filter.Checklist.Select(it)) }
        checklistFilter.recyclerView.layoutManager = LinearLayoutManager(context)
        checklistFilter.recyclerView.adapter = checklists
        checklistFilter.toolbar.setNavigationOnClickListener { store.accept(Action.Filter.Checklist.Cancel) }
        checklistFilter.apply.setOnClickListener { store.accept(Action.Filter.Checklist.Apply) }
        checklistFilter.reset.setOnClickListener { store.accept(Action.Filter.Checklist.Reset) }
        mChecklistFilter = checklistFilter
        mChecklists = checklists
        val panel = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val panelScroll = ScrollView(context).apply {
            // Made clickable so that taps on the panel's empty space are consumed and do not reach
            // the list underneath.
            isClickable = true
            setBackgroundColor(Color.WHITE)
            addView(panel)
        }
        mPanel = panel
        mPanelScroll = panelScroll
        val content = FrameLayout(context).apply {
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The empty screen sits over the list in the same frame, and render makes exactly one
            // of the two visible.
            addView(emptyScreen, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Later children draw on top: the checklist filter covers the panel, which covers the
        // search field and list. render hides each overlay while it is closed.
        return FrameLayout(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(search)
                addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(panelScroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(checklistFilter.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here, after onCreateView has set the view fields that render reads.
        onEachWithViewLifecycle(store.state) { render(it) }
        onEachWithViewLifecycle(store.event) { onEvent(it) }
    }

    override fun onDestroyView() {
        // Dropping the references lets the destroyed views be garbage-collected while the fragment
        // itself lives on.
        mList = null
        mEmptyScreen = null
        mAdapter = null
        mChecklistFilter = null
        mChecklists = null
        mPanelScroll = null
        mPanel = null
        mSubordination = null
        super.onDestroyView()
    }

    /** A query opens the search; clearing the field closes it, giving the list back. */
    private fun onQuery(query: String) {
        // Reads the store's current state, not the last rendered one, to decide whether search is
        // already open.
        val isOpen = store.state.value.searchState.isOpen
        when {
            // Emptying the field closes an open search; an empty field with search already closed
            // sends nothing.
            query.isEmpty() && isOpen -> store.accept(Action.Search.Cancel)
            query.isEmpty() -> Unit
            else -> {
                // Open is sent before the first query, so typing a into a closed search sends Open
                // and then ChangeQuery("a"); later letters send only ChangeQuery.
                if (!isOpen) store.accept(Action.Search.Open)
                store.accept(Action.Search.ChangeQuery(query))
            }
        }
    }

    private fun render(state: DashboardState) {
        // Before the view exists or after it is destroyed, incoming states are dropped.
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
        // The adapter receives every state, not only content states.
        mAdapter?.submit(state)
        renderChecklistFilter(state)
        renderPanel(state)
    }

    /** The filter list, the period page or the sort choices, whichever is open; rebuilt as they are few rows. */
    private fun renderPanel(state: DashboardState) {
        val panel = mPanel ?: return
        // All rows are removed and rebuilt on each state, so the subordination reference is
        // cleared and set again only if that block is drawn.
        panel.removeAllViews()
        mSubordination = null
        // The panel shows for the sort choices and for the root and period filter pages; the
        // checklist filter has its own overlay.
        val isOpen = state.sortState.isOpen || state.filterType == DashboardState.FilterType.ROOT_FILTER ||
            state.filterType == DashboardState.FilterType.PERIOD_FILTER
        mPanelScroll?.visibility = if (isOpen) View.VISIBLE else View.GONE
        // When sort is open, the sort choices are shown instead of any filter page.
        when {
            state.sortState.isOpen -> {
                // The title row closes the sort choices.
                panel.addRow(getString(uiR.string.sort_title)) { store.accept(Action.Sort.Close) }
                SortType.values().forEach { type ->
                    val title = getString(sortTitle(type))
                    // The current sort is marked with a check prefix, and tapping any row applies
                    // that sort.
                    panel.addRow(if (type == state.sortState.type) "✓ $title" else title) { store.accept(Action.Sort.Apply(type)) }
                }
            }
            state.filterType == DashboardState.FilterType.PERIOD_FILTER -> renderPeriodPage(panel, state)
            state.filterType == DashboardState.FilterType.ROOT_FILTER -> renderRootFilter(panel, state)
        }
    }

    private fun renderRootFilter(panel: LinearLayout, state: DashboardState) {
        val active = state.filters.active
        panel.addRow(getString(uiR.string.filters))
        // This row shows the applied period and opens the period page.
        panel.addRow("${getString(uiR.string.filter_period_title)}: ${PeriodFilterStringMapper(requireContext()).map(active.period)}") {
            store.accept(Action.Filter.Period.Open)
        }
        if (state.isSubordinationFilterEnabled) {
            // Inflated straight into the panel with attachToRoot true, so no addView call follows.
            val subordination = ItemFilterSingleSelectBinding.inflate(layoutInflater, panel, true)
            subordination.filterTitle.setText(uiR.string.filters_subordination_type_title)
            // zip pairs the three layout rows with the three types in order; any extra type beyond
            // three would be left out by zip.
            listOf(subordination.item1, subordination.item2, subordination.item3)
                .zip(listOf(SubordinationTypeFilter.ALL, SubordinationTypeFilter.FUNCTIONAL, SubordinationTypeFilter.LINEAR))
                .forEach { (item, type) ->
                    item.itemName.setText(subordinationTitle(type))
                    // Only the applied subordination type gets the selected icon.
                    item.selectedIcon.setBackgroundResource(
                        if (type == active.subordinationType) UiKitR.drawable.ic_item_selected else UiKitR.drawable.ic_item_unselected
                    )
                    item.root.setOnClickListener { store.accept(Action.Filter.Root.SetSubordinationFilter(type)) }
                }
            // Kept so that ScrollToFilter can scroll the panel to this block's top.
            mSubordination = subordination.root
        }
        AttentionType.values().forEach { type ->
            val title = getString(FilterRes.string.on_the_job_training_dashboard_attention_no_result_employee)
            // Each tap toggles the kind through the store; the check mark follows the applied
            // attention set.
            panel.addRow(if (type in active.attentionTypes) "✓ $title" else title) {
                store.accept(Action.Filter.Root.ChangeAttentionSelection(type))
            }
        }
        // Shows the applied checklist titles, joined with joinToString's default comma separator,
        // and opens the checklist overlay.
        panel.addRow("${getString(FilterRes.string.on_the_job_training_dashboard_filter_checklist)}: ${active.checklists.joinToString { it.title }}") {
            store.accept(Action.Filter.Checklist.Open)
        }
        // Apply and Reset act on the whole root filter list.
        panel.addRow(getString(uiR.string.accept)) { store.accept(Action.Filter.Root.Apply) }
        panel.addRow(getString(uiR.string.reset_filters)) { store.accept(Action.Filter.Root.Reset) }
    }

    /**
     * The fixed spans and the picked dates' row: chosen, it starts on the last 30 days, and each date
     * opens a date picker whose choice moves that end of the period. The choice holds once applied.
     */
    private fun renderPeriodPage(panel: LinearLayout, state: DashboardState) {
        // This page shows the draft period, not the applied one.
        val draft = state.filters.periodFilterState.period
        val periodStrings = PeriodFilterStringMapper(requireContext())
        panel.addRow(getString(uiR.string.filter_period_title)) { store.accept(Action.Filter.Period.Cancel) }
        Period.Fixed.values().forEach { period ->
            val title = periodStrings.map(period)
            // A fixed span is marked with a check when it equals the draft period.
            panel.addRow(if (period == draft) "✓ $title" else title) { store.accept(Action.Filter.Period.SetPeriod(period)) }
        }
        // The custom-period block is inflated into the panel and renders the draft; it sends the
        // chosen period, or either picked date, back to the store.
        ItemCustomPeriodBinding.inflate(layoutInflater, panel, true).render(
            draft,
            onChoose = { store.accept(Action.Filter.Period.SetPeriod(it)) },
            onStartDate = { store.accept(Action.Filter.Period.SetStartDate(it)) },
            onEndDate = { store.accept(Action.Filter.Period.SetEndDate(it)) },
        )
        panel.addRow(getString(uiR.string.accept)) { store.accept(Action.Filter.Period.Apply) }
        panel.addRow(getString(uiR.string.reset_filters)) { store.accept(Action.Filter.Period.Reset) }
    }

    /**
     * Rows with no onClick, such as titles, get no click listener.
     */
    private fun LinearLayout.addRow(text: String, onClick: (() -> Unit)? = null) = addView(TextView(context).apply {
        this.text = text
        onClick?.let { click -> setOnClickListener { click() } }
    })

    /** The checklist filter covers the list while open: the checklists to pick, or why there are none yet. */
    private fun renderChecklistFilter(state: DashboardState) {
        val filter = mChecklistFilter ?: return
        // The overlay is visible only while CHECKLIST_FILTER is open, but its content is updated
        // on every state.
        filter.root.visibility = if (state.filterType == DashboardState.FilterType.CHECKLIST_FILTER) View.VISIBLE else View.GONE
        val checklistState = state.filters.checklistFilterState
        val isContent = checklistState.screenType == ChecklistFilterState.ScreenType.CONTENT
        filter.recyclerView.visibility = if (isContent) View.VISIBLE else View.GONE
        // Exactly one of the two shows: the list for CONTENT, and the empty screen for loading or
        // an error.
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
        // Selection is passed as a set of ids, so a listed checklist shows as picked when its id
        // is among the picked ones.
        mChecklists?.submit(checklistState.checklists, checklistState.selected.map { it.id }.toSet())
    }

    private fun onEvent(event: Event) {
        when (event) {
            Event.ShowNoInternetError -> Toast.makeText(requireContext(), CoreRes.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            Event.ShowServerConnectionError -> Toast.makeText(requireContext(), CoreRes.string.error_server_error_try_later, Toast.LENGTH_SHORT).show()
            is Event.ScrollToPosition -> mList?.scrollToPosition(event.position)
            is Event.OpenMessengerMenu -> BaseActionsDialog<MessengerAction>().show(event.actions, childFragmentManager) {
                // The picked messenger action is sent back to the store to be carried out.
                store.accept(Action.ExecuteMessengerAction(it))
            }
            // Only the subordination block is scrolled to; the filter list shows it when the tab may narrow by it.
            is Event.ScrollToFilter -> mSubordination?.let { block -> mPanelScroll?.post { mPanelScroll?.scrollTo(0, block.top) } }
            Event.HideKeyboard -> hideKeyboard()
        }
    }

    /**
     * The when is exhaustive over SortType, so a new sort type will not compile until it has a
     * title here.
     */
    private fun sortTitle(type: SortType) = when (type) {
        SortType.RESULT_DECREASE -> FilterRes.string.on_the_job_training_dashboard_sort_decrease_result
        SortType.RESULT_INCREASE -> FilterRes.string.on_the_job_training_dashboard_sort_increase_result
    }
}
