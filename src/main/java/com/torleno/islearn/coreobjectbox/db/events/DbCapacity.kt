package com.torleno.islearn.coreobjectbox.db.events

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbCapacity", with the properties the MyObjectBox model names;
 * DbCapacity_ and DbCapacityCursor write and read them by these names.
 */
@Entity
data class DbCapacity(
    @Id
    var id: Long = 0,
    var available: Int? = null,
    var total: Int? = null
)
