/*
 * Builds the team screen in code and keeps it in step with a MyTeamStore. Every gesture becomes a
 * MyTeamAction passed to store.accept, and every state the store emits is drawn again in full by
 * render. One-off effects such as toasts, scrolls, dialogs and navigation arrive separately as
 * MyTeamEvent values and are handled in onEvent. The view fields are set in onCreateView and
 * cleared in onDestroyView, so each drawing step checks them for null. Filter screens are child
 * fragments placed in a frame stacked over the list, and FilterFragment shares this fragment's
 * store.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.BaseActionsDialog
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.extensions.hideKeyboard
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamAction
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamEvent
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamStore
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.FilterFragment
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.learningFilters.LearningFilterFragment
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.feature_supervisor_requests_impl.R as RequestsR
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * The dashboard's learning tab: the team at the opened department, with its search, grouping and
 * sort above the list, and the filter screens over it while one is open. The first commit holds
 * no layout of this tab, so its frame is made here; its rows use the dashboard's row bindings.
 */
internal class MyTeamFragment : BaseFragment() {

    /**
     * Built through the dashboard component's factory and held by the fragment's ViewModel store,
     * so it outlives the views built below and survives their recreation; FilterFragment, scoped
     * to this fragment, gets the same instance.
     */
    val store by viewModels<MyTeamStore> { ISupervisorDashboardComponent.get().viewModelFactory }

