/*
 * Lists the four states a chat participant can be in.
 */
package com.torleno.islearn.feature_messaging_impl.domain

enum class ParticipantStatus {
    ACTIVE,
    DELETED,
    INACTIVE,
    NOT_AVAILABLE,
}
