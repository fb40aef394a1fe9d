/*
 * Declares the ObjectBox entity for an event, with an indexed uid, scalar details and to-one links
 * to a DbCapacity and a DbMeetingEnrollment. Only the constructor properties count in the data
 * class's equals, hashCode, toString and copy, so capacity, enrollment and __boxStore do not.
 */
package com.torleno.islearn.coreobjectbox.db.events

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.relation.ToOne
import java.util.Date

/**
 * ObjectBox entity "DbEvent", with the properties the MyObjectBox model names;
 * DbEvent_ and DbEventCursor write and read them by these names.
 */
@Entity
data class DbEvent(
    @Id
    var id: Long = 0,
    @Index
    var uid: String? = null,
    var attended: Boolean? = null,
    var type: Int? = null,
    var title: String? = null,
    var startDate: Date? = null,
    var timezone: String? = null,
    var duration: Long = 0,
    var description: String? = null,
    var organizerId: String? = null,
    var organizerName: String? = null,
    var organizerAvatarUrl: String? = null,
    var location: String? = null,
    var link: String? = null,
    var coachName: String? = null,
    var status: Int? = null,
    var participationConfirmed: Boolean = false,
    var thumbnailUrl: String? = null,
    var coverImageUrl: String? = null,
    var isFromCatalog: Boolean = false,
    var categoryServerId: String? = null,
    var awardsCertificateOnCompletion: Boolean = false
) {
    /**
     * Built for each instance against DbEvent_.capacity, so copy() gets its own link bound to the
     * copy rather than sharing the original's.
     */
    @JvmField
    var capacity: ToOne<DbCapacity> = ToOne(this, DbEvent_.capacity)

    /**
     * Works the same way as capacity, for the enrollment target.
     */
    @JvmField
    var enrollment: ToOne<DbMeetingEnrollment> = ToOne(this, DbEvent_.enrollment)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
