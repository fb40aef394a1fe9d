/*
 * Pairs a sort field, by name or by date, with an ascending or descending direction.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

internal sealed interface SortType {
    enum class Direction { ASC, DESC }

    val direction: Direction

    data class ByName(
        override val direction: Direction
    ) : SortType

    data class ByDate(
        override val direction: Direction
    ) : SortType
}
