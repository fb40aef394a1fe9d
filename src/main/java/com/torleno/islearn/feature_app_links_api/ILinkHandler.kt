package com.torleno.islearn.feature_app_links_api

/**
 * Opens an app link (a course, a material, a password reset) inside the app.
 */
interface ILinkHandler {
    /** @return false, opening nothing, when [url] names no screen of the app */
    fun open(url: String, withBackUp: Boolean = true): Boolean
}