    private var mList: RecyclerView? = null
    private var mAdapter: MyTeamAdapter? = null
    private var mSortChoices: LinearLayout? = null
    private var mGroups: LinearLayout? = null
    private var mSearch: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the team only while the store is still in its loading state, so a fragment
        // recreated over a store that already holds data does not fetch again.
        if (store.state.value.type == MyTeamState.Type.LOADING) store.accept(MyTeamAction.RefreshMyTeam)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Rows send their taps straight to the store through store::accept, so the adapter decides
        // nothing itself.
        val adapter = MyTeamAdapter(store::accept, PeriodFilterStringMapper(context))
        mAdapter = adapter
        val search = EditText(context).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Runs after every edit, including clearing the field, and hands the whole text to
                // onQuery.
                override fun afterTextChanged(s: Editable?) = onQuery(s?.toString().orEmpty())
            })
        }
        val groups = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val sortChoices = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        mList = list
        mSortChoices = sortChoices
        mGroups = groups
        mSearch = search
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(groups)
            addView(sortChoices)
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Content goes in first and the filter frame second, both full size, so a filter fragment
        // in the frame draws over the list; while the frame is empty it handles no touches and
        // they reach the content below.
        return FrameLayout(context).apply {
            addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // renderFilterScreen and onEvent look fragments up by this id, so the frame must keep
            // FILTER_CONTAINER_ID.
            addView(FrameLayout(context).apply { id = FILTER_CONTAINER_ID }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only after the views above exist, because render and onEvent write to
        // them.
        onEachWithViewLifecycle(store.state) { render(it) }
        onEachWithViewLifecycle(store.event) { onEvent(it) }
    }

    override fun onDestroyView() {
        // The store outlives these views, so they are dropped here; render and the scroll event
        // then find null and skip.
        mList = null
        mAdapter = null
        mSortChoices = null
        mGroups = null
        mSearch = null
        super.onDestroyView()
    }

    /** Loads the team again, as after a failed load. */
    fun refresh() = store.accept(MyTeamAction.RefreshMyTeam)

    private fun onQuery(query: String) {
        val isOpen = store.state.value.isSearchOpen
        // Typing "a" into a closed search sends OpenSearch and then ChangeQuery("a"), so the
        // search is open before its first query. Clearing the field while it is open sends
        // CancelSearch. An empty text with search closed sends nothing.
        when {
            query.isEmpty() && isOpen -> store.accept(MyTeamAction.CancelSearch)
            query.isEmpty() -> Unit
            else -> {
                if (!isOpen) store.accept(MyTeamAction.OpenSearch)
                store.accept(MyTeamAction.ChangeQuery(query))
            }
        }
    }

    private fun render(state: MyTeamState) {
        // A search in progress shows its own items, even an empty list, instead of the team; only
        // a null searchState falls back to the dashboard items.
        mAdapter?.submit(state.searchState?.searchItems ?: state.dashboardState.items)
        renderGroups(state)
        renderSortChoices(state)
        renderFilterScreen(state.filterType)
    }

    private fun renderGroups(state: MyTeamState) {
        val groups = mGroups ?: return
        // Rebuilt from nothing on every state: one label per GroupType in declaration order, with
        // the current one marked by a check.
        groups.removeAllViews()
        GroupType.values().forEach { type ->
            val title = getString(groupTitle(type))
            groups.addView(TextView(requireContext()).apply {
                text = if (state.groupState.groupType == type) "✓ $title" else title
                // 8dp in pixels: at density 2.0 gap is 16, giving 32px on the left and 8px above
                // and below.
                val gap = (8 * resources.displayMetrics.density).toInt()
                setPadding(2 * gap, gap / 2, 0, gap / 2)
                setOnClickListener { store.accept(MyTeamAction.ChangeGroupType(type)) }
            })
        }
    }

    private fun renderSortChoices(state: MyTeamState) {
        val choices = mSortChoices ?: return
        choices.removeAllViews()
        // With sort closed the box stays empty, so the choices disappear as soon as the state says
        // so.
        if (!state.sortState.isOpen) return
        choices.addView(TextView(requireContext()).apply { setText(uiR.string.sort_title) })
        SortType.values().forEach { type ->
            choices.addView(TextView(requireContext()).apply {
                setText(sortTitle(type))
                setOnClickListener {
                    // ApplySort goes before CloseSort, so the chosen type is set before the
                    // choices close.
                    store.accept(MyTeamAction.ApplySort(type))
                    store.accept(MyTeamAction.CloseSort)
                }
            })
        }
    }

    /** The filter panel (and its period page) or the learning filter over the list, as the state says. */
    private fun renderFilterScreen(filterType: MyTeamState.FilterType) {
        // MAIN and PERIOD share FilterFragment, which draws its period page itself, and LOADING
        // already shows the learning filter; CLOSED wants no fragment.
        val wanted = when (filterType) {
            MyTeamState.FilterType.MAIN_FILTER, MyTeamState.FilterType.PERIOD_FILTER -> FilterFragment::class.java
            MyTeamState.FilterType.LEARNING_FILTER, MyTeamState.FilterType.LOADING -> LearningFilterFragment::class.java
            MyTeamState.FilterType.CLOSED -> null
        }
        val shown = childFragmentManager.findFragmentById(FILTER_CONTAINER_ID)
        // Because classes are compared, a state that keeps the same kind of screen leaves the
        // shown fragment and its view in place; going from MAIN_FILTER to PERIOD_FILTER is one
        // such case. With CLOSED and nothing shown, null equals null and nothing is committed.
        if (shown?.javaClass == wanted) return
        val transaction = childFragmentManager.beginTransaction()
        if (wanted == null) {
            shown?.let { transaction.remove(it) }
        } else {
            // Each screen class is built through its no-argument constructor, so each must have
            // one.
            transaction.replace(FILTER_CONTAINER_ID, wanted.getDeclaredConstructor().newInstance())
        }
        // commitNow makes the new fragment findable by id as soon as render returns, not after a
        // later pass of the main thread.
        transaction.commitNow()
    }

    private fun onEvent(event: MyTeamEvent) {
        // Errors show the no-connection text only for NoInternet and the generic server text for
        // any other type. A ScrollToFilter that arrives while no FilterFragment is in the frame,
        // as with the learning filter open, is dropped by the safe cast.
        when (event) {
            is MyTeamEvent.ShowError -> Toast.makeText(
                requireContext(),
                if (event.error == ApiResult.ErrorType.NoInternet) CoreRes.string.no_internet_connection else CoreRes.string.error_server_error_try_later,
                Toast.LENGTH_SHORT,
            ).show()
            is MyTeamEvent.ShowToast -> Toast.makeText(requireContext(), event.text, Toast.LENGTH_SHORT).show()
            is MyTeamEvent.ScrollToPosition -> mList?.scrollToPosition(event.position)
            is MyTeamEvent.OpenMessengerMenu -> BaseActionsDialog<MessengerAction>().show(event.actions, childFragmentManager) {
                // The picked MessengerAction goes back to the store to be carried out.
                store.accept(MyTeamAction.ExecuteMessengerAction(it))
            }
            is MyTeamEvent.OpenSupervisorRequests -> openRequestEditor(event)
            is MyTeamEvent.OpenCourseDialog -> ContentInfoDialogs.showCourse(requireContext(), event)
            is MyTeamEvent.OpenTrainingDialog -> ContentInfoDialogs.showTraining(requireContext(), event)
            MyTeamEvent.HideKeyboard -> hideKeyboard()
            is MyTeamEvent.ScrollToFilter -> (childFragmentManager.findFragmentById(FILTER_CONTAINER_ID) as? FilterFragment)?.scrollToFilter(event.position)
        }
    }

    /** A course or a training request for the chosen learners; where both may be asked for, the supervisor picks one. */
    private fun openRequestEditor(event: MyTeamEvent.OpenSupervisorRequests) {
        // Each option's value is true for a course and false for a training, and it is offered
        // only when its feature is on. With both on, the two choices go to a dialog; with one on,
        // it opens directly; with neither on, nothing happens.
        val choices = listOfNotNull(
            Action(RequestsR.string.supervisor_requests_create_course_recommendation, 0, Action.Accent.NEUTRAL, true).takeIf { event.isCoursesEnabled },
            Action(RequestsR.string.supervisor_requests_create_training_recommendation, 0, Action.Accent.NEUTRAL, false).takeIf { event.isMeetingsEnabled },
        )
        // The same learners are preselected whichever kind is chosen.
        val open = { isCourse: Boolean -> ISupervisorDashboardComponent.get().myTeamNavigator.openRequestEditor(isCourse, event.preselectedLearnerIds) }
        if (choices.size > 1) BaseActionsDialog<Boolean>().show(choices, childFragmentManager) { open(it) } else choices.singleOrNull()?.let { open(it.action) }
    }

    companion object {
        /** The frame the filter screens are shown in, over the list. */
        val FILTER_CONTAINER_ID = uiR.id.filterContainer
    }
}
