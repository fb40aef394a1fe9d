package com.torleno.islearn.coreobjectbox.db.newsAndBanners

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbBanner", with the properties the MyObjectBox model names;
 * DbBanner_ and DbBannerCursor write and read them by these names.
 */
@Entity
data class DbBanner(
    @Id
    var id: Long = 0,
    var serverId: String? = null,
    var title: String? = null,
    var titleColor: String? = null,
    var backgroundColor: String? = null,
    var backgroundImageUrl: String? = null,
    var resourceUrl: String? = null,
    var buttonText: String? = null,
    var isButtonVisible: Boolean = false,
    var isResourceFromAccount: Boolean = false
)
