/*
 * Two read-write flags. The companion passes the app component's instance out as it is, so writes
 * reach it.
 */
package com.torleno.islearn.corecontent.domain

/**
 * Which learning sections the account's server allows, kept between launches so the lists
 * show the right sections before the account's features are fetched again.
 */
interface IContentSettings {
    var isCatalogEnabled: Boolean

    var isLearningContentEnabled: Boolean
}
