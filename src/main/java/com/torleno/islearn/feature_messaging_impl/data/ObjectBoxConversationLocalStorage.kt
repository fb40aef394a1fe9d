/*
 * Keeps conversation summaries in an ObjectBox box and converts them between database entities and
 * domain conversations in both directions. Reads come either as one-shot lists from getAll and the
 * two get overloads, or as flows built from a query subscription, which emit again when the box
 * changes. The unread-count flow uses the same kind of query and counts the conversations that
 * have unread messages. Writes replace the whole box inside a transaction, remove one conversation
 * by server id, or clear everything. Each conversation's last message is a separate entity linked
 * through a relation that is set on save and read back on load.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbConversationSummary
import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbConversationSummaryMessage
import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbConversationSummary_
import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbParticipantStatus
import com.torleno.islearn.coreobjectbox.extensions.find
import com.torleno.islearn.feature_messaging_impl.app.unreadConversation.IUnreadConversationCountQueryService
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.MessageText
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.ConversationSummaryMessage
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.IConversationLocalStorage
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.toFlow
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@FeatureScope
internal class ObjectBoxConversationLocalStorage @Inject constructor(private val boxStore: BoxStore) :
    IConversationLocalStorage, IUnreadConversationCountQueryService {

    /**
     * Shared by every read and write below; boxStore itself is kept only for its transactions.
     */
    private val mConversationBox = boxStore.boxFor<DbConversationSummary>()

    override fun getConversationSummary(): Flow<List<ChatSummary.Conversation>> {
        // Each call builds a fresh query and subscription. The flow emits the full list once on
        // collection and again after changes to the box, with every row mapped to a domain model.
        return mConversationBox
            .query()
            .build()
            .subscribe()
            .toFlow()
            .map { conversationList -> conversationList.map { it.asDomainModel() } }
    }

    /**
     * For example, stored unread counts of 0, 2 and 5 emit 2. Only counts above zero are counted.
     */
    override fun getUnreadConversationCount(): Flow<Int> {
        return mConversationBox
            .query()
            .build()
            .subscribe()
            .toFlow()
            .map { conversations -> conversations.count { it.unreadMessagesCount > 0 } }
    }

    override fun getAll(): List<ChatSummary.Conversation> {
        return mConversationBox.all.map { it.asDomainModel() }
    }

    /**
     * If several rows share a server id, only the first result is used. No match gives null.
     */
    override fun get(id: ConversationId): ChatSummary.Conversation? {
        return mConversationBox
            .find(DbConversationSummary_.serverId, id.value)
            .firstOrNull()
            ?.asDomainModel()
    }

    /**
     * Looks up by the participant's uid instead of the conversation id, again keeping only the
     * first match.
     */
    override fun get(id: ParticipantId): ChatSummary.Conversation? {
        return mConversationBox
            .find(DbConversationSummary_.participantUid, id.uid)
            .firstOrNull()
            ?.asDomainModel()
    }

    override fun save(conversations: List<ChatSummary.Conversation>) {
        // removeAll and put run in one transaction, so subscribers of the flows are notified after
        // the commit and do not see an empty box in between. An empty list leaves the box empty.
        boxStore.runInTx {
            mConversationBox.removeAll()
            mConversationBox.put(conversations.map { it.asBoxModel() })
        }
    }

    override fun remove(id: ConversationId) {
        boxStore.runInTx {
            val conv = mConversationBox
                .find(DbConversationSummary_.serverId, id.value)
                .firstOrNull() ?: return@runInTx

            mConversationBox.remove(conv)
        }
    }

    override fun clear() {
        mConversationBox.removeAll()
    }

    /**
     * Both status mappings are exhaustive when expressions. Adding a value to either enum fails
     * compilation until it is mapped here and in asDomainModel.
     */
    private fun ChatSummary.Conversation.asBoxModel(): DbConversationSummary {
        val status: DbParticipantStatus = when (participantStatus) {
            ParticipantStatus.ACTIVE -> DbParticipantStatus.ACTIVE
            ParticipantStatus.DELETED -> DbParticipantStatus.DELETED
            ParticipantStatus.INACTIVE -> DbParticipantStatus.INACTIVE
            ParticipantStatus.NOT_AVAILABLE -> DbParticipantStatus.NOT_AVAILABLE
        }

        // The last message is assigned through the relation after construction, because it is not
        // a constructor argument.
        return DbConversationSummary(
            serverId = id.value,
            name = name,
            unreadMessagesCount = unreadMessagesCount,
            avatarURL = avatarURL,
            participantUid = participantId.uid,
            participantStatus = status,
            modificationTime = modificationTime
        ).apply { lastMessage.target = this@asBoxModel.lastMessage.asBoxModel() }
    }

    /**
     * Unwraps the id, text and sender wrappers. A missing text is stored as null.
     */
    private fun ConversationSummaryMessage.asBoxModel(): DbConversationSummaryMessage {
        return DbConversationSummaryMessage(
            serverId = id.value,
            date = date,
            hasAttachments = hasAttachments,
            text = text?.text,
            senderUid = senderId.uid
        )
    }

    private fun DbConversationSummary.asDomainModel(): ChatSummary.Conversation {
        val status: ParticipantStatus = when (participantStatus) {
            DbParticipantStatus.ACTIVE -> ParticipantStatus.ACTIVE
            DbParticipantStatus.DELETED -> ParticipantStatus.DELETED
            DbParticipantStatus.INACTIVE -> ParticipantStatus.INACTIVE
            DbParticipantStatus.NOT_AVAILABLE -> ParticipantStatus.NOT_AVAILABLE
        }

        // A stored null name becomes an empty string, while avatarURL is passed through unchanged.
        return ChatSummary.Conversation(
            id = ConversationId(serverId),
            name = name.orEmpty(),
            unreadMessagesCount = unreadMessagesCount,
            avatarURL = avatarURL,
            participantId = ParticipantId(participantUid),
            participantStatus = status,
            modificationTime = modificationTime,
            lastMessage = lastMessage.target.asDomainModel()
        )
    }

    /**
     * Null text stays null; otherwise it is wrapped in MessageText.
     */
    private fun DbConversationSummaryMessage.asDomainModel(): ConversationSummaryMessage {
        return ConversationSummaryMessage(
            id = MessageId(serverId),
            date = date,
            hasAttachments = hasAttachments,
            text = text?.let(::MessageText),
            senderId = ParticipantId(senderUid)
        )
    }
}
