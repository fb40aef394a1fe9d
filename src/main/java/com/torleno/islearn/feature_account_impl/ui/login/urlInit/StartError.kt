package com.torleno.islearn.feature_account_impl.ui.login.urlInit

/** Why the app came back to the account address screen, shown there; none when opened plainly. */
enum class StartError {
    NO_ERROR,
}
