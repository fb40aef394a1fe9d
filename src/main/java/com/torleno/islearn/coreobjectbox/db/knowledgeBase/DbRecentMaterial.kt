package com.torleno.islearn.coreobjectbox.db.knowledgeBase

import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbRecentMaterial", with the properties the MyObjectBox model names;
 * DbRecentMaterial_ and DbRecentMaterialCursor write and read them by these names.
 */
@Entity
data class DbRecentMaterial(
    @Id
    var id: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var uid: String? = null
)
