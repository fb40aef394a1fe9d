/*
 * Holds a chapter as ContentItemParser builds it: a missing order number becomes 0, missing
 * availability becomes true, and items arrive sorted by order number.
 */
package com.torleno.islearn.corecontent.domain.refresh

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType

/** One chapter of a course or learning track, with the items it lists in order. */
data class ParsedChapter(
    val id: Long,
    val title: String?,
    val description: String?,
    val orderNumber: Int,
    val isAvailable: Boolean,
    val items: List<Item>,
) {
    /**
     * Refers to its content only by contentId and kind; the parser drops an entry without a
     * content id.
     */
    data class Item(
        val contentId: Long,
        val type: ContentItemType,
        val orderNumber: Int,
        val isAvailable: Boolean,
        val isRestricted: Boolean,
        val shortDescription: String?,
    )
}
