/*
 * Declares a single suspending call that refreshes the chat list.
 */
package com.torleno.islearn.feature_messaging_common.domain

interface IChatListRefresher {
    suspend fun refresh()
}
