/*
 * RequestWrapper checks it before each request; true means nothing is sent.
 */
package com.torleno.islearn.coreremote.networkState

/**
 * Lets gateways skip a request that can't succeed and report no connection instead.
 */
interface INetworkStateProvider {
    fun isOffline(): Boolean
}
