package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox entity "DbPoints", with the properties the MyObjectBox model names;
 * DbPoints_ and DbPointsCursor write and read them by these names.
 */
@Entity
data class DbPoints(
    @Id
    var id: Long = 0,
    var date: Date? = null,
    var title: String? = null,
    var points: Long = 0
)
