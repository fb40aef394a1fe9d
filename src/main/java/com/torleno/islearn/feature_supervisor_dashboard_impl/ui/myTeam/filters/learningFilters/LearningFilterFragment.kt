/*
 * Renders the learning part of the shared MyTeamStore state as a list and turns every tap and
 * keystroke into a MyTeamAction; the fragment keeps no filter state of its own. Each state goes
 * through render, which picks the full or the searched content, builds Row values and hands them
 * to RowsAdapter. The adapter binds the rows and sends each row's action back to the store, whose
 * next state redraws the list. Apply, reset and the toolbar's back arrow each send a single
 * action, and the search text is sent on every change. The binding lives only between onCreateView
 * and onDestroyView.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.learningFilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.FragmentLearningFilterBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemLearningFilterContentBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemLearningFilterGroupBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemLearningFilterSingleBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamAction
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamStore
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.LearningFilterItem
import javax.inject.Inject
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * The learning filter over the team list, sharing the list's store: everything, or one course,
 * learning track or training of the team's, found by search; the pick is a draft until applied.
 * [insetProvider] is written by [LearningFilterFragment_MembersInjector].
 */
class LearningFilterFragment : BaseFragment() {

    @Inject
    lateinit var insetProvider: IInsetsProvider

    /**
     * The owner is the parent fragment, so this screen reads and writes the same store instance as
     * the team list it filters; requireParentFragment throws if the fragment has no parent
     * fragment.
     */
    private val store by viewModels<MyTeamStore>({ requireParentFragment() }) { ISupervisorDashboardComponent.get().viewModelFactory }

    private var mBinding: FragmentLearningFilterBinding? = null
    private val mAdapter = RowsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so insetProvider is set before the base class's
        // onCreate runs.
        ISupervisorDashboardComponent.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLearningFilterBinding.inflate(inflater, container, false)
        mBinding = binding
        // A clickable root consumes touches on its empty areas, so they do not fall through to
        // views underneath.
        binding.root.isClickable = true
        binding.recyclerViewLearningContent.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerViewLearningContent.adapter = mAdapter
        binding.buttonApply.setText(uiR.string.accept)
        binding.buttonApply.setOnClickListener { store.accept(MyTeamAction.ApplyLearningFilter) }
        binding.reset.setText(uiR.string.reset_filters)
        binding.reset.setOnClickListener { store.accept(MyTeamAction.DeleteLearningFilter) }
        binding.toolbar.setNavigationOnClickListener { store.accept(MyTeamAction.CancelLearningFilter) }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling; the query has
            // already been sent by the change callback.
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text is sent as an empty query, which render treats as no search.
                store.accept(MyTeamAction.SearchLearningFilter(newText.orEmpty()))
                return true
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(store.state) { render(it) }
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    private fun render(state: MyTeamState) {
        // With no binding, as after onDestroyView, the state is ignored.
        val binding = mBinding ?: return
        val isLoading = state.filterType == MyTeamState.FilterType.LOADING
        binding.progressBarContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
        val filterState = state.filters.learningFilterState
        // A blank query, including one of spaces only, shows the unfiltered lists; any other query
        // shows sortedContent.
        val content = if (filterState.query.isBlank()) filterState.filter else filterState.sortedContent
        // The no-results label needs a finished load, a non-blank query and both courses and
        // trainings empty. A loading state hides it even when the lists are empty.
        binding.textViewEmptySearch.visibility =
            if (!isLoading && filterState.query.isNotBlank() && content.courses.isEmpty() && content.trainings.isEmpty()) View.VISIBLE else View.GONE
        mAdapter.submit(
            if (isLoading) {
                // While loading, the list is cleared, leaving only the progress overlay.
                emptyList()
            } else {
                buildList {
                    // The everything row is always first and is marked only when the target is
                    // ALL.
                    add(Row.All(filterState.target == LearningFilterState.Target.ALL))
                    // A section with no items is left out altogether, header included. The header
                    // carries the action for the opposite of the current state: with courses
                    // expanded it holds UpdateLearningFilterCoursesExpandState(false), so a tap
                    // collapses them. Items follow the header only while the section is expanded.
                    fun group(title: Int, items: List<LearningFilterItem>, isExpanded: Boolean, toggle: (Boolean) -> MyTeamAction) {
                        if (items.isEmpty()) return
                        add(Row.Group(title, toggle(!isExpanded)))
                        if (isExpanded) items.forEach { add(Row.Content(it, it.isTarget(filterState.target))) }
                    }
                    group(uiR.string.learning_filter_courses_title, content.courses, filterState.isCoursesExpanded) {
                        MyTeamAction.UpdateLearningFilterCoursesExpandState(it)
                    }
                    group(uiR.string.learning_filter_trainings_title, content.trainings, filterState.isTrainingsExpanded) {
                        MyTeamAction.UpdateLearningFilterTrainingsExpandState(it)
                    }
                }
            }
        )
    }

