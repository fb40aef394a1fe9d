/*
 * Wraps a flow of summary lists and routes it through FirstSummaryCollector. Each upstream list
 * becomes exactly one downstream value: its first summary, or null when the list is empty.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstSummaryFlow(
        private val upstream: Flow<List<DbGroupChatSummary>>,
) : Flow<DbGroupChatSummary?> {
        @InternalCoroutinesApi
	override suspend fun collect(collector: FlowCollector<DbGroupChatSummary?>) =
		upstream.collect(
			FirstSummaryCollector(collector)
		)
}
