package com.torleno.islearn.feature_account_api.domain.utils

/**
 * Formats profile field values in the app's language.
 */
interface IUserFieldFormatter
