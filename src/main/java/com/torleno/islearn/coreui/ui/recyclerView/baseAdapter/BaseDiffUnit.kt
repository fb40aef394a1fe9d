/*
 * A DiffUtil callback that derives both its content check and its change payload from the one
 * abstract getDiff. areContentsTheSame is true exactly when getDiff returns nothing, and
 * getChangePayload then passes the same list on to BaseAdapter. So getDiff runs again for each
 * changed row and must give the same answer both times.
 */
package com.torleno.islearn.coreui.ui.recyclerView.baseAdapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares rows by the parts that changed: [getDiff] lists them, an empty list means the row is
 * unchanged, and the list is the payload the holder gets for a partial rebind. Rows of the same
 * view type are the same row unless [areItemsTheSame] is overridden.
 */
abstract class BaseDiffUnit<T : BaseAdapterItem, D : BaseDiff> : DiffUtil.ItemCallback<T>() {

    abstract fun getDiff(oldItem: T, newItem: T): List<D>

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.adapterViewType == newItem.adapterViewType

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = getDiff(oldItem, newItem).isEmpty()

    override fun getChangePayload(oldItem: T, newItem: T): Any = getDiff(oldItem, newItem)
}
