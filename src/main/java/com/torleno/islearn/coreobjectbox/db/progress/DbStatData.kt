package com.torleno.islearn.coreobjectbox.db.progress

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbStatData", with the properties the MyObjectBox model names;
 * DbStatData_ and DbStatDataCursor write and read them by these names.
 */
@Entity
data class DbStatData(
    @Id
    var id: Long = 0,
    var statId: Long = 0,
    var stats: String? = null
)
