/*
 * Converts DbMaterialType to its constant name for storage and back by exact match.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbMaterialType by its name; a blank or unknown name reads back as null.
 */
internal class DbMaterialTypeConverter : PropertyConverter<DbMaterialType?, String?> {

    override fun convertToDatabaseValue(entityProperty: DbMaterialType?): String? = entityProperty?.name

    /**
     * Case-sensitive; a renamed constant makes rows holding its old name read null.
     */
    override fun convertToEntityProperty(databaseValue: String?): DbMaterialType? =
        DbMaterialType.values().find { it.name == databaseValue }
}
