package com.torleno.islearn.platform_services_common.inAppUpdate

/**
 * Checks the app store for a newer version and runs the update flow; implemented per platform,
 * like [com.torleno.islearn.platform_services_common.IPushTokenSource].
 */
interface IAppUpdateHandler
