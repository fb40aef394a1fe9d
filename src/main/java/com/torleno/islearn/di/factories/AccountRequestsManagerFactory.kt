/*
 * Each call builds a new AccountRequestsManager over the component's httpClient, so
 * AppComponent.init must have run first.
 */
package com.torleno.islearn.di.factories

import com.torleno.islearn.coreremote.api.AccountRequestsManager
import com.torleno.islearn.di.AppComponent

/** Builds the signed-in account's requests manager over the app's one client, when asked. */
object AccountRequestsManagerFactory {

    fun getAccountRequestsManager(): AccountRequestsManager = AccountRequestsManager(AppComponent.get().httpClient)
}
