/*
 * Lists the four states a conversation's other participant can have, each with the number
 * ParticipantStatusConverter stores for it.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.conversation

/**
 * The other participant's account state in a conversation. Each value keeps its
 * stored number, so values can be added or reordered without changing what saved rows read
 * back as.
 */
enum class DbParticipantStatus(val id: Int) {
    ACTIVE(1),
    DELETED(2),
    INACTIVE(3),
    NOT_AVAILABLE(4)
}
