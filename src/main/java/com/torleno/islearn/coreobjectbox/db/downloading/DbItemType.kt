/*
 * Pairs three item kinds with fixed ids 1 to 3; DbLoadingProgress_ maps its int itemType column to
 * this type.
 */
package com.torleno.islearn.coreobjectbox.db.downloading

/**
 * Which kind of stored item a loading progress row belongs to: the entities that track loading. Each value keeps its
 * stored number, so values can be added or reordered without changing what saved rows read
 * back as.
 */
enum class DbItemType(val id: Int) {
    CONTENT_ITEM(1),
    CHAPTER(2),
    ATTACHMENT(3)
}
