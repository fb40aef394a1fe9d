package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox entity "DbRecentSearchQuery", with the properties the MyObjectBox model names;
 * DbRecentSearchQuery_ and DbRecentSearchQueryCursor write and read them by these names.
 */
@Entity
data class DbRecentSearchQuery(
    @Id
    var id: Long = 0,
    var query: String? = null,
    var lowerCaseQuery: String? = null,
    var date: Date? = null
)
