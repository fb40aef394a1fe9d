/*
 * Maps DbEnrollmentType to its id for storage, and back by a linear search over values(); null
 * passes through both ways.
 */
package com.torleno.islearn.coreobjectbox.db.content

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbEnrollmentType by its number; a number no value has reads back as null.
 */
internal class EnrollmentTypeConverter : PropertyConverter<DbEnrollmentType?, Int?> {

    override fun convertToDatabaseValue(entityProperty: DbEnrollmentType?): Int? = entityProperty?.id

    override fun convertToEntityProperty(databaseValue: Int?): DbEnrollmentType? =
        DbEnrollmentType.values().find { it.id == databaseValue }
}
