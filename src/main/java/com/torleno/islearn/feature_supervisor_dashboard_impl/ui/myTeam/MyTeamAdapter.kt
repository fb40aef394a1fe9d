/*
 * Renders the team screen's mixed list from a flat list of MyTeamItem values and turns every tap
 * into a MyTeamAction passed to accept. Apart from the current items, the adapter holds no state.
 * An item's itemType picks its holder in onCreateViewHolder, and its subclass picks the bind call
 * in onBindViewHolder, so the two must agree for every kind. Filter chips, attention kinds and
 * department headers have no layout file; they are LinearLayouts of plain TextViews. Each
 * department and learner row nests its own small adapter for attention labels. The functions after
 * the class map sort, group, enrolment and subordination choices to string resources.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.WrongRecycleViewItemTypeException
import com.torleno.islearn.feature_supervisor_dashboard_api.AttentionLabel
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardDepartmentBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardEmployeeBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardSortBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemLabelAttentionTypeBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.ItemDiagramBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamAction
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.adapter.attentionTitle
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * The team list's rows: the filter chips (a tap opens the filter panel at that filter), the
 * diagram, the attention kinds (a tap narrows the list to those marked), the sort row (a tap opens
 * the sort choices), then departments (a tap opens one) and learners (a tap opens the learner, or
 * their course or training under a learning filter), each listing what needs attention in it. A
 * department's or learner's action button opens a request for them, its supervisor button a chat
 * with their supervisor.
 */
