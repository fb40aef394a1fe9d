package com.torleno.islearn.achievements.di

import com.torleno.islearn.achievements.data.leaderboard.IRanksStorage
import com.torleno.islearn.achievements.data.leaderboard.LeaderboardGateway
import com.torleno.islearn.achievements.data.leaderboard.RanksStorage
import com.torleno.islearn.achievements.domain.ClearAchievementsUseCase

/**
 * The achievements feature for the process: the start hands it the app's dependencies once
 * ([init]); what it gives out is made from them when asked for, so each read sees the app's
 * store of the moment.
 */
object AchievementsDiCompanion {

    private lateinit var dependencies: IAchievementsDependencies

    fun init(dependencies: IAchievementsDependencies) {
        this.dependencies = dependencies
    }

    /** Clears the signed-in user's achievements when another user signs in. */
    val clearAchievementsUseCase: ClearAchievementsUseCase
        get() = ClearAchievementsUseCase(dependencies.provideBoxStore())

    /** The signed-in user's leaderboards, as their profile's preview shows them. */
    val ranksStorage: IRanksStorage
        get() = RanksStorage(LeaderboardGateway(dependencies.provideRequestWrapper())) { dependencies.provideBoxStore()!! }
}
