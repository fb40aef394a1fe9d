/*
 * Receives the header row's actions: name and description edits, add-members clicks, and search
 * open, close and query changes.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.info.adapter

internal interface IChatInfoHeaderItemCallback {
    fun onChangeName(name: String)
    fun onChangeDescription(description: String)
    fun onAddMembers()
    fun onChangeQuery(query: String)
    fun onOpenSearch()
    fun onCloseSearch()
}
