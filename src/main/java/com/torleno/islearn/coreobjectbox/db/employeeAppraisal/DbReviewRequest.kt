package com.torleno.islearn.coreobjectbox.db.employeeAppraisal

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox entity "DbReviewRequest", with the properties the MyObjectBox model names;
 * DbReviewRequest_ and DbReviewRequestCursor write and read them by these names.
 */
@Entity
data class DbReviewRequest(
    @Id
    var id: Long = 0,
    var request: String? = null,
    var requestId: String? = null,
    var reviewId: String? = null,
    var cacheDate: Date? = null,
    var lastSendAttempt: Date? = null,
    var countSendAttempt: Int = 0
)
