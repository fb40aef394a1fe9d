/*
 * A getter over build flags, with no state of its own.
 */
package com.torleno.islearn.feature_account_impl.debug

import com.torleno.islearn.feature_account_impl.BuildConfig
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * The account addresses a debug build offers to pick on the first screen instead of typing
 * them; a release build offers none.
 */
@FeatureScope
class DebugAccountUrlsProvider @Inject constructor() {

    /**
     * Computed on every read; in debug it is one https address made from the build's ACCOUNT_URL.
     */
    val urls: List<String>
        get() = if (BuildConfig.DEBUG) listOf("https://" + BuildConfig.ACCOUNT_URL) else emptyList()
}
