/*
 * Converts leave statuses between server JSON, typed values and the strings that filter requests
 * carry.
 */
package com.torleno.islearn.feature_account_api.domain.account

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusJson
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType

/**
 * Reads leave statuses as the server sends them and writes their types back for filter requests,
 * so every feature spells them alike.
 */
interface IUserLeaveStatusMapper {

    /**
     * Takes and returns nullable values, so a missing status in a response passes straight
     * through.
     */
    fun map(json: UserLeaveStatusJson?): UserLeaveStatus?

    fun map(type: String): UserLeaveStatusType

    fun mapAsString(type: UserLeaveStatusType): String
}
