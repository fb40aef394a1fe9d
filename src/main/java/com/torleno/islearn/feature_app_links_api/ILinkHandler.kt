package com.torleno.islearn.feature_app_links_api

/**
 * Opens an app link (a course, a material, a password reset) inside the app.
 */
interface ILinkHandler
