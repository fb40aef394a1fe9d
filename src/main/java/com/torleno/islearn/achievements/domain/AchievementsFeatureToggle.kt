package com.torleno.islearn.achievements.domain

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider

/** Achievements show only where the account has gamification on (the account's features). */
class AchievementsFeatureToggle(private val userProvider: IUserProvider) {

    val isEnabled: Boolean get() = userProvider.features.isGamificationEnabled
}
