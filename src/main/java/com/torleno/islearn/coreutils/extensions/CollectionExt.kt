/*
 * Partitions a list into two new ArrayLists; an empty list gives two empty ones, and inline lets
 * the predicate return from the caller.
 */
package com.torleno.islearn.coreutils.extensions

/**
 * Splits the list in one pass: first the elements that match [predicate], then the rest, each in
 * its original order.
 */
inline fun <T> List<T>.separateBy(predicate: (T) -> Boolean): Pair<List<T>, List<T>> {
    val matching = ArrayList<T>()
    val others = ArrayList<T>()
    forEach { if (predicate(it)) matching.add(it) else others.add(it) }
    return matching to others
}
