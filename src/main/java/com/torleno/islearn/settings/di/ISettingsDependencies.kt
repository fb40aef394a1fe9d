package com.torleno.islearn.settings.di

import com.torleno.islearn.settings.domain.IMutableThemeSettings

/** What the settings feature takes from the app. */
interface ISettingsDependencies {

    val themeSettings: IMutableThemeSettings
}
