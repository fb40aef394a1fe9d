/*
 * Adapts a collector of single messages so it accepts message lists, passing on only the first
 * element, or null when the list is empty.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage
import kotlinx.coroutines.flow.FlowCollector

class FirstMessageCollector(
	private val collector: FlowCollector<DbGroupChatMessage?>
) : FlowCollector<List<DbGroupChatMessage>> {
	override suspend fun emit(value: List<DbGroupChatMessage>) =
		collector.emit(value.firstOrNull())
}
