/*
 * Wraps a flow of member-list records. For each upstream emission, MemberPairCollector queries the
 * repository's member box and emits one pair downstream: the members that were found and the uids
 * of the current ones.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMember
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMemberList
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MemberPairFlow(
        private val upstream: Flow<List<DbGroupChatMemberList>>,
        private val repository: GroupChatRepository
) : Flow<Pair<List<DbGroupChatMember>,List<String>>>
{
    @InternalCoroutinesApi
        override suspend fun collect(
                collector: FlowCollector<Pair<List<DbGroupChatMember>,List<String>>>
        ) {

            // A fresh MemberPairCollector is built on each collect call, and the query runs inside
            // the upstream emission.
            upstream.collect(
                    MemberPairCollector(collector, repository)
            )
        }
}
