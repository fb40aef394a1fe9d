/*
 * Turns each emission of member-list records into a query on the repository's member box. The
 * query fetches every member whose uid is in the first record's current or deleted ids, and the
 * result is paired with the uids of the current ones.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMember
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMemberList
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMember_
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.FlowCollector

internal class MemberPairCollector(
        private val collector: FlowCollector<Pair<List<DbGroupChatMember>,List<String>>>,
        private val repository: GroupChatRepository
) : FlowCollector<List<DbGroupChatMemberList>> {

    // Emits all listed members together with the uids of those still in the chat.
    override suspend fun emit(value: List<DbGroupChatMemberList>)
    {
        // Only the first record is read. An empty emission yields a pair of two empty lists and
        // runs no query.
        val res = value.firstOrNull()?.let{
            // With CASE_SENSITIVE matching, a stored uid that differs from a listed id only in
            // letter case is not returned.
            val res = repository.mGroupChatMemberBox.query()
                    .`in`(
                            DbGroupChatMember_.uid,
                            (it.currentMemberIds + it.deletedMemberIds).toTypedArray(),
                            QueryBuilder.StringOrder.CASE_SENSITIVE
                    )
                    .build().find()
            // A uid that appears in both id lists counts as current.
            val current = res.filter {
                member -> member.uid in it.currentMemberIds
            }
            Pair(res , current.asSequence().map{ it-> it.uid}.toList())
        }
                ?: emptyList<DbGroupChatMember>() to emptyList<String>()
        collector.emit(res)

    }
}
