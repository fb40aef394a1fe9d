/*
 * Kinds of chapter item; the entity's type column keeps one of these id numbers through
 * ChapterItemTypeConverter.
 */
package com.torleno.islearn.coreobjectbox.db.content

/**
 * What a chapter item points at: a content item (contentId) or a training (the training relation). Each value keeps its
 * stored number, so values can be added or reordered without changing what saved rows read
 * back as.
 */
enum class DbChapterItemType(val id: Int) {
    CONTENT_ITEM(1),
    TRAINING(2)
}
