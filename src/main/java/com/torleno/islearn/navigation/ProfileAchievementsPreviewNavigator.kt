/*
 * Forwards a profile's achievement previews to the app navigator, fixed to one user for the life
 * of this object.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.feature_account_api.domain.account.UserUid

/**
 * Where a profile's achievement previews (points, leaderboard, badges, certificates) lead: the
 * full achievement pages of [userUid] (named [userName] on them), the signed-in user's own when
 * null. Only the leaderboard preview is in the app, so only the ranks page opens through it.
 */
class ProfileAchievementsPreviewNavigator(
    private val navigator: IAppNavigator,
    private val userUid: UserUid?,
    private val userName: String? = null,
) {

    /**
     * Passes the raw uid value, so null reaches the app navigator when no user was given.
     */
    fun openRanks() = navigator.openRanks(userUid?.value)
}
