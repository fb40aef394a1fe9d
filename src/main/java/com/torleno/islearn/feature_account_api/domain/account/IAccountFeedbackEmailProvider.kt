package com.torleno.islearn.feature_account_api.domain.account

/**
 * Gives the address that feedback about the account goes to.
 */
interface IAccountFeedbackEmailProvider
