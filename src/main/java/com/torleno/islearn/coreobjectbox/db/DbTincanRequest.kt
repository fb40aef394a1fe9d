package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbTincanRequest", with the properties the MyObjectBox model names;
 * DbTincanRequest_ and DbTincanRequestCursor write and read them by these names.
 */
@Entity
data class DbTincanRequest(
    @Id
    var id: Long = 0,
    var url: String? = null,
    var method: String? = null,
    var headers: String? = null,
    var postData: String? = null
)
