package com.torleno.islearn.settings.domain

/** The app's theme choice (the settings screen's dark theme switch), which the user can change. */
interface IMutableThemeSettings
