/*
 * Builds the list of filter sections for the filter sheet's first screen. Each section row shows
 * the item's title, the count of applied values, a tap area that opens the filter and a nested
 * chip list of the applied values. All requests go through one IRootFilterCallback. The supervisor
 * section is routed to the argument-free methods inherited from ISupervisorFilterCallback; every
 * other section uses the methods that take a type.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.root.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemFilterSelectionBinding
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemRootFilterBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.RootFilterItem
import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/** What the root filter screen's sections ask for; the supervisor section asks through its own callback. */
interface IRootFilterCallback : ISupervisorFilterCallback {
    fun openFilter(type: FilterState.Type)
    fun changeCollapsedState(type: FilterState.Type)
    /**
     * key is passed through unchanged as Any from a Selection, so the implementer must cast it
     * according to type.
     */
    fun unselect(type: FilterState.Type, key: Any)
}

/** Builds the root filter screen's list of sections. */
class RootFilterAdapterFactory(private val userFieldStringMapper: IUserFieldStringMapper) {

    /**
     * Each call builds a new adapter tied to the given callback. The declared type hides the
     * private adapter class.
     */
    fun create(callback: IRootFilterCallback): ListAdapter<RootFilterItem, out RecyclerView.ViewHolder> =
        RootFilterAdapter(callback)
}

/**
 * A section shows its title, how many values are applied, and the applied values as chips; past
 * [COLLAPSED_COUNT] chips a collapsed section offers "more".
 */
private class RootFilterAdapter(private val callback: IRootFilterCallback) :
    ListAdapter<RootFilterItem, RootFilterAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRootFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // A section has either a name or a title resource. When name is null, titleRes must be
            // non-null or the !! throws NullPointerException.
            title.text = item.name ?: root.context.getString(item.titleRes!!)
            // With no applied values the count is hidden, though its text is still set to 0.
            selectedCount.isVisible = item.selections.isNotEmpty()
            selectedCount.text = item.selections.size.toString()
            selectionTitle.setText(R.string.org_chart_filter_all)
            val isSupervisor = item.type == FilterState.Type.Supervisor
            // isSupervisor picks the argument-free supervisor callbacks. Every other type, Root
            // included, goes to the typed overload.
            selectionClickableArea.setOnClickListener { if (isSupervisor) callback.openFilter() else callback.openFilter(item.type) }
            // With five applied values, a collapsed section shows three chips and an expanded one
            // shows all five.
            val shown = if (item.isCollapsed) item.selections.take(COLLAPSED_COUNT) else item.selections
            // Each chip carries its section's type so that its cross knows which unselect to call.
            holder.chips.submitList(shown.map { item.type to it })
            // The toggle shows only when there are more than COLLAPSED_COUNT values, so with three
            // or fewer it stays hidden in both states. Its label reads more while collapsed and
            // collapse while expanded.
            moreClickableArea.isVisible = item.selections.size > COLLAPSED_COUNT
            rootMore.setText(if (item.isCollapsed) R.string.org_chart_filter_more else R.string.org_chart_filter_collapse)
            moreClickableArea.setOnClickListener { if (isSupervisor) callback.changeCollapsedState() else callback.changeCollapsedState(item.type) }
        }
    }

    /**
     * Inner, so each holder's ChipAdapter shares the outer adapter's callback. The chip list and
     * its layout manager are set up once per holder and reused across binds.
     */
    inner class ViewHolder(val binding: ItemRootFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        val chips = ChipAdapter(callback)

        init {
            binding.selectionList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.selectionList.adapter = chips
        }
    }

    private object Diff : DiffUtil.ItemCallback<RootFilterItem>() {
        /**
         * Sections are matched by filter type, so a change in a section's values rebinds the same
         * row in place.
         */
        override fun areItemsTheSame(oldItem: RootFilterItem, newItem: RootFilterItem) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: RootFilterItem, newItem: RootFilterItem) = oldItem == newItem
    }

    companion object {
        /**
         * Number of chips a collapsed section shows, and the count a section must exceed before
         * its more toggle appears.
         */
        const val COLLAPSED_COUNT = 3
    }
}

/** An applied value's chip; its cross takes the value off at once. */
private class ChipAdapter(private val callback: IRootFilterCallback) :
    ListAdapter<Pair<FilterState.Type, RootFilterItem.Selection>, ChipAdapter.ViewHolder>(ChipDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFilterSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (type, selection) = getItem(position)
        holder.binding.text.text = selection.text
        holder.binding.close.setOnClickListener {
            // For the supervisor section the key must be an EmployeeId or the cast throws. Other
            // types pass the key on untouched.
            if (type == FilterState.Type.Supervisor) callback.unselect(selection.key as EmployeeId) else callback.unselect(type, selection.key)
        }
    }

    class ViewHolder(val binding: ItemFilterSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    private object ChipDiff : DiffUtil.ItemCallback<Pair<FilterState.Type, RootFilterItem.Selection>>() {
        /**
         * Chips are matched by key alone; the type in the pair matters only when contents are
         * compared.
         */
        override fun areItemsTheSame(oldItem: Pair<FilterState.Type, RootFilterItem.Selection>, newItem: Pair<FilterState.Type, RootFilterItem.Selection>) =
            oldItem.second.key == newItem.second.key
        override fun areContentsTheSame(oldItem: Pair<FilterState.Type, RootFilterItem.Selection>, newItem: Pair<FilterState.Type, RootFilterItem.Selection>) =
            oldItem == newItem
    }
}
