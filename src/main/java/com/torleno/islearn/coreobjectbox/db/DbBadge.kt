package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox entity "DbBadge", with the properties the MyObjectBox model names;
 * DbBadge_ and DbBadgeCursor write and read them by these names.
 */
@Entity
data class DbBadge(
    @Id(assignable = true)
    var id: Long = 0,
    var date: Date? = null,
    var title: String? = null,
    var description: String? = null,
    var iconUrl: String? = null
)
