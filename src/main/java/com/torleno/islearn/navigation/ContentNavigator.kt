package com.torleno.islearn.navigation

import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider

/**
 * Opens the screens that show content items, on the app's stack, so back returns to the screen
 * the item was opened from.
 */
class ContentNavigator(
    private val rootNavigator: RootNavigatorProvider,
) {

    fun openUrlView(
        contentId: Long,
        path: String?,
        title: String,
        subtitle: String,
        url: String,
        openType: OpenUrlType,
    ) {
        rootNavigator.open(UrlViewScreen(contentId, path, title, subtitle, url, openType))
    }
}
