/*
 * Maps each DomainError to a string resource id and resolves it through the Resources given at
 * construction. The text therefore follows that Resources' configuration, such as its locale.
 */
package com.torleno.islearn.corefeature.error

import android.content.res.Resources
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreres.R

/**
 * The message a screen shows for each [DomainError], kept in one place so every screen words the
 * same failure the same way.
 */
class ErrorStrings(private val resources: Resources) {

    fun get(error: DomainError): String = resources.getString(
        when (error) {
            DomainError.UNKNOWN_ERROR -> R.string.unknown_error
            DomainError.NO_INTERNET,
            DomainError.NOTIFY_NO_INTERNET -> R.string.no_internet_connection
            DomainError.CANT_LOGIN -> R.string.cant_login
            DomainError.ACCOUNT_URL_INCORRECT -> R.string.invalid_url
            DomainError.ACCOUNT_EMAIL_INCORRECT -> R.string.invalid_email
            DomainError.ACCOUNT_PASSWORD_EMPTY -> R.string.invalid_password
            DomainError.ATTEMPT_CANT_ADD -> R.string.attempt_cant_add
        }
    )
}
