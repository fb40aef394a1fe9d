/*
 * Turns a LoginResultJson into the app's LearnUser, replacing absent values with defaults: absent
 * strings become empty, absent flags false and absent fields an empty list. Only uid, which is
 * null when userId is missing, and accountUid can stay null. UserRepository reuses the mapper for
 * profile reloads and passes the stored account URL as requestUrl.
 */
package com.torleno.islearn.feature_account_impl.repository

import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_account_impl.repository.login.LoginResultJson
import javax.inject.Inject

/**
 * Builds the signed-in user from a successful sign-in answer; the account's address is the one
 * the answer points to, else the one the request went to.
 */
class LearnUserMapper @Inject constructor(
    private val featuresMapper: FeaturesMapper,
) {

    /**
     * The authorization comes from the caller, not from the answer. Fields keep their order; for
     * example, {id: null, name: "Team", value: null} becomes Readable("Team", "",
     * UserFieldType.find("")).
     */
    @Suppress("UNUSED_PARAMETER")
    fun map(
        loginResult: LoginResultJson,
        requestUrl: String,
        accountMobileApiVersions: String,
        authorization: LearnAccountAuthorization,
    ): LearnUser = LearnUser(
        uid = loginResult.userId?.let(::UserUid),
        accountUid = loginResult.accountId,
        accountUrl = AccountRemoteStorage.getAccountUrl(loginResult, requestUrl),
        login = loginResult.login.orEmpty(),
        isSupervisor = loginResult.isSupervisor ?: false,
        canCreateGroupChatFromMessenger = loginResult.canCreateGroupChatFromMessenger ?: false,
        canCreateGroupChatFromSupervisorDashboard = loginResult.canCreateGroupChatFromSupervisorDashboard ?: false,
        fields = loginResult.fields.orEmpty().map { field ->
            UserField.Readable(
                name = field.name.orEmpty(),
                value = field.value.orEmpty(),
                type = UserFieldType.find(field.id.orEmpty()),
            )
        },
        authorization = authorization,
        features = featuresMapper.map(loginResult.features),
    )
}
