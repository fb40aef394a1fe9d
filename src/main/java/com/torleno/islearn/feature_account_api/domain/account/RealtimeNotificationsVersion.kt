/*
 * Unlike the other version enums, it carries no numeric value to compare.
 */
package com.torleno.islearn.feature_account_api.domain.account

/**
 * The realtime server version the account prefers; UNDEFINED until the account's features are
 * known, and messaging stays unconnected then.
 */
enum class RealtimeNotificationsVersion {
    V_1,
    V_2,
    V_3,
    UNDEFINED
}
