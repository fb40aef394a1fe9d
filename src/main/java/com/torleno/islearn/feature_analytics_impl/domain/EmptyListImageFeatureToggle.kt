/*
 * Reads the empty-list image switch from Firebase Remote Config under a fixed key.
 */
package com.torleno.islearn.feature_analytics_impl.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle

/**
 * Read on every use rather than once, so a value fetched while the app runs applies to the next
 * empty screen.
 */
class EmptyListImageFeatureToggle(
    private val remoteConfig: FirebaseRemoteConfig,
) : IEmptyListImageFeatureToggle {

    override val isEnabled: Boolean
        get() = remoteConfig.getBoolean(KEY)

    private companion object {
        const val KEY = "empty_list_image_enabled"
    }
}
