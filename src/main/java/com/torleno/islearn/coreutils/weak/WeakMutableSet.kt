/*
 * Tracks objects without keeping them alive: the backing set is the key view of a WeakHashMap,
 * which drops an entry once its object is collected.
 */
package com.torleno.islearn.coreutils.weak

import java.util.Collections
import java.util.WeakHashMap

/**
 * A set that does not keep its elements alive: view holders an adapter tracks drop out once
 * they are collected, even if the detach callback never came.
 */
class WeakMutableSet<T : Any> : Iterable<T> {

    /**
     * Entries match by equals and hashCode, so adding an equal object again keeps one entry.
     */
    private val mItems: MutableSet<T> = Collections.newSetFromMap(WeakHashMap())

    operator fun plusAssign(item: T) {
        mItems.add(item)
    }

    operator fun minusAssign(item: T) {
        mItems.remove(item)
    }

    /** Iterates over a copy, so the callback may add or remove elements. */
    override fun iterator(): Iterator<T> = mItems.toList().iterator()
}
