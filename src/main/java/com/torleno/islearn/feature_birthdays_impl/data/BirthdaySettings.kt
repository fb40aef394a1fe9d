package com.torleno.islearn.feature_birthdays_impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider

/**
 * The birthdays feature's own settings, kept per user in a preferences store; nothing reads one
 * yet.
 */
class BirthdaySettings(
    private val dataStore: DataStore<Preferences>,
    private val dateProvider: IThreeTenDateProvider,
    private val userProvider: IUserProvider,
)
