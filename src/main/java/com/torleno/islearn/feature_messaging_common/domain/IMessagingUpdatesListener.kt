/*
 * Declares calls that start listening for updates and consume an event flow.
 */
package com.torleno.islearn.feature_messaging_common.domain

import kotlinx.coroutines.flow.Flow

interface IMessagingUpdatesListener {
    fun startListenUpdates()
    fun listenEvent(eventFlow: Flow<Any>)
}
