package com.torleno.islearn.feature_birthdays_api

/**
 * The birthdays feature's handler for its notifications, handed by the app component to the
 * features that route them; no caller reaches into it yet.
 */
interface IBirthdayFeatureHandler
