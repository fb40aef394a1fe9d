/*
 * Maps DbParticipantStatus to and from its id for an ObjectBox int column.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.conversation

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbParticipantStatus by its number; a number no value has reads back as null.
 */
internal class ParticipantStatusConverter : PropertyConverter<DbParticipantStatus?, Int?> {

    override fun convertToDatabaseValue(entityProperty: DbParticipantStatus?): Int? = entityProperty?.id

    /**
     * Scans all values on each call: 3 gives INACTIVE, while null or an unused number such as 7
     * gives null.
     */
    override fun convertToEntityProperty(databaseValue: Int?): DbParticipantStatus? =
        DbParticipantStatus.values().find { it.id == databaseValue }
}
