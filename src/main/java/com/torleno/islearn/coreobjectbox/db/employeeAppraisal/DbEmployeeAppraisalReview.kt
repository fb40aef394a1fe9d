package com.torleno.islearn.coreobjectbox.db.employeeAppraisal

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbEmployeeAppraisalReview", with the properties the MyObjectBox model names;
 * DbEmployeeAppraisalReview_ and DbEmployeeAppraisalReviewCursor write and read them by these names.
 */
@Entity
data class DbEmployeeAppraisalReview(
    @Id
    var id: Long = 0,
    var serverId: String? = null,
    var serverOrder: Int = 0,
    var progress: Int? = null,
    var employeeServerId: String? = null,
    var employeeName: String? = null,
    var employeePosition: String? = null,
    var employeeAvatarUrl: String? = null
)
