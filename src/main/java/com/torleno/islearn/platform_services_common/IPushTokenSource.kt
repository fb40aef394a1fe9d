package com.torleno.islearn.platform_services_common

/**
 * Where the device's push token comes from; the push service of the platform the app is built for
 * implements it, so push handling does not depend on one vendor.
 */
interface IPushTokenSource {

    /** Asks the push service for the device's token, handed to [onToken] once it has one. */
    fun requestToken(onToken: (String) -> Unit)
}
