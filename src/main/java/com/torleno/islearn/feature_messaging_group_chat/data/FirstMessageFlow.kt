/*
 * Wraps a flow of message lists and routes it through FirstMessageCollector, so each upstream list
 * becomes one downstream value: its first message, or null if empty. Repeated nulls are not
 * filtered out.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstMessageFlow(
	private val upstream: Flow<List<DbGroupChatMessage>>,
) : Flow<DbGroupChatMessage?> {
	@InternalCoroutinesApi
	override suspend fun collect(collector: FlowCollector<DbGroupChatMessage?>) =
		upstream.collect(
			FirstMessageCollector(collector)
		)
}
