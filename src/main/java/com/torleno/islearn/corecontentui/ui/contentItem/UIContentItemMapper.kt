/*
 * Pairs a content item with its type name and status text, both worded by StringPreparer, into the
 * UIContentItem that info screens and InfoViewViewStateFactory read.
 */
package com.torleno.islearn.corecontentui.ui.contentItem

import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer

/** Puts an item's texts beside it once, so the screen's renders don't build them again. */
class UIContentItemMapper(private val stringPreparer: StringPreparer) {

    /** [baseContentItem] defaults to the learner's own item, when nothing else was opened. */
    fun map(contentItem: ContentItem, baseContentItem: BaseContentItem = contentItem): UIContentItem {
        val progress = contentItem.progress
        // offline is always passed as true here, so an item whose progress still waits to sync
        // shows the waiting text instead of its status, whatever its type.
        return UIContentItem(
            baseContentItem = baseContentItem,
            contentItem = contentItem,
            typeName = stringPreparer.getTypeName(contentItem.type),
            statusText = stringPreparer.getStatusStringWithDescription(
                progress.status,
                progress.statusDescription,
                contentItem.waitingSync,
                contentItem.type,
                offline = true,
            ),
        )
    }
}
