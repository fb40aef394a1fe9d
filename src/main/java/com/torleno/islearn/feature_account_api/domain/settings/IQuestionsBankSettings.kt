/*
 * Holds one read-write Boolean, isEnabled, and offers no reset method.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * The stored account flag for this feature; the account's feature storage writes it on login and
 * clears it on logout.
 */
interface IQuestionsBankSettings {

    var isEnabled: Boolean
}