internal class MyTeamAdapter(
    private val accept: (MyTeamAction) -> Unit,
    private val periodFilterStringMapper: PeriodFilterStringMapper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list currently shown. submit replaces it whole; it is never changed in place.
     */
    private var mItems = emptyList<MyTeamItem>()

    fun submit(items: List<MyTeamItem>) {
        // An equal list skips the refresh, where equality is by equals, so items with the same
        // values count as equal. Any other list redraws every row, because no diff is computed.
        if (items == mItems) return
        mItems = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = mItems.size

    /**
     * The view type is the item's own itemType constant, which onCreateViewHolder matches against
     * the MyTeamItem constants.
     */
    override fun getItemViewType(position: Int) = mItems[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A type with no holder here throws WrongRecycleViewItemTypeException instead of showing
        // an empty row.
        return when (viewType) {
            MyTeamItem.SORT -> SortHolder(ItemDashboardSortBinding.inflate(inflater, parent, false))
            MyTeamItem.DEPARTMENT -> DepartmentHolder(ItemDashboardDepartmentBinding.inflate(inflater, parent, false))
            MyTeamItem.LEARNER -> LearnerHolder(ItemDashboardEmployeeBinding.inflate(inflater, parent, false))
            MyTeamItem.DIAGRAM -> DiagramHolder(ItemDiagramBinding.inflate(inflater, parent, false))
            // The attention kinds are too many for one line: one under another.
            MyTeamItem.FILTERS, MyTeamItem.ATTENTION, MyTeamItem.DEPARTMENT_HEADER ->
                TextsHolder(LinearLayout(parent.context).apply {
                    orientation = if (viewType == MyTeamItem.ATTENTION) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                })
            else -> throw WrongRecycleViewItemTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the item's kind matching the holder created for its itemType.
        // Filters, NeedAttention and DepartmentHeader all share TextsHolder, and each of their
        // bind methods clears the row and refills it.
        when (val item = mItems[position]) {
            is MyTeamItem.Sort -> (holder as SortHolder).bind(item)
            is MyTeamItem.Department -> (holder as DepartmentHolder).bind(item, position)
            is MyTeamItem.Learner -> (holder as LearnerHolder).bind(item)
            is MyTeamItem.Diagram -> (holder as DiagramHolder).bind(item)
            is MyTeamItem.Filters -> (holder as TextsHolder).bindFilters(item)
            is MyTeamItem.NeedAttention -> (holder as TextsHolder).bindAttention(item)
            is MyTeamItem.DepartmentHeader -> (holder as TextsHolder).bindHeader(item)
        }
    }

    /**
     * Holds a row built at runtime. Every bind removes all children and adds fresh TextViews, so a
     * recycled row never keeps texts or listeners from the item it showed before.
     */
    private inner class TextsHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        private fun add(text: CharSequence, onClick: (() -> Unit)? = null) = row.addView(TextView(row.context).apply {
            this.text = text
            // Converts 8dp to pixels. At density 2.0 the gap is 16px, giving 32px of left padding
            // and 8px at top and bottom.
            val gap = (8 * resources.displayMetrics.density).toInt()
            setPadding(2 * gap, gap / 2, 0, gap / 2)
            // A text added without an action gets no listener, so tapping it does nothing.
            onClick?.let { click -> setOnClickListener { click() } }
        })

        fun bindFilters(item: MyTeamItem.Filters) {
            row.removeAllViews()
            val context = row.context
            // The first text always opens the whole filter panel. Each chip after it opens its own
            // filter.
            add(context.getString(uiR.string.filters)) { accept(MyTeamAction.OpenFilters) }
            item.items.forEach { chip ->
                when (chip) {
                    is TabFilterItem.Learning -> add(learningTargetTitle(context, chip.target)) { accept(MyTeamAction.OpenLearningFilter) }
                    is TabFilterItem.Enrollment -> add(context.getString(enrollmentTitle(chip.filter))) {
                        // The enrolment and subordination chips open the panel directly at their
                        // standalone filter type.
                        accept(MyTeamAction.OpenFilterWithType(FiltersState.StandaloneFilterType.ENROLLMENT_TYPE))
                    }
                    is TabFilterItem.Period -> add(periodFilterStringMapper.map(chip.period)) { accept(MyTeamAction.OpenPeriodFilter) }
                    is TabFilterItem.Subordination -> add(context.getString(subordinationTitle(chip.filter))) {
                        accept(MyTeamAction.OpenFilterWithType(FiltersState.StandaloneFilterType.SUBORDINATION_TYPE))
                    }
                }
            }
        }

        fun bindAttention(item: MyTeamItem.NeedAttention) {
            row.removeAllViews()
            val context = row.context
            // A count of 0 shows only the no-attention text. Otherwise the pay_attention string is
            // followed by ": " and the count, for example ": 3".
            add(if (item.count == 0) context.getString(uiR.string.no_attention) else "${context.getString(uiR.string.pay_attention)}: ${item.count}")
            item.attentionFilters.forEach { filter ->
                val title = context.getString(attentionTitle(filter.attentionType))
                // A selected kind gets a leading check mark. A tap sends the kind's type whether
                // or not it is currently selected.
                add(if (filter.isSelected) "✓ $title" else title) { accept(MyTeamAction.ChangeAttentionSelection(filter.attentionType)) }
            }
        }

        fun bindHeader(item: MyTeamItem.DepartmentHeader) {
            row.removeAllViews()
            add(item.name)
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            add(row.resources.getQuantityString(uiR.plurals.learners_count, item.learnersCount, item.learnersCount))
        }
    }

    private inner class DiagramHolder(private val binding: ItemDiagramBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyTeamItem.Diagram) {
            val progress = item.progress
            // The headline percentage is completed over the sum of all four counts, using integer
            // division that rounds down. One completed out of three gives 33%. With every count at
            // 0 it shows 0% rather than dividing by zero.
            val total = progress.completed + progress.notStarted + progress.notPassed + progress.inProgress
            binding.diagramTitle.text = if (total == 0) "0%" else "${progress.completed * 100 / total}%"
            binding.progressDiagram.progress = progress
            with(binding.layoutSpreadsheet) {
                textViewCompletedPrimaryValue.text = progress.completed.toString()
                textViewInProgressPrimaryValue.text = progress.inProgress.toString()
                textViewNotStartedPrimaryValue.text = progress.notStarted.toString()
                textViewNotPassedPrimaryValue.text = progress.notPassed.toString()
            }
        }
    }

    private inner class SortHolder(private val binding: ItemDashboardSortBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyTeamItem.Sort) {
            val resources = binding.root.resources
            binding.learnersCount.text = resources.getQuantityString(uiR.plurals.learners_count, item.learnersCount, item.learnersCount)
            // The empty-team text is always set, but is shown only when the item asks for it.
            binding.emptyText.setText(uiR.string.empty_team)
            binding.emptyText.visibility = if (item.showEmptyText) View.VISIBLE else View.GONE
            binding.sortTypeLayout.visibility = if (item.isSortEnabled) View.VISIBLE else View.GONE
            binding.sortType.setText(selectedSortTitle(item.sortType))
            binding.sortTypeLayout.setOnClickListener { accept(MyTeamAction.OpenSort) }
            // The group chat button needs both the feature and at least one learner id, because
            // the chat is created for exactly these ids.
            binding.messagingButton.visibility = if (item.isGroupChatEnabled && item.learnerIds.isNotEmpty()) View.VISIBLE else View.GONE
            binding.messagingButton.setOnClickListener { accept(MyTeamAction.OpenChatCreationWithFilteredEmployees(item.learnerIds)) }
        }
    }

    private inner class DepartmentHolder(private val binding: ItemDashboardDepartmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyTeamItem.Department, position: Int) {
            binding.departmentName.text = item.name
            binding.employeeCount.text = binding.root.resources.getQuantityString(uiR.plurals.learners_count, item.learnerCount, item.learnerCount)
            // A department with no percent shows an empty text.
            binding.learningPercent.text = item.status.percent?.let { "$it%" }.orEmpty()
            binding.clickableArea.setOnClickListener {
                // position is the one this bind received. Since submit redraws every row on any
                // change, it matches the list shown at that moment.
                accept(MyTeamAction.OpenDepartment(item.departmentId, item.name, withJump = false, listPosition = position))
            }
            binding.messagingButton.visibility = if (item.isGroupChatEnabled) View.VISIBLE else View.GONE
            binding.messagingButton.setOnClickListener { accept(MyTeamAction.OpenDepartmentMessenger(item.domainDepartment)) }
            binding.actionButton.visibility = if (item.isSupervisorRequestEnabled) View.VISIBLE else View.GONE
            binding.actionButton.setOnClickListener { accept(MyTeamAction.OpenSupervisorRequestsForDepartment(item.departmentId)) }
            binding.messagingWithSupervisorButton.bindSupervisor(item.supervisorState)
            binding.attentions.bindAttentions(item.attentionLabels)
        }
    }

    private inner class LearnerHolder(private val binding: ItemDashboardEmployeeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyTeamItem.Learner) {
            val learner = item.learner
            binding.name.text = learner.name
            binding.avatar.update(learner.avatarUrl, learner.name)
            binding.jobTitle.text = learner.jobTitle
            // A null or empty job title hides the line instead of leaving a blank gap.
            binding.jobTitle.visibility = if (learner.jobTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.contentStatus.text = item.status.text.orEmpty()
            binding.learningPercent.text = item.status.percent?.let { "$it%" }.orEmpty()
            binding.clickableArea.setOnClickListener { accept(MyTeamAction.OnLearnerClick(learner)) }
            // The user's own row has no button for messaging themselves.
            binding.messagingWithEmployeeButton.visibility = if (item.isCurrentUser) View.GONE else View.VISIBLE
            binding.messagingWithEmployeeButton.setOnClickListener { accept(MyTeamAction.OpenLearnerMessengerMenu(learner)) }
            binding.actionButton.visibility = if (item.isSupervisorRequestEnabled) View.VISIBLE else View.GONE
            // The request is keyed by the raw value of the learner's id.
            binding.actionButton.setOnClickListener { accept(MyTeamAction.OpenSupervisorRequestsForLearner(learner.id.value)) }
            binding.messagingWithSupervisorButton.bindSupervisor(item.supervisorState)
            binding.attentions.bindAttentions(item.attentionLabels)
        }
    }

    /** Shown when the row names a supervisor (not the user) who can be written to; opens a chat with them. */
    private fun ImageView.bindSupervisor(state: SupervisorState) {
        // Linear supervisors are tried before functional ones, and the first whose messaging is
        // available is used.
        val supervisor = (state.linear + state.functional).firstOrNull { it.isMessagingAvailable }
        visibility = if (supervisor == null) View.GONE else View.VISIBLE
        // The listener is set even when the button is hidden. The null check means a tap with no
        // supervisor sends nothing.
        setOnClickListener { supervisor?.let { accept(MyTeamAction.OpenSupervisorConversation(it)) } }
    }

    /** One label per kind of attention the row has (the mapper leaves out those at 0), one under another. */
    private fun RecyclerView.bindAttentions(labels: List<AttentionLabel<AttentionType>>) {
        // The layout manager is created once per nested list and kept across rebinds. Only the
        // adapter is replaced on each bind.
        layoutManager = layoutManager ?: LinearLayoutManager(context)
        adapter = AttentionsAdapter(labels)
    }

    /**
     * Creates its holders straight from the label layout and stores no binding. Each bind calls
     * ItemLabelAttentionTypeBinding.bind on the item view again to reach the title and count
     * views.
     */
    private class AttentionsAdapter(private val labels: List<AttentionLabel<AttentionType>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = labels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ItemLabelAttentionTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemLabelAttentionTypeBinding.bind(holder.itemView)
            binding.title.setText(attentionTitle(labels[position].type))
            binding.count.text = labels[position].count.toString()
        }
    }
}

