package com.torleno.islearn.coreobjectbox.db.onTheJobTraining

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbSessionRequest", with the properties the MyObjectBox model names;
 * DbSessionRequest_ and DbSessionRequestCursor write and read them by these names.
 */
@Entity
data class DbSessionRequest(
    @Id
    var id: Long = 0,
    var request: String? = null,
    var requestId: String? = null,
    var sessionId: String? = null,
    var cacheDate: String? = null
)
