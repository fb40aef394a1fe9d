/*
 * Maps DbCategoryType to its id number for storage and back; null stays null.
 */
package com.torleno.islearn.coreobjectbox.db.content

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbCategoryType by its number; a number no value has reads back as null.
 */
internal class CategoryTypeConverter : PropertyConverter<DbCategoryType?, Int?> {

    override fun convertToDatabaseValue(entityProperty: DbCategoryType?): Int? = entityProperty?.id

    /**
     * Scans all values in order, so ASSIGNED comes back for 1 and null for 2.
     */
    override fun convertToEntityProperty(databaseValue: Int?): DbCategoryType? =
        DbCategoryType.values().find { it.id == databaseValue }
}
