// Stands in for Groupie's Item (com.xwray.groupie), which no served repository has.
package com.xwray.groupie

import android.view.View
import java.util.concurrent.atomic.AtomicLong

/**
 * One row of a Groupie list: it names its layout, makes its holder from the inflated view and
 * binds itself to it. Rows are matched across updates by [getId]; [getChangePayload] hands a
 * partial rebind its payload.
 */
abstract class Item<VH : GroupieViewHolder> {

    /** Items that don't name their own id each get a distinct one, counted down from -1. */
    private val autoId: Long = ID_COUNTER.decrementAndGet()

    abstract fun getLayout(): Int

    /**
     * Abstract here; Groupie's defaults to a plain GroupieViewHolder.
     */
    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    /** A partial rebind; without its own handling the item is bound whole. */
    open fun bind(holder: VH, position: Int, payloads: MutableList<Any>) {
        bind(holder, position)
    }

    open fun getId(): Long = autoId

    /** Null means the changed item is rebound whole. */
    open fun getChangePayload(newItem: Item<*>): Any? = null

    private companion object {
        val ID_COUNTER = AtomicLong(0)
    }
}
