/*
 * Turns a DashboardState into a list of typed rows, binds each kind of row to its own holder, and
 * sends every tap back as an Action through the accept callback. The factory supplies the row
 * builder, which passes the state and the current user's uid to DashboardItemsMapper. submit calls
 * that builder, compares the result with the rows shown, and rebinds everything when it changes.
 * getItemViewType, onCreateViewHolder and onBindViewHolder each map the same row kinds, so the
 * three must stay in step. Holders are inner classes, so they share accept with the adapter and
 * with the nested chip adapter.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.recyclerView.WrongRecycleViewItemTypeException
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IDashboardAdapterFactory
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Action
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping.DashboardItemsMapper
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DashboardItem
import com.torleno.islearn.feature_supervisor_dashboard_ui.R
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.TabFilterItem
import com.torleno.islearn.feature_on_the_job_training_res.R as FilterRes
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardDepartmentBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardFiltersBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardTabFilterBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardEmployeeBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemDashboardSortBinding
import com.torleno.islearn.feature_on_the_job_training_dashboard.databinding.ItemOnTheJobTrainingDiagramBinding
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.subordinationTitle
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper
import javax.inject.Inject

/** Makes a fresh adapter per list, since each holds the taps of the screen it serves. */
internal class DashboardAdapterFactory @Inject constructor(
    private val itemsMapper: DashboardItemsMapper,
    private val userProvider: IUserProvider,
) : IDashboardAdapterFactory {
    /**
     * Each adapter closes over its own accept. The lambda reads the user's uid at every submit, so
     * a changed uid is seen with the next state, and a null uid reaches the mapper as null.
     */
    override fun create(accept: (Action) -> Unit) = DashboardAdapter(accept) { state ->
        itemsMapper.map(state, userProvider.user.uid?.value)
    }
}

/**
 * The dashboard's rows: the filters row, the diagram of the average result, the need-attention row
 * (a tap on a kind leaves only those learners), the header with the count of learners at the opened
 * level (its sort opens the sort choices), its departments (a tap opens one) and its learners (a tap
 * opens the learner, their buttons a chat or a new session), each with their result and a chat with
 * their supervisor; the header's chat button starts a group chat with the listed learners.
 */
