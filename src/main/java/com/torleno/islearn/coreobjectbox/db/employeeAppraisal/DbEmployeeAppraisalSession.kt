/*
 * Declares the ObjectBox entity for an appraisal session that owns a to-many list of
 * DbEmployeeAppraisalReview objects. Only the constructor properties take part in the data class's
 * equals, hashCode, toString and copy; reviews and __boxStore do not.
 */
package com.torleno.islearn.coreobjectbox.db.employeeAppraisal

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import java.util.Date

/**
 * ObjectBox entity "DbEmployeeAppraisalSession", with the properties the MyObjectBox model names;
 * DbEmployeeAppraisalSession_ and DbEmployeeAppraisalSessionCursor write and read them by these names.
 */
@Entity
data class DbEmployeeAppraisalSession(
    @Id
    var id: Long = 0,
    var serverOrder: Int = 0,
    var title: String? = null,
    var managerServerId: String? = null,
    var managerName: String? = null,
    var managerAvatarUrl: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null
) {
    /**
     * Created for each instance against DbEmployeeAppraisalSession_.reviews, so copy() gets a new
     * list bound to the copy rather than the original's links.
     */
    @JvmField
    var reviews: ToMany<DbEmployeeAppraisalReview> = ToMany(this, DbEmployeeAppraisalSession_.reviews)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
