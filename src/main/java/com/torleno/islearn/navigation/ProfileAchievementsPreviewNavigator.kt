package com.torleno.islearn.navigation

import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.feature_account_api.domain.account.UserUid

/**
 * Where a profile's achievement previews (points, leaderboard, badges, certificates) lead: the
 * full achievement pages of [userUid] (named [userName] on them), the signed-in user's own when
 * null. The previews that would open them are not in the app, so nothing opens a page through it
 * yet.
 */
class ProfileAchievementsPreviewNavigator(
    private val navigator: IAppNavigator,
    private val userUid: UserUid?,
    private val userName: String? = null,
)
