/*
 * Two independent flags, so trainings may be enabled while their catalog is not.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * The stored trainings flags: the feature itself and its catalog; [reset] clears both.
 */
interface IEventsFeatureSettings {

    var isEnabled: Boolean

    var isCatalogEnabled: Boolean

    fun reset()
}
