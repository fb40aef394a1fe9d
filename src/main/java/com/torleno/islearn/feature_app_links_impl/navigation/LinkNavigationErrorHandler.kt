/*
 * Exposes the failed-link stream of the LinkHandler it is given.
 */
package com.torleno.islearn.feature_app_links_impl.navigation

import com.torleno.islearn.feature_app_links_impl.domain.LinkHandler
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The links of the app whose screen could not be opened, for the host to offer them to the browser
 * instead.
 */
class LinkNavigationErrorHandler @Inject constructor(
    private val linkHandler: LinkHandler,
) {

    /**
     * This is a getter, so each read returns that handler's shared flow. With no replay, a
     * collector sees only the failures that happen after it starts collecting.
     */
    val failedLinks: Flow<String> get() = linkHandler.navigationErrors
}
