/*
 * Lets an ObjectBox property hold a DbItemType by mapping it to its id field and back, so stored
 * data depends on the ids, not on constant order.
 */
package com.torleno.islearn.coreobjectbox.db.downloading

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbItemType by its number; a number no value has reads back as null.
 */
internal class ItemTypeConverter : PropertyConverter<DbItemType?, Int?> {

    override fun convertToDatabaseValue(entityProperty: DbItemType?): Int? = entityProperty?.id

    override fun convertToEntityProperty(databaseValue: Int?): DbItemType? =
        DbItemType.values().find { it.id == databaseValue }
}