class DashboardAdapter internal constructor(
    private val accept: (Action) -> Unit,
    private val rowsOf: (DashboardState) -> List<DashboardItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows currently shown; submit replaces them as a whole and never edits them in place.
     */
    private var mItems = emptyList<DashboardItem>()

    /** Shows the rows of [state]; the rows are few (one level of the tree), so all are rebound. */
    fun submit(state: DashboardState) {
        val items = rowsOf(state)
        // The comparison uses DashboardItem equality, so rows rebuilt from an unchanged state
        // cause no notify and no rebind.
        if (items == mItems) return
        mItems = items
        notifyDataSetChanged()
    }

    /**
     * Positions come from RecyclerView and always index into mItems, which changes only together
     * with a notify.
     */
    private fun getItem(position: Int) = mItems[position]

    override fun getItemCount() = mItems.size

    /**
     * Each kind of row gets its own constant, so RecyclerView reuses a holder only for rows of the
     * same kind.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DashboardItem.Filters -> DashboardItem.FILTERS
        is DashboardItem.Diagram -> DashboardItem.DIAGRAM
        is DashboardItem.NeedAttention -> DashboardItem.ATTENTION
        is DashboardItem.Sort -> DashboardItem.SORT
        is DashboardItem.Department -> DashboardItem.DEPARTMENT
        is DashboardItem.Employee -> DashboardItem.EMPLOYEE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DashboardItem.FILTERS -> FiltersHolder(ItemDashboardFiltersBinding.inflate(inflater, parent, false))
            DashboardItem.DIAGRAM -> DiagramHolder(ItemOnTheJobTrainingDiagramBinding.inflate(inflater, parent, false))
            // The attention row is built in code. Its padding and gaps come from an 8dp unit
            // converted to pixels. For example, at density 2 the gap is 16px, which gives 16px
            // side padding, 8px top and bottom padding, and an invisible 32px divider between the
            // texts.
            DashboardItem.ATTENTION -> AttentionHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                val gap = (8 * resources.displayMetrics.density).toInt()
                setPadding(gap, gap / 2, gap, gap / 2)
                dividerDrawable = android.graphics.drawable.ShapeDrawable().apply { intrinsicWidth = 2 * gap; alpha = 0 }
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            })
            DashboardItem.SORT -> SortHolder(ItemDashboardSortBinding.inflate(inflater, parent, false))
            DashboardItem.DEPARTMENT -> DepartmentHolder(ItemDashboardDepartmentBinding.inflate(inflater, parent, false))
            DashboardItem.EMPLOYEE -> EmployeeHolder(ItemDashboardEmployeeBinding.inflate(inflater, parent, false))
            else -> throw WrongRecycleViewItemTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder is cast to the class that onCreateViewHolder made for the item's view type.
        // The department row also receives its position, because its tap reports it.
        when (val item = getItem(position)) {
            is DashboardItem.Filters -> (holder as FiltersHolder).bind(item)
            is DashboardItem.Diagram -> (holder as DiagramHolder).bind(item)
            is DashboardItem.NeedAttention -> (holder as AttentionHolder).bind(item)
            is DashboardItem.Sort -> (holder as SortHolder).bind(item)
            is DashboardItem.Department -> (holder as DepartmentHolder).bind(item, position)
            is DashboardItem.Employee -> (holder as EmployeeHolder).bind(item)
        }
    }

    /** The filters row: a chip per filter, a tap opening that filter's screen. */
    private inner class FiltersHolder(private val binding: ItemDashboardFiltersBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The chips the nested adapter reads on every call; bind swaps the list before notifying.
         */
        private var mChips = emptyList<TabFilterItem>()

        /**
         * The inner list's layout manager and adapter are set once per holder. The adapter reads
         * mChips lazily, so bind only has to replace the list and notify.
         */
        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = mChips.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val chip = ItemDashboardTabFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // The chip binding is kept in the row's tag, so the inner bind can reach its
                    // views without a holder class of its own.
                    return object : RecyclerView.ViewHolder(chip.root) {}.also { it.itemView.tag = chip }
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // The tag always holds the binding set in onCreateViewHolder, so this cast
                    // matches every row of the inner list.
                    val chip = holder.itemView.tag as ItemDashboardTabFilterBinding
                    val item = mChips[position]
                    val context = chip.root.context
                    chip.filterTitle.setText(
                        when (item.type) {
                            TabFilterItem.Type.ALL -> R.string.filters
                            TabFilterItem.Type.PERIOD -> R.string.filter_period_title
                            TabFilterItem.Type.SUBORDINATION -> R.string.filters_subordination_type_title
                            TabFilterItem.Type.CHECKLIST -> FilterRes.string.on_the_job_training_dashboard_filter_checklist
                        }
                    )
                    // The first non-null of the period in words, the subordination title and the
                    // raw value wins. For example, a chip given both a period and a value shows
                    // only the period.
                    chip.filterValue.text = item.period?.let { PeriodFilterStringMapper(context).map(it) }
                        ?: item.subordination?.let { context.getString(subordinationTitle(it)) }
                        ?: item.value
                    // Subordination has no Open action of its own; it goes through the root's
                    // OpenFilter with the standalone subordination type.
                    chip.root.setOnClickListener {
                        accept(
                            when (item.type) {
                                TabFilterItem.Type.ALL -> Action.Filter.Root.Open
                                TabFilterItem.Type.PERIOD -> Action.Filter.Period.Open
                                TabFilterItem.Type.SUBORDINATION ->
                                    Action.Filter.Root.OpenFilter(FiltersState.StandaloneFilterType.SUBORDINATION_TYPE)
                                TabFilterItem.Type.CHECKLIST -> Action.Filter.Checklist.Open
                            }
                        )
                    }
                }
            }
        }

        fun bind(item: DashboardItem.Filters) {
            mChips = item.items
            // Rebinds every chip; the inner adapter has no item identity to compare old chips with
            // new ones.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private inner class DiagramHolder(private val binding: ItemOnTheJobTrainingDiagramBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The title is fixed, the diagram takes the average result as its progress (null leaves
         * only the grey ring), and the subtitle is formatted with the number of learners who have
         * a result.
         */
        fun bind(item: DashboardItem.Diagram) {
            binding.diagramTitle.setText(FilterRes.string.on_the_job_training_dashboard_diagram_title)
            binding.diagram.progress = item.progress.result
            binding.decription.text = binding.root.resources.getString(
                FilterRes.string.on_the_job_training_dashboard_diagram_subtitle, item.progress.employeesWithResult
            )
        }
    }

    /** How many learners need attention, then each kind of it, ticked while the list is narrowed to it. */
    private inner class AttentionHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        fun bind(item: DashboardItem.NeedAttention) {
            // The children are rebuilt on every bind, since the number of attention kinds can
            // differ between binds and a reused row must not keep the old texts.
            row.removeAllViews()
            val context = row.context
            row.addView(TextView(context).apply {
                // A zero count shows the no-attention text; otherwise the pay-attention text is
                // followed by the count, so a count of 3 ends in ": 3".
                text = if (item.count == 0) context.getString(R.string.no_attention) else "${context.getString(R.string.pay_attention)}: ${item.count}"
            })
            item.attentionFilters.forEach { filter ->
                val title = context.getString(FilterRes.string.on_the_job_training_dashboard_attention_no_result_employee)
                row.addView(TextView(context).apply {
                    text = if (filter.isSelected) "✓ $title" else title
                    // A tap only sends the kind's type; the tick changes once a new state arrives
                    // with that filter's isSelected updated and submit rebinds the row.
                    setOnClickListener { accept(Action.Filter.Root.ChangeAttentionSelection(filter.type)) }
                })
            }
        }
    }

    private inner class SortHolder(private val binding: ItemDashboardSortBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardItem.Sort) {
            val resources = binding.root.resources
            // The count is passed twice: once to pick the plural form and once as the format
            // argument, so 1 and 5 can read differently.
            binding.learnersCount.text = resources.getQuantityString(R.plurals.learners_count, item.employeeCount, item.employeeCount)
            binding.emptyText.setText(R.string.empty_team)
            binding.emptyText.visibility = if (item.showEmptyText) View.VISIBLE else View.GONE
            // With sort off the layout is hidden, but its listener and text are still set, so a
            // later bind with sort on needs nothing extra.
            binding.sortTypeLayout.visibility = if (item.isSortEnabled) View.VISIBLE else View.GONE
            binding.sortTypeLayout.setOnClickListener { accept(Action.Sort.Open) }
            binding.sortType.setText(
                when (item.sortType) {
                    SortType.RESULT_DECREASE -> R.string.selected_sort_type_decrease_learning
                    SortType.RESULT_INCREASE -> R.string.selected_sort_type_increase_learning
                }
            )
            binding.messagingButton.visibility = if (item.isGroupChatEnabled) View.VISIBLE else View.GONE
            // The listener captures this bind's item, so the group chat gets the ids from the
            // latest submitted state.
            binding.messagingButton.setOnClickListener { accept(Action.OpenChatCreationWithFilteredEmployees(item.employeeIds)) }
        }
    }

    private inner class DepartmentHolder(private val binding: ItemDashboardDepartmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardItem.Department, position: Int) {
            binding.departmentName.text = item.name
            binding.employeeCount.text = binding.root.resources.getQuantityString(
                R.plurals.learners_count, item.employeeCount, item.employeeCount
            )
            binding.clickableArea.setOnClickListener {
                // The position is captured at bind time. Any change in submit rebinds every row,
                // so the captured position stays current while the row is shown.
                accept(Action.OpenDepartment(item.departmentId, item.name, withJump = false, listPosition = position))
            }
            binding.messagingButton.visibility = if (item.isGroupChatEnabled) View.VISIBLE else View.GONE
            // The chat is started from the whole department model carried by the row, not from a
            // list of ids.
            binding.messagingButton.setOnClickListener { accept(Action.OpenChatCreationWithDepartmentEmployees(item.department)) }
            val statistics = item.statistics
            // A null result shows no percent at all rather than "0%"; a result of 75 shows "75%".
            binding.learningPercent.text = statistics.result?.let { "$it%" }.orEmpty()
            // The number of learners with a result both picks the plural form and fills it.
            binding.contentStatus.text = binding.root.resources.getQuantityString(
                FilterRes.plurals.on_the_job_training_dashboard_status_result_employees, statistics.employeesWithResult, statistics.employeesWithResult
            )
            binding.messagingWithSupervisorButton.bindSupervisor(item.supervisorState)
        }
    }

    private inner class EmployeeHolder(private val binding: ItemDashboardEmployeeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardItem.Employee) {
            binding.name.text = item.employee.name
            // The avatar gets the name as well as the URL, so it has something to show when the
            // URL gives no image.
            binding.avatar.update(item.employee.avatarUrl, item.employee.name)
            binding.jobTitle.text = item.employee.jobTitle
            binding.jobTitle.visibility = if (item.employee.jobTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Every learner opened from this list is sent with fromObservationLists set to true.
            binding.clickableArea.setOnClickListener { accept(Action.OpenEmployee(item.employee, fromObservationLists = true)) }
            binding.actionButton.setOnClickListener { accept(Action.CreateSession(item.employee)) }
            // The user's own row offers no chat with themselves.
            binding.messagingWithEmployeeButton.visibility = if (item.isCurrentUser) View.GONE else View.VISIBLE
            // The listener is set even on the user's own row, where the button is hidden and
            // cannot be tapped.
            binding.messagingWithEmployeeButton.setOnClickListener { accept(Action.OpenEmployeeMessengerMenu(item.employee)) }
            val employee = item.employee
            binding.learningPercent.text = employee.result?.let { "$it%" }.orEmpty()
            // No result gives the no-result status. Otherwise the status shows the session count,
            // whose plural form sessionCount picks; for example, a result of 40 with 2 sessions
            // shows "40%" and the two-session form.
            binding.contentStatus.text = if (employee.result == null) {
                binding.root.resources.getString(FilterRes.string.on_the_job_training_dashboard_status_no_result)
            } else {
                binding.root.resources.getQuantityString(
                    FilterRes.plurals.on_the_job_training_dashboard_status_result_sessions, employee.sessionCount, employee.sessionCount
                )
            }
            binding.messagingWithSupervisorButton.bindSupervisor(item.supervisorState)
        }
    }

    /** Shown when the row names a supervisor who can be written to; opens a chat with them. */
    private fun ImageView.bindSupervisor(state: SupervisorState) {
        // Linear supervisors are tried before functional ones, and the first who can be messaged
        // is used. For example, a linear supervisor without messaging and a functional one with it
        // gives the functional one.
        val supervisor = (state.linear + state.functional).firstOrNull { it.isMessagingAvailable }
        visibility = if (supervisor == null) View.GONE else View.VISIBLE
        // The listener is set even while the button is hidden; with no supervisor a tap does
        // nothing.
        setOnClickListener { supervisor?.let { accept(Action.OpenMessagingWithSupervisor(it)) } }
    }
}
