/*
 * Wraps a flow of summary lists and routes it through SummaryMapCollector, so each upstream list
 * is emitted as a uid-keyed map. An empty list becomes an empty map.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryMapFlow(
	private val upstream: Flow<List<DbGroupChatSummary>>,
) : Flow<Map<String, DbGroupChatSummary>> {
	@InternalCoroutinesApi
	override suspend fun collect(collector: FlowCollector<Map<String, DbGroupChatSummary>>) =
		upstream.collect(
			SummaryMapCollector(collector)
		)
}
