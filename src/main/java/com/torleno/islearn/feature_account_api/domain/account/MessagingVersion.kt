/*
 * Each constant carries a Long value, separate from its ordinal.
 */
package com.torleno.islearn.feature_account_api.domain.account

/**
 * The messaging API version the account prefers; versions above zero have group chats.
 */
enum class MessagingVersion(val value: Long) {
    V_0(0L),
    V_1(1L)
}
