package com.torleno.islearn.coreobjectbox.db.events

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

/**
 * ObjectBox entity "DbEventCategory", with the properties the MyObjectBox model names;
 * DbEventCategory_ and DbEventCategoryCursor write and read them by these names.
 */
@Entity
data class DbEventCategory(
    @Id
    var id: Long = 0,
    var serverId: String? = null,
    @Index
    var name: String? = null
)
