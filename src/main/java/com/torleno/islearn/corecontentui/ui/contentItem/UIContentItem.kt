package com.torleno.islearn.corecontentui.ui.contentItem

import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItem

/**
 * An item as an info screen shows it: [baseContentItem] is what the learner opened (their own
 * item, or the catalog's entry for it), [contentItem] the details of the learner's item, and the
 * texts are ready to show.
 */
data class UIContentItem(
    val baseContentItem: BaseContentItem,
    val contentItem: ContentItem,
    val typeName: String,
    val statusText: String,
)
