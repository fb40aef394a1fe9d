package com.torleno.islearn.coreobjectbox.db.services

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbService", with the properties the MyObjectBox model names;
 * DbService_ and DbServiceCursor write and read them by these names.
 */
@Entity
data class DbService(
    var url: String? = null,
    var title: String? = null,
    var description: String? = null,
    @Id
    var id: Long = 0
)
