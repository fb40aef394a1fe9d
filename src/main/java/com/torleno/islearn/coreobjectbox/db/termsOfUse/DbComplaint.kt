package com.torleno.islearn.coreobjectbox.db.termsOfUse

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbComplaint", with the properties the MyObjectBox model names;
 * DbComplaint_ and DbComplaintCursor write and read them by these names.
 */
@Entity
data class DbComplaint(
    @Id
    var id: Long = 0,
    var userId: String? = null,
    var source: Int = 0,
    var content: List<String>? = null,
    var userToComplainUid: String? = null,
    var cause: Int? = null,
    var text: String? = null,
    var date: String? = null
)
