package com.torleno.islearn.coreobjectbox.db.newsAndBanners

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbNews", with the properties the MyObjectBox model names;
 * DbNews_ and DbNewsCursor write and read them by these names.
 */
@Entity
data class DbNews(
    @Id
    var id: Long = 0,
    var serverId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var page: Int = 0,
    var thumbnailUrl: String? = null,
    var publicationDate: String? = null,
    var reactionsCount: Int? = null,
    var commentsCount: Int? = null
)
