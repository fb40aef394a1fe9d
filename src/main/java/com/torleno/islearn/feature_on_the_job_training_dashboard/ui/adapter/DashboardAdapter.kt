package com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import javax.inject.Inject

/** Makes a fresh adapter per list, since each holds the taps of the screen it serves. */
internal class DashboardAdapterFactory @Inject constructor(
    private val itemsMapper: DashboardItemsMapper,
    private val userProvider: IUserProvider,
) : IDashboardAdapterFactory {
    override fun create(accept: (Action) -> Unit) = DashboardAdapter(accept) { state ->
        itemsMapper.map(state, userProvider.user.uid?.value)
    }
}

/**
 * The dashboard's rows: the filters row, the header with the count of learners at the opened level, its
 * departments (a tap opens one) and its learners (a tap opens the learner, their buttons a chat
 * or a new session); the header's chat button starts a group chat with the listed learners.
 */
class DashboardAdapter internal constructor(
    private val accept: (Action) -> Unit,
    private val rowsOf: (DashboardState) -> List<DashboardItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItems = emptyList<DashboardItem>()

    /** Shows the rows of [state]; the rows are few (one level of the tree), so all are rebound. */
    fun submit(state: DashboardState) {
        val items = rowsOf(state)
        if (items == mItems) return
        mItems = items
        notifyDataSetChanged()
    }

    private fun getItem(position: Int) = mItems[position]

    override fun getItemCount() = mItems.size

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DashboardItem.Filters -> DashboardItem.FILTERS
        is DashboardItem.Sort -> DashboardItem.SORT
        is DashboardItem.Department -> DashboardItem.DEPARTMENT
        is DashboardItem.Employee -> DashboardItem.EMPLOYEE
        else -> throw WrongRecycleViewItemTypeException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DashboardItem.FILTERS -> FiltersHolder(ItemDashboardFiltersBinding.inflate(inflater, parent, false))
            DashboardItem.SORT -> SortHolder(ItemDashboardSortBinding.inflate(inflater, parent, false))
            DashboardItem.DEPARTMENT -> DepartmentHolder(ItemDashboardDepartmentBinding.inflate(inflater, parent, false))
            DashboardItem.EMPLOYEE -> EmployeeHolder(ItemDashboardEmployeeBinding.inflate(inflater, parent, false))
            else -> throw WrongRecycleViewItemTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DashboardItem.Filters -> (holder as FiltersHolder).bind(item)
            is DashboardItem.Sort -> (holder as SortHolder).bind(item)
            is DashboardItem.Department -> (holder as DepartmentHolder).bind(item, position)
            is DashboardItem.Employee -> (holder as EmployeeHolder).bind(item)
            else -> throw WrongRecycleViewItemTypeException()
        }
    }

    /** The filters row: a chip per filter, a tap opening that filter's screen. */
    private inner class FiltersHolder(private val binding: ItemDashboardFiltersBinding) : RecyclerView.ViewHolder(binding.root) {
        private var mChips = emptyList<TabFilterItem>()

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = mChips.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val chip = ItemDashboardTabFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : RecyclerView.ViewHolder(chip.root) {}.also { it.itemView.tag = chip }
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val chip = holder.itemView.tag as ItemDashboardTabFilterBinding
                    val item = mChips[position]
                    chip.filterTitle.setText(FilterRes.string.on_the_job_training_dashboard_filter_checklist)
                    chip.filterValue.text = item.value
                    chip.root.setOnClickListener {
                        when (item.type) {
                            TabFilterItem.Type.CHECKLIST -> accept(Action.Filter.Checklist.Open)
                        }
                    }
                }
            }
        }

        fun bind(item: DashboardItem.Filters) {
            mChips = item.items
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private inner class SortHolder(private val binding: ItemDashboardSortBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardItem.Sort) {
            val resources = binding.root.resources
            binding.learnersCount.text = resources.getQuantityString(R.plurals.learners_count, item.employeeCount, item.employeeCount)
            binding.emptyText.setText(R.string.empty_team)
            binding.emptyText.visibility = if (item.showEmptyText) View.VISIBLE else View.GONE
            binding.sortTypeLayout.visibility = if (item.isSortEnabled) View.VISIBLE else View.GONE
            binding.sortType.setText(
                when (item.sortType) {
                    SortType.RESULT_DECREASE -> R.string.selected_sort_type_decrease_learning
                    SortType.RESULT_INCREASE -> R.string.selected_sort_type_increase_learning
                }
            )
            binding.messagingButton.visibility = if (item.isGroupChatEnabled) View.VISIBLE else View.GONE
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
                accept(Action.OpenDepartment(item.departmentId, item.name, withJump = false, listPosition = position))
            }
            binding.messagingButton.visibility = if (item.isGroupChatEnabled) View.VISIBLE else View.GONE
            binding.messagingButton.setOnClickListener { accept(Action.OpenChatCreationWithDepartmentEmployees(item.department)) }
        }
    }

    private inner class EmployeeHolder(private val binding: ItemDashboardEmployeeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardItem.Employee) {
            binding.name.text = item.employee.name
            binding.jobTitle.text = item.employee.jobTitle
            binding.jobTitle.visibility = if (item.employee.jobTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.clickableArea.setOnClickListener { accept(Action.OpenEmployee(item.employee, fromObservationLists = true)) }
            binding.actionButton.setOnClickListener { accept(Action.CreateSession(item.employee)) }
            // The user's own row offers no chat with themselves.
            binding.messagingWithEmployeeButton.visibility = if (item.isCurrentUser) View.GONE else View.VISIBLE
            binding.messagingWithEmployeeButton.setOnClickListener { accept(Action.OpenEmployeeMessengerMenu(item.employee)) }
        }
    }
}
