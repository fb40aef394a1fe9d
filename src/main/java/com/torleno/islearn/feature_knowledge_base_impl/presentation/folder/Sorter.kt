/*
 * Turns a SortType into a Comparator and returns a sorted copy of the list: names use a
 * case-insensitive comparison and dates compare updatedAt, with the input list left unchanged.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import javax.inject.Inject

/**
 * Orders a folder's items by the sort the user picked; names compare without regard to case, and
 * equal keys keep the server's order.
 */
internal class Sorter @Inject constructor() {

    fun <T : KbContent> sort(items: List<T>, sortType: SortType): List<T> {
        val comparator: Comparator<T> = when (sortType) {
            is SortType.ByName -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
            is SortType.ByDate -> compareBy { it.updatedAt }
        }
        return items.sortedWith(
            when (sortType.direction) {
                SortType.Direction.ASC -> comparator
                // Reversing the comparator, not the sorted list, keeps ties in input order for
                // DESC as well, because the stable sort still sees them as equal; reversing the
                // result would flip them.
                SortType.Direction.DESC -> comparator.reversed()
            }
        )
    }
}
