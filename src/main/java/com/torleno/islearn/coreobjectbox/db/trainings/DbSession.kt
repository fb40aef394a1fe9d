/*
 * Persistent record with nullable fields, a serverId that the store keeps unique across all
 * DbSession objects, and a to-many list of DbSessionMeeting objects.
 */
package com.torleno.islearn.coreobjectbox.db.trainings

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique
import io.objectbox.relation.ToMany

/**
 * ObjectBox entity "DbSession", with the properties the MyObjectBox model names;
 * DbSession_ and DbSessionCursor write and read them by these names.
 */
@Entity
data class DbSession(
    @Id
    var id: Long = 0,
    @Unique
    var serverId: String? = null,
    var title: String? = null,
    var capacityAvailable: Int? = null,
    var capacityTotal: Int? = null,
    var instructor: String? = null,
    var confirmation: Int? = null,
    var requestStatus: Int? = null,
    var attendanceResult: Int? = null,
    var selfUnenrollPossibleDate: String? = null
) {
    /**
     * Created empty for each object and bound to DbSession_.meetings. DbSessionCursor.put saves
     * its pending changes after the object's id is set. Because it is declared in the body, it is
     * left out of the data class equals, hashCode and copy.
     */
    @JvmField
    var meetings: ToMany<DbSessionMeeting> = ToMany(this, DbSession_.meetings)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
