package com.torleno.islearn.coreobjectbox.db.content.catalog

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbCatalogCategory", with the properties the MyObjectBox model names;
 * DbCatalogCategory_ and DbCatalogCategoryCursor write and read them by these names.
 */
@Entity
data class DbCatalogCategory(
    @Id(assignable = true)
    var id: Long = 0,
    var uid: String? = null,
    var name: String? = null,
    var thumbnailUrl: String? = null,
    var itemsCount: Int = 0
)
