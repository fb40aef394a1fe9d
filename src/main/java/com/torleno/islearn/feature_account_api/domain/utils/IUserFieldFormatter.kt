package com.torleno.islearn.feature_account_api.domain.utils

import com.torleno.islearn.feature_account_api.domain.users.UserFieldType

/**
 * Formats profile field values in the app's language.
 */
interface IUserFieldFormatter {

    /** The value as a profile shows it; values the app keeps in a server format (dates) are localised. */
    fun format(type: UserFieldType, value: String): CharSequence
}
