package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbRank", with the properties the MyObjectBox model names;
 * DbRank_ and DbRankCursor write and read them by these names.
 */
@Entity
data class DbRank(
    @Id(assignable = true)
    var id: Long = 0,
    var groupId: Long = 0,
    var userId: Long = 0,
    var userUid: String? = null,
    var rank: Int = 0,
    var points: Int = 0,
    var badges: Int = 0,
    var name: String? = null,
    var avatarUrl: String? = null
)
