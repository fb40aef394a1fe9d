package com.torleno.islearn.coreobjectbox.db.user

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbUserField", with the properties the MyObjectBox model names;
 * DbUserField_ and DbUserFieldCursor write and read them by these names.
 */
@Entity
data class DbUserField(
    @Id
    var id: Long = 0,
    var fieldId: String? = null,
    var type: String? = null,
    var value: String? = null,
    var isEditable: Boolean = false,
    var maxSize: Int? = null
)
