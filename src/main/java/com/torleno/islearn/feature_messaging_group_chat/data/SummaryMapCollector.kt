/*
 * Converts each list of summaries into a map keyed by uid. When uids repeat, associateBy keeps the
 * last summary with that uid.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary
import kotlinx.coroutines.flow.FlowCollector

class SummaryMapCollector(
	private val collector: FlowCollector<Map<String, DbGroupChatSummary>>
) : FlowCollector<List<DbGroupChatSummary>> {
	override suspend fun emit(value: List<DbGroupChatSummary>) =
		collector.emit(value.associateBy { it.uid })
}
