/*
 * One value, ASSIGNED, stored through CategoryTypeConverter as the number 1.
 */
package com.torleno.islearn.coreobjectbox.db.content

/**
 * Which list a content item came from. Each value keeps its
 * stored number, so values can be added or reordered without changing what saved rows read
 * back as.
 */
enum class DbCategoryType(val id: Int) {
    ASSIGNED(1)
}
