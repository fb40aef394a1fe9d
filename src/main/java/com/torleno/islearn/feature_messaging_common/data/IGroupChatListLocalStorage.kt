/*
 * Contract for storing group chat summaries locally, exposing them as a Flow, with save and clear
 * operations.
 */
package com.torleno.islearn.feature_messaging_common.data

import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import kotlinx.coroutines.flow.Flow

interface IGroupChatListLocalStorage {

    fun getSummary(): Flow<List<GroupChatSummary>>

    fun save(chats: List<GroupChatSummary>)

    fun clear()
}
