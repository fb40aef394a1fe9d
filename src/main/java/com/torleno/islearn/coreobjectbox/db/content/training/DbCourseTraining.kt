/*
 * Keeps one training as an ObjectBox row, with trainingId indexed for lookups and a link to its
 * session. Its id is not assignable, so the store picks it on the first put.
 */
package com.torleno.islearn.coreobjectbox.db.content.training

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.relation.ToOne

/**
 * ObjectBox entity "DbCourseTraining", with the properties the MyObjectBox model names;
 * DbCourseTraining_ and DbCourseTrainingCursor write and read them by these names.
 */
@Entity
data class DbCourseTraining(
    @Id
    var id: Long = 0,
    var registrationId: String? = null,
    @Index
    var trainingId: String? = null,
    var title: String? = null,
    var typeId: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy gets a fresh, empty
     * link.
     */
    @JvmField
    var session: ToOne<DbCourseTrainingSession> = ToOne(this, DbCourseTraining_.session)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
