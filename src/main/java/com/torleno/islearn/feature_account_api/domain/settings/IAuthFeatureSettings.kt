/*
 * One mutable flag; false means requests use the password.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * Whether the account signs requests with tokens rather than the password.
 */
interface IAuthFeatureSettings {

    var isTokenAuth: Boolean
}
