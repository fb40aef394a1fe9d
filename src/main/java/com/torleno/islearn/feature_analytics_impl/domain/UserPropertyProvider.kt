/*
 * Supplies the fixed device description attached to each analytics batch.
 */
package com.torleno.islearn.feature_analytics_impl.domain

import android.os.Build

import javax.inject.Inject

/** The device facts sent with every batch, so the server can tell platforms apart. */
class UserPropertyProvider @Inject constructor() {
    /**
     * A new map is built on every call, and the Build fields are read each time.
     */
    fun get(): Map<String, Any?> = mapOf(
        "platform" to "android",
        "osVersion" to Build.VERSION.RELEASE,
        "device" to Build.MODEL
    )
}