    /** The rows of the filter: everything, a section's title (a tap opens or closes it), a course or training. */
    private sealed interface Row {
        data class All(val isSelected: Boolean) : Row
        data class Group(val title: Int, val toggle: MyTeamAction) : Row
        data class Content(val item: LearningFilterItem, val isSelected: Boolean) : Row
    }

    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var mRows = emptyList<Row>()

        fun submit(rows: List<Row>) {
            mRows = rows
            // Every submit rebinds all rows; there is no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount() = mRows.size

        /**
         * These view type numbers are shared only with onCreateViewHolder below, where 2 and
         * anything else make a content row.
         */
        override fun getItemViewType(position: Int) = when (mRows[position]) {
            is Row.All -> 0
            is Row.Group -> 1
            is Row.Content -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = when (viewType) {
                0 -> ItemLearningFilterSingleBinding.inflate(inflater, parent, false).root
                1 -> ItemLearningFilterGroupBinding.inflate(inflater, parent, false).root
                else -> ItemLearningFilterContentBinding.inflate(inflater, parent, false).root
            }
            // The holder keeps nothing, so onBindViewHolder looks the views up again through bind
            // on every call.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val row = mRows[position]) {
                is Row.All -> ItemLearningFilterSingleBinding.bind(holder.itemView).apply {
                    textViewTitle.setText(uiR.string.learning_filter_all_title)
                    selectedIcon.visibility = if (row.isSelected) View.VISIBLE else View.INVISIBLE
                    // The tap only sends SelectAll; the icon changes when the resulting state is
                    // rendered.
                    root.setOnClickListener { store.accept(MyTeamAction.SelectAll) }
                }
                is Row.Group -> ItemLearningFilterGroupBinding.bind(holder.itemView).apply {
                    textViewTitle.setText(row.title)
                    root.setOnClickListener { store.accept(row.toggle) }
                }
                is Row.Content -> ItemLearningFilterContentBinding.bind(holder.itemView).apply {
                    textViewTitle.text = row.item.title
                    selectedIcon.visibility = if (row.isSelected) View.VISIBLE else View.INVISIBLE
                    root.setOnClickListener {
                        store.accept(
                            when (val item = row.item) {
                                is LearningFilterItem.Course -> MyTeamAction.SelectCourse(item)
                                is LearningFilterItem.Training -> MyTeamAction.SelectTraining(item)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Decides a content row's check mark. A course or training matches a target of its own kind by
     * id, and a learning-track target is compared against courses by the underlying id value. With
     * ALL nothing matches, since the everything row carries that selection.
     */
    private fun LearningFilterItem.isTarget(target: LearningFilterState.Target): Boolean = when (target) {
        is LearningFilterState.Target.Course -> this is LearningFilterItem.Course && id == target.id
        is LearningFilterState.Target.LearningTrack -> this is LearningFilterItem.Course && id.value == target.id.value
        is LearningFilterState.Target.Training -> this is LearningFilterItem.Training && id == target.id
        LearningFilterState.Target.ALL -> false
    }
}
