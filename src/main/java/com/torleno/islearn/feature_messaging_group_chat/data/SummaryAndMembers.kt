/*
 * Nests a chat summary with its member pair. Because of the operator invoke, an instance can be
 * called like a two-argument suspending function.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMember
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary

class SummaryAndMembers {
    suspend operator fun invoke(
            summary: DbGroupChatSummary,
            members: Pair<List<DbGroupChatMember>,List<String>>
    ): Pair<DbGroupChatSummary,Pair<List<DbGroupChatMember>,List<String>>> {
        return Pair(summary,members)
    }
}
