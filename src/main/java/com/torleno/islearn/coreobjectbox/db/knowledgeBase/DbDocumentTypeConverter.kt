/*
 * Maps DbDocumentType to its name and back by exact, case-sensitive match: "PDF" reads as PDF,
 * while "pdf" or a null column gives null.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbDocumentType by its name; a blank or unknown name reads back as null.
 */
internal class DbDocumentTypeConverter : PropertyConverter<DbDocumentType?, String?> {

    override fun convertToDatabaseValue(entityProperty: DbDocumentType?): String? = entityProperty?.name

    override fun convertToEntityProperty(databaseValue: String?): DbDocumentType? =
        DbDocumentType.values().find { it.name == databaseValue }
}
