/*
 * clear cancels the running calls of both the shared BasicApi client and the injected client, then
 * empties the injected client's cache when that client has one.
 */
package com.torleno.islearn.coreremote.api

import okhttp3.OkHttpClient

/**
 * The requests sent with the signed-in account's credentials: the calls still running and the
 * answers the app's shared client keeps in its cache. A call answering late must not bring the
 * user before's data back, and a cached page must not show it, once another user signs in.
 */
class AccountRequestsManager(private val httpClient: OkHttpClient) {

    fun clear() {
        BasicApi.client.dispatcher.cancelAll()
        httpClient.dispatcher.cancelAll()
        httpClient.cache?.evictAll()
    }
}
