/*
 * Three content item kinds; ContentItemTypeConverter keeps the id number in an Int column.
 */
package com.torleno.islearn.coreobjectbox.db.content

/**
 * The kind of a content item. Each value keeps its
 * stored number, so values can be added or reordered without changing what saved rows read
 * back as.
 */
enum class DbContentItemType(val id: Int) {
    UNDEF(1),
    LEARNING_TRACK(2),
    HOMEWORK(3)
}
