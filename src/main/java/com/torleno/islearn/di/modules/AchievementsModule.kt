package com.torleno.islearn.di.modules

/** What the app component delegates its achievements members to. */
object AchievementsModule : IAchievementsModule
