package com.torleno.islearn.achievements.di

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
}
