/*
 * One mutable flag, with no reset method on this interface.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * Whether web views may sign in with the session cookies.
 */
interface IWebviewCookieSettings {

    var authenticationInWebviewWithCookiesAvailable: Boolean
}
