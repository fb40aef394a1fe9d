/*
 * ListAdapter base whose holders have a single bind(item). Subclasses create holders from an
 * inflater and DiffUtil decides which rows change, but every change rebinds the whole row because
 * payloads are not handled here.
 */
package com.torleno.islearn.coreui.ui.recyclerView.simpleBaseAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose holders always rebind the whole row. */
abstract class SimpleBaseAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, SimpleBaseAdapter.ViewHolder<T>>(diffCallback) {

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<T>

    /**
     * Final, so subclasses always receive an inflater built from the parent's context.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> =
        onCreateViewHolder(LayoutInflater.from(parent.context), parent, viewType)

    /**
     * Any payload a diff callback returns also ends up here through RecyclerView's default payload
     * overload, so the holder rebinds the full row.
     */
    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) = holder.bind(getItem(position))

    abstract class ViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)
    }
}
