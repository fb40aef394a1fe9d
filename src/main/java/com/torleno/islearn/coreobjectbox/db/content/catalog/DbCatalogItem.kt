package com.torleno.islearn.coreobjectbox.db.content.catalog

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbCatalogItem", with the properties the MyObjectBox model names;
 * DbCatalogItem_ and DbCatalogItemCursor write and read them by these names.
 */
@Entity
data class DbCatalogItem(
    @Id(assignable = true)
    var id: Long = 0,
    var uid: String? = null,
    var categoryId: Long = 0,
    var categoryIds: List<String>? = null,
    var assigned: Boolean = false,
    var needConfirmation: Boolean = false,
    var waitingForRequestApproving: Boolean = false,
    var titleLower: String? = null,
    var isProctoringEnabled: Boolean = false
)
