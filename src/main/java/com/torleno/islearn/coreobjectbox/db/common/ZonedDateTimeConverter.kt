/*
 * Converts ZonedDateTime to and from text for an ObjectBox property; null stays null both ways.
 */
package com.torleno.islearn.coreobjectbox.db.common

import io.objectbox.converter.PropertyConverter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Stores a date-time as ISO text with its offset and zone, so it reads back in the zone it was
 * written in.
 */
class ZonedDateTimeConverter : PropertyConverter<ZonedDateTime?, String?> {

    override fun convertToDatabaseValue(entityProperty: ZonedDateTime?): String? =
        entityProperty?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

    /**
     * Blank text also reads back as null; other text that does not match the format makes parse
     * throw.
     */
    override fun convertToEntityProperty(databaseValue: String?): ZonedDateTime? =
        if (databaseValue.isNullOrBlank()) null else ZonedDateTime.parse(databaseValue, DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
