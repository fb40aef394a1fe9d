/*
 * Five member states, each stored by its id; DbGroupChatMember defaults its status to ACTIVE,
 * which is id 1.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat

/**
 * A group chat member's account state. Each value keeps its
 * stored number, so values can be added or reordered without changing what saved rows read
 * back as.
 */
enum class DbChatMemberStatus(val id: Int) {
    ACTIVE(1),
    DELETED(2),
    INACTIVE(3),
    UNCONFIRMED(4),
    TERMINATED(5)
}
