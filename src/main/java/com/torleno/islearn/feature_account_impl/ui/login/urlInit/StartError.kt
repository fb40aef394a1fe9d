/*
 * Carried into UrlInitFragment's arguments by its name; NO_ERROR is its only value.
 */
package com.torleno.islearn.feature_account_impl.ui.login.urlInit

/** Why the first screen was opened, shown on it; the plain start has none. */
enum class StartError {
    NO_ERROR,
}
