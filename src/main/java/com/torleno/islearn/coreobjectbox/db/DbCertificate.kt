package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox entity "DbCertificate", with the properties the MyObjectBox model names;
 * DbCertificate_ and DbCertificateCursor write and read them by these names.
 */
@Entity
data class DbCertificate(
    @Id(assignable = true)
    var id: Long = 0,
    var completionDate: Date? = null,
    var dueDate: Date? = null,
    var contentId: String? = null,
    var courseTitle: String? = null,
    var certificateUrl: String? = null,
    var secureCertificateUrl: String? = null
)