/**
 * Gives the selected form of a sort type, which the sort row shows. NEED_ATTENTION uses the same
 * string here as in sortTitle.
 */
internal fun selectedSortTitle(sortType: SortType): Int = when (sortType) {
    SortType.INCREASE_LEARNING -> uiR.string.selected_sort_type_increase_learning
    SortType.DECREASE_LEARNING -> uiR.string.selected_sort_type_decrease_learning
    SortType.INCREASE_LEARNERS_COUNT -> uiR.string.selected_sort_type_increase_learners_count
    SortType.DECREASE_LEARNERS_COUNT -> uiR.string.selected_sort_type_decrease_learners_count
    SortType.NEED_ATTENTION -> uiR.string.sort_type_need_attention
}

/**
 * Gives the plain form of each sort type. Only NEED_ATTENTION shares its string with
 * selectedSortTitle.
 */
internal fun sortTitle(sortType: SortType): Int = when (sortType) {
    SortType.INCREASE_LEARNING -> uiR.string.sort_type_increase_learning
    SortType.DECREASE_LEARNING -> uiR.string.sort_type_decrease_learning
    SortType.INCREASE_LEARNERS_COUNT -> uiR.string.sort_type_increase_learners_count
    SortType.DECREASE_LEARNERS_COUNT -> uiR.string.sort_type_decrease_learners_count
    SortType.NEED_ATTENTION -> uiR.string.sort_type_need_attention
}

/**
 * The when is exhaustive over GroupType, so a new grouping will not compile until it has a string
 * here.
 */
internal fun groupTitle(groupType: GroupType): Int = when (groupType) {
    GroupType.BY_DEPARTMENTS -> uiR.string.group_type_by_departments
    GroupType.BY_LEARNERS -> uiR.string.group_type_by_learners
}

/**
 * Gives the enrolment chip's string for each choice. REQUIRED maps to the "enrolled" string.
 */
internal fun enrollmentTitle(filter: com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter): Int = when (filter) {
    com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter.ALL -> uiR.string.enrollment_filter_type_all
    com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter.REQUIRED -> uiR.string.enrollment_filter_type_enrolled
    com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter.CATALOG -> uiR.string.enrollment_filter_type_catalog
}

/**
 * Gives the subordination chip's string for each choice. Its ALL uses its own string, separate
 * from the enrolment one.
 */
internal fun subordinationTitle(filter: com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter): Int = when (filter) {
    com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter.ALL -> uiR.string.subordination_filter_type_all
    com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter.FUNCTIONAL -> uiR.string.subordination_filter_type_functional
    com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter.LINEAR -> uiR.string.subordination_filter_type_linear
}
