/*
 * Has no reset method, unlike the settings that logout clears.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * Stored account flags that outlive a logout.
 */
interface IFeaturesSettings {

    var isGossipAnalyticsEnabled: Boolean
}
