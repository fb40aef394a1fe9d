/*
 * Spreads a LearnUser over several stores and gathers it back. save writes each part to the store
 * that keeps it, get reads them all into a new LearnUser, and clear empties every store. Nothing
 * is cached here, so every read reflects the stores at that moment.
 */
package com.torleno.islearn.feature_account_impl.storage

import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusJson
import com.torleno.islearn.feature_account_impl.domain.IContentSettings
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * The signed-in user, kept across restarts: who and where in the authorization preferences, the
 * account's features in their settings stores, the profile fields in the database and the
 * per-user flags in the user's preferences. Nobody is signed in while the stored authorization
 * is None.
 */
@FeatureScope
class UserStorage @Inject constructor(
    private val authorizationPreferences: AuthorizationPreferences,
    private val mapiVersionStorage: MAPIVersionStorage,
    private val contentSettings: IContentSettings,
    private val currentDateProvider: SimpleCurrentDateProvider,
    private val featureStorage: FeatureStorage,
    private val userFieldStorage: UserFieldStorage,
    private val userPreferencesStorage: IUserPreferencesStorage,
    private val userLeaveStatusMapper: UserLeaveStatusMapper,
) {

    /**
     * Only the stored authorization decides this; a stored uid, login or url counts for nothing on
     * its own.
     */
    val isAuthenticated: Boolean
        get() = authorizationPreferences.authorization != LearnAccountAuthorization.None

    /** The API versions the signed-in account serves, for the requests made as the user. */
    var supportedApiVersions: String
        get() = mapiVersionStorage.supportedVersions
        set(value) {
            // Written straight through to the preference, so the value survives restarts until
            // clear resets it.
            mapiVersionStorage.supportedVersions = value
        }

    fun save(user: LearnUser) {
        with(authorizationPreferences) {
            accountUrl = user.accountUrl
            login = user.login
            // A null uid is saved as the empty string, and get turns an empty uid back into null,
            // so a user saved without a uid reads back without one.
            uid = user.uid?.value.orEmpty()
            // accountUid follows the same rule: null is saved as empty and read back as null.
            accountUid = user.accountUid.orEmpty()
            isSupervisor = user.isSupervisor
            // The authorization is written after the other account values, so a reader of
            // isAuthenticated during these writes still sees the previous authorization.
            authorization = user.authorization
        }
        userPreferencesStorage.canCreateGroupChatFromMessenger = user.canCreateGroupChatFromMessenger
        userPreferencesStorage.canCreateGroupChatFromSupervisorDashboard = user.canCreateGroupChatFromSupervisorDashboard
        // Replaces the stored profile fields as a whole, so fields this user lacks are removed.
        userFieldStorage.save(user.fields)
        featureStorage.save(user.features)
    }

    /** The leave status the profile last brought; null when the user is not away. */
    val leaveStatus: UserLeaveStatus? get() = userPreferencesStorage.leaveStatus

    /** The leave status comes with the profile, apart from the user; null when the user is not away. */
    fun saveLeaveStatus(json: UserLeaveStatusJson?) {
        // The mapper's result is stored as it comes and replaces whatever status was kept before.
        userPreferencesStorage.leaveStatus = userLeaveStatusMapper.map(json)
    }

    /**
     * Each call reads every store afresh, so two calls around a save can differ; an empty stored
     * uid or accountUid comes back as null.
     */
    fun get(): LearnUser = LearnUser(
        uid = authorizationPreferences.uid.takeIf { it.isNotEmpty() }?.let(::UserUid),
        accountUid = authorizationPreferences.accountUid.takeIf { it.isNotEmpty() },
        accountUrl = authorizationPreferences.accountUrl,
        login = authorizationPreferences.login,
        isSupervisor = authorizationPreferences.isSupervisor,
        canCreateGroupChatFromMessenger = userPreferencesStorage.canCreateGroupChatFromMessenger,
        canCreateGroupChatFromSupervisorDashboard = userPreferencesStorage.canCreateGroupChatFromSupervisorDashboard,
        fields = userFieldStorage.get(),
        authorization = authorizationPreferences.authorization,
        features = featureStorage.get(),
    )

    /** Signing out: nothing of the user or the account's features is left. */
    fun clear() {
        authorizationPreferences.clear()
        // The API versions go as well, so requests for the next account start without the previous
        // account's list.
        mapiVersionStorage.clear()
        userPreferencesStorage.clear()
        userFieldStorage.clear()
        featureStorage.clear()
    }
}
