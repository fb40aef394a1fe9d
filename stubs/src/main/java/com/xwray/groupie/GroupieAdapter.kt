// Stands in for Groupie's GroupieAdapter (com.xwray.groupie), which no served repository has.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over Groupie items: each item names its layout, which is the view type,
 * and makes and binds its own holder. [update] replaces the items; items of the same id whose
 * change payload is not null are rebound with it, the rest whole.
 */
open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {

    private var items: List<Item<*>> = emptyList()

    /**
     * When the ids match in order, every row rebinds, changed or not; otherwise the whole list
     * resets. Groupie diffs with DiffUtil and notifies only the rows that changed, moved, came or
     * went.
     */
    fun update(newItems: Collection<Item<*>>) {
        val old = items
        items = newItems.toList()
        if (old.size == items.size && old.indices.all { old[it].getId() == items[it].getId() }) {
            old.indices.forEach { index ->
                val payload = old[index].getChangePayload(items[index])
                if (payload != null) notifyItemChanged(index, payload) else notifyItemChanged(index)
            }
        } else {
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): Item<*> = items[position]

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) = bind(items[position], holder, position, mutableListOf())

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) =
        bind(items[position], holder, position, payloads)

    @Suppress("UNCHECKED_CAST")
    private fun <VH : GroupieViewHolder> bind(item: Item<VH>, holder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) =
        item.bind(holder as VH, position, payloads)
}
