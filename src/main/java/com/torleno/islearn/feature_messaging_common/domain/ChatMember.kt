package com.torleno.islearn.feature_messaging_common.domain

/**
 * The mappers build members from stored and received data; [default] stands for an id with no data.
 */
data class ChatMember(
    val id: ChatMemberId,
    val firstName: String,
    val lastName: String,
    val login: String,
    val jobTitle: String,
    val departmentName: String,
    val avatarUrl: String?,
    val status: Status,
    val deletedFromChat: Boolean
) {

    companion object {
        /**
         * Placeholder for an id with no data: blank text fields, no avatar, status DELETED.
         */
        fun default(id: ChatMemberId) = ChatMember(
            id = id,
            firstName = "",
            lastName = "",
            login = "",
            jobTitle = "",
            departmentName = "",
            avatarUrl = null,
            status = Status.DELETED,
            deletedFromChat = false
        )
    }

    enum class Status {
        ACTIVE, DELETED, INACTIVE, UNCONFIRMED, TERMINATED
    }

}
