package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbRankGroup", with the properties the MyObjectBox model names;
 * DbRankGroup_ and DbRankGroupCursor write and read them by these names.
 */
@Entity
data class DbRankGroup(
    @Id(assignable = true)
    var id: Long = 0,
    var name: String? = null,
    var userRank: Int = 0
)
