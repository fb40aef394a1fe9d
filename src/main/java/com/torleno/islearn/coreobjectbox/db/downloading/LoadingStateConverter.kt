/*
 * Lets an ObjectBox property hold a DbLoadingState by mapping it to its id field; reading scans
 * values() and takes the first constant whose id matches.
 */
package com.torleno.islearn.coreobjectbox.db.downloading

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbLoadingState by its number; a number no value has reads back as null.
 */
internal class LoadingStateConverter : PropertyConverter<DbLoadingState?, Int?> {

    override fun convertToDatabaseValue(entityProperty: DbLoadingState?): Int? = entityProperty?.id

    override fun convertToEntityProperty(databaseValue: Int?): DbLoadingState? =
        DbLoadingState.values().find { it.id == databaseValue }
}
