/*
 * Binds one department header row of a RecyclerView from a DepartmentHeaderItem: colour, name,
 * description, employee counts, supervisor and co-supervisor cards, and the count tabs. A full
 * bind calls every private setter in turn. A payload bind calls only the setters named by
 * DepartmentDiff values. Both finish by recomputing the separator, because each supervisor setter
 * overwrites it. Clicks on tabs, the list button and supervisor cards are passed to
 * IDepartmentHeaderItemCallback.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.department.adapter

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.R as coreuiR
import com.torleno.islearn.coreui.extensions.setTextColorRes
import com.torleno.islearn.coreui.extensions.string
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.expandTemplate.setTextWithTemplate
import com.torleno.islearn.feature_public_profile_api.domain.department.EmployeeCount
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor
import com.torleno.islearn.feature_public_profile_impl.R
import com.torleno.islearn.feature_public_profile_impl.databinding.ItemDepartmentHeaderBinding
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentHeaderItem
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentState
import com.torleno.islearn.feature_public_profile_impl.presentation.department.IDepartmentHeaderItemCallback

/**
 * The same image loader is given to both avatar views once at construction, so later update calls
 * on recycled rows only pass URL and name.
 */
internal class DepartmentViewHolder(imageLoader: IImageLoader, private val binding: ItemDepartmentHeaderBinding, private val callback: IDepartmentHeaderItemCallback) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.supervisorGroup.avatar.setImageLoader(imageLoader)
        binding.coSupervisorGroup.avatar.setImageLoader(imageLoader)
    }

    /**
     * Expects at least one payload and reads only the first; it must be a list whose
     * DepartmentDiff elements are applied one by one, and other elements are skipped.
     */
    fun bind(item: DepartmentHeaderItem, payloads: List<Any>) {
        (payloads[0] as? List<*>)?.forEach { diff ->
            if (diff is DepartmentDiff) bind(item, diff)
        }
    }

    fun bind(item: DepartmentHeaderItem) {
        item.department.run {
            setPrimaryColor(binding, hexColor)
            setName(binding, name)
            setDescription(binding, description)
            setCount(binding, employeesCount)
            setSupervisor(binding, supervisor)
            setCoSupervisor(binding, coSupervisor)
            // setSupervisor and setCoSupervisor each set the separator from their own argument, so
            // the later call would win; this recomputes it from both, e.g. supervisor present and
            // co-supervisor null still shows it.
            binding.separator.isVisible = supervisor != null || coSupervisor != null
            setSelectedTab(binding, item.department.employeesCount, item.selectedTab)
            binding.openListViewButton.setOnClickListener { callback.onOpenEmployeeList() }
        }
    }

    /**
     * Updates only the part named by diff, reading current values from item, so views for other
     * parts keep what an earlier bind set.
     */
    fun bind(item: DepartmentHeaderItem, diff: DepartmentDiff) {
        item.department.run {
            when (diff) {
                DepartmentDiff.PRIMARY_COLOR -> setPrimaryColor(binding, hexColor)
                DepartmentDiff.NAME -> setName(binding, name)
                DepartmentDiff.DESCRIPTION -> setDescription(binding, description)
                DepartmentDiff.EMPLOYEE_COUNT -> setCount(binding, employeesCount)
                DepartmentDiff.SUPERVISOR -> setSupervisor(binding, supervisor)
                DepartmentDiff.COSUPERVISOR -> setCoSupervisor(binding, coSupervisor)
                DepartmentDiff.SELECTED_TAB -> setSelectedTab(binding, item.department.employeesCount, item.selectedTab)
            }
            // Recomputed after every diff, since a SUPERVISOR or COSUPERVISOR change alone would
            // leave the separator reflecting only one of the two.
            binding.separator.isVisible = supervisor != null || coSupervisor != null
        }
    }

    /**
     * A null tab hides the whole tab group and leaves the previous styling untouched. Tab counts
     * show excludeChildren and onlyChildren, while setCount shows includeChildren.
     */
    private fun setSelectedTab(binding: ItemDepartmentHeaderBinding, employeeCount: EmployeeCount, selectedTab: DepartmentState.Tab?) {
        binding.tabGroup.isVisible = selectedTab != null
        binding.currentTabCount.text = employeeCount.excludeChildren.toString()
        binding.childTabCount.text = employeeCount.onlyChildren.toString()
        binding.currentEmployeeCountTab.setOnClickListener { callback.onSelectTab(DepartmentState.Tab.ONLY_CURRENT) }
        binding.childEmployeeCountTab.setOnClickListener { callback.onSelectTab(DepartmentState.Tab.ONLY_CHILDREN) }
        // The selected tab gets the selected text colour and the tab background, and the other
        // loses its background; e.g. ONLY_CHILDREN styles childEmployeeCountTab and clears
        // currentEmployeeCountTab.
        when (selectedTab) {
            DepartmentState.Tab.ONLY_CURRENT -> {
                binding.currentTabText.setTextColorRes(coreuiR.color.HeaderTab_Content_Selected)
                binding.childTabText.setTextColorRes(coreuiR.color.HeaderTab_Content_Normal)
                binding.currentEmployeeCountTab.setBackgroundResource(R.drawable.background_department_tab)
                binding.childEmployeeCountTab.background = null
            }

            DepartmentState.Tab.ONLY_CHILDREN -> {
                binding.childTabText.setTextColorRes(coreuiR.color.HeaderTab_Content_Selected)
                binding.currentTabText.setTextColorRes(coreuiR.color.HeaderTab_Content_Normal)
                binding.childEmployeeCountTab.setBackgroundResource(R.drawable.background_department_tab)
                binding.currentEmployeeCountTab.background = null
            }

            else -> {}
        }
    }


    private fun setDescription(binding: ItemDepartmentHeaderBinding, description: String?) = binding.header.description.apply {
        // Null, empty or whitespace-only descriptions hide the view; the text is still assigned
        // either way.
        isVisible = description?.isNotBlank() ?: false
        text = description
    }

    private fun setPrimaryColor(binding: ItemDepartmentHeaderBinding, departmentColor: String) {
        binding.header.run {
            // The stored value has no leading '#', so "1A2B3C" becomes "#1A2B3C". Text that
            // Color.parseColor rejects yields null, and the avatar keeps whatever background it
            // already had.
            val color = runCatching { (Color.parseColor("#$departmentColor")) }.getOrNull()
            color?.let { departmentAvatar.setBackgroundColor(it) }
        }
    }

    private fun setName(binding: ItemDepartmentHeaderBinding, title: String) {
        binding.header.title.text = title
    }

    private fun setCount(binding: ItemDepartmentHeaderBinding, employeeCount: EmployeeCount) {
        // The title comes from a template whose "title" placeholder is filled with the employee
        // string resource.
        binding.employeesCountTitle.setTextWithTemplate(R.string.org_chart_employee_details_item_title) {
            replaceTo("title", string(R.string.org_chart_employee))
        }
        binding.employeeCount.text = employeeCount.includeChildren.toString()
    }

    private fun setSupervisor(binding: ItemDepartmentHeaderBinding, supervisor: Supervisor?) {
        val visible = supervisor != null
        binding.supervisorTitle.isVisible = visible
        binding.supervisorGroup.root.isVisible = visible
        binding.separator.isVisible = visible
        // Titles, card and separator are hidden first, so a null supervisor leaves the card's old
        // contents in place but invisible.
        if (supervisor == null) return
        binding.supervisorGroup.apply {
            avatar.update(supervisor.avatarUrl, supervisor.name)
            name.text = supervisor.name.trim()
            // The job title is hidden when null or empty and is trimmed before display.
            jobTitle.isVisible = !supervisor.jobTitle.isNullOrEmpty()
            jobTitle.text = supervisor.jobTitle?.trim()
            // Hidden supervisors keep their visible card but lose the clickable area, so
            // onOpenSupervisor cannot be triggered for them.
            clickableArea.isVisible = !supervisor.isHidden
            clickableArea.setOnClickListener { callback.onOpenSupervisor(supervisor.id) }

        }
    }

    /**
     * Mirrors setSupervisor for the co-supervisor views. Opening a co-supervisor also goes through
     * onOpenSupervisor with that person's id.
     */
    private fun setCoSupervisor(binding: ItemDepartmentHeaderBinding, supervisor: Supervisor?) {
        val visible = supervisor != null
        binding.coSupervisorTitle.isVisible = visible
        binding.coSupervisorGroup.root.isVisible = visible
        binding.separator.isVisible = visible
        if (supervisor == null) return
        binding.coSupervisorGroup.apply {
            avatar.update(supervisor.avatarUrl, supervisor.name)
            name.text = supervisor.name.trim()
            jobTitle.isVisible = !supervisor.jobTitle.isNullOrEmpty()
            jobTitle.text = supervisor.jobTitle?.trim()
            clickableArea.isVisible = !supervisor.isHidden
            clickableArea.setOnClickListener { callback.onOpenSupervisor(supervisor.id) }
        }
    }
}
