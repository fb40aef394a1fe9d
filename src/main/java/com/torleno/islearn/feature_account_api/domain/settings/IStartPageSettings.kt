/*
 * Holds a StartPage wrapping the server's page name, read and written like the other settings.
 */
package com.torleno.islearn.feature_account_api.domain.settings

import com.torleno.islearn.feature_account_api.domain.account.StartPage

/**
 * The stored page the app opens on; [reset] brings back the store's default.
 */
interface IStartPageSettings {

    var startPage: StartPage

    fun reset()
}
