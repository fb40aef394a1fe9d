/*
 * Maps DbContentItemType to its id for storage and back; null stays null.
 */
package com.torleno.islearn.coreobjectbox.db.content

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbContentItemType by its number; a number no value has reads back as null.
 */
internal class ContentItemTypeConverter : PropertyConverter<DbContentItemType?, Int?> {

    override fun convertToDatabaseValue(entityProperty: DbContentItemType?): Int? = entityProperty?.id

    /**
     * Checks every value in declaration order and returns the first whose id equals the stored
     * number.
     */
    override fun convertToEntityProperty(databaseValue: Int?): DbContentItemType? =
        DbContentItemType.values().find { it.id == databaseValue }
}
