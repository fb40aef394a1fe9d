/*
 * Contract to open the chat identified by a string id.
 */
package com.torleno.islearn.feature_messaging_api

interface IChatOpener {

    fun openChat(id: String)
}
