/*
 * Hands a URL to a browser outside the app; nothing is returned to the caller.
 */
package com.torleno.islearn.corecontent.navigation

/** Opens web pages outside the app, for content the app can't show itself. */
interface IBrowserNavigator {
    fun openInBrowser(url: String)
}
