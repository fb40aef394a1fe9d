/*
 * Holds one string in app preferences through DelegatesExt.preference; clear writes back the empty
 * default, so a cleared store reads the same as one never written.
 */
package com.torleno.islearn.feature_account_impl.storage

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * The mobile API versions the signed-in account serves, as its server listed them; requests
 * name the newest one both sides know. Empty until an account tells.
 */
@FeatureScope
class MAPIVersionStorage @Inject constructor(context: Context) {

    var supportedVersions: String by DelegatesExt.preference(context, "mapi_supportedVersions", "")

    fun clear() {
        supportedVersions = ""
    }
}
