/*
 * Persistent record with an indexed, non-unique serverId, text and flag fields, a list of category
 * ids, and two to-many relations, to DbSession and to DbTrainingEnrollment. Non-null fields such
 * as isFromCatalog and catalogOrderNumber default to false or 0 and are always written.
 */
package com.torleno.islearn.coreobjectbox.db.trainings

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.relation.ToMany

/**
 * ObjectBox entity "DbTraining", with the properties the MyObjectBox model names;
 * DbTraining_ and DbTrainingCursor write and read them by these names.
 */
@Entity
data class DbTraining(
    @Id
    var id: Long = 0,
    @Index
    var serverId: String? = null,
    var typeId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var organizerId: String? = null,
    var organizerName: String? = null,
    var organizerAvatarUrl: String? = null,
    var isFromCatalog: Boolean = false,
    var categoryId: String? = null,
    var categoryIds: List<String>? = null,
    var catalogOrderNumber: Int = 0,
    var thumbnailUrl: String? = null,
    var coverImageUrl: String? = null,
    var awardsCertificate: Boolean = false,
    var byRequest: Boolean = false,
    var lastAttendanceDate: String? = null,
    var isRecommended: Boolean = false
) {
    /**
     * Bound to DbTraining_.sessions; DbTrainingCursor.put saves its pending changes once the
     * object's id is set. Like every body property, it is outside the data class equals, hashCode
     * and copy.
     */
    @JvmField
    var sessions: ToMany<DbSession> = ToMany(this, DbTraining_.sessions)

    /**
     * Same pattern for enrollments, which DbTrainingCursor.put saves right after sessions.
     */
    @JvmField
    var enrollments: ToMany<DbTrainingEnrollment> = ToMany(this, DbTraining_.enrollments)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
