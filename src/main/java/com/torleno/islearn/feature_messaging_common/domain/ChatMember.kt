package com.torleno.islearn.feature_messaging_common.domain

/**
 * The constructor is private, so outside this class the default factory is the only way to build
 * an instance; copy still works on existing ones.
 */
data class ChatMember private constructor(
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
