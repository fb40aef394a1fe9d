/*
 * Adapts a collector of single summaries so it accepts summary lists, passing on only the first
 * element, or null when the list is empty.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary
import kotlinx.coroutines.flow.FlowCollector

class FirstSummaryCollector(
	private val collector: FlowCollector<DbGroupChatSummary?>
) : FlowCollector<List<DbGroupChatSummary>> {
	override suspend fun emit(value: List<DbGroupChatSummary>) =
		collector.emit(value.firstOrNull())
}
