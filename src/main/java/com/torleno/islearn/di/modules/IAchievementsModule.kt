package com.torleno.islearn.di.modules

/**
 * What the app component takes from the achievements feature by delegation. No feature's
 * dependencies name a member of it yet.
 */
interface IAchievementsModule
