/*
 * Maps DbChapterItemType to its id for storage and back, with null kept as null.
 */
package com.torleno.islearn.coreobjectbox.db.content

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbChapterItemType by its number; a number no value has reads back as null.
 */
internal class ChapterItemTypeConverter : PropertyConverter<DbChapterItemType?, Int?> {

    override fun convertToDatabaseValue(entityProperty: DbChapterItemType?): Int? = entityProperty?.id

    /**
     * Scans all values; null matches none, and of two values sharing an id the first declared
     * wins.
     */
    override fun convertToEntityProperty(databaseValue: Int?): DbChapterItemType? =
        DbChapterItemType.values().find { it.id == databaseValue }
}
