/*
 * RecyclerView adapter built on ListAdapter that splits binding into full binds and per-part
 * binds. The diff unit's payloads, each a list of parts, reach onBindViewHolder, which flattens
 * them and calls bind(item, part) once per part; with no payloads it calls bind(item). Subclasses
 * supply holders through the inflater overload and choose view types through each item's
 * adapterViewType.
 */
package com.torleno.islearn.coreui.ui.recyclerView.baseAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows rebind only what changed: the [BaseDiffUnit] gives each changed row a
 * list of [BaseDiff] parts, and the holder's bind(item, diff) runs once for each of them; a new
 * row, or one rebound without a diff, gets the full bind(item).
 */
abstract class BaseAdapter<T : BaseAdapterItem, D : BaseDiff>(
    diffUnit: BaseDiffUnit<T, D>,
) : ListAdapter<T, BaseAdapter.ViewHolder<T, D>>(diffUnit) {

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<T, D>

    /**
     * Final, so every subclass gets its inflater from the parent's context, which carries the
     * list's theme.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T, D> =
        onCreateViewHolder(LayoutInflater.from(parent.context), parent, viewType)

    override fun getItemViewType(position: Int): Int = getItem(position).adapterViewType

    override fun onBindViewHolder(holder: ViewHolder<T, D>, position: Int) = holder.bind(getItem(position))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder<T, D>, position: Int, payloads: MutableList<Any>) {
        // Several updates can arrive before one bind, each with its own list: payloads [A] and [B,
        // C] give three calls, A then B then C.
        val diffs = payloads.flatMap { it as List<D> }
        // No payloads means a new or fully invalidated row, so the whole item is bound.
        if (diffs.isEmpty() && payloads.isEmpty()) {
            holder.bind(getItem(position))
        } else {
            val item = getItem(position)
            diffs.forEach { holder.bind(item, it) }
        }
    }

    abstract class ViewHolder<T : BaseAdapterItem, D : BaseDiff>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)

        abstract fun bind(item: T, diff: D)
    }
}
