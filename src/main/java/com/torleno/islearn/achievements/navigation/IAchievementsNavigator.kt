package com.torleno.islearn.achievements.navigation

/**
 * The achievements screens' way to a colleague's public profile (from a leaderboard); the app's
 * adapter adds the way back.
 */
interface IAchievementsNavigator {

    fun openPublicProfile(employeeId: String)
}
