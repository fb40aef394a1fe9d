/*
 * Lists the failures a screen can put into words. DomainException carries one of them as its
 * error, with the value's name as the exception message, and ToastErrorPresenter shows it through
 * ErrorStrings.
 */
package com.torleno.islearn.coredomain.model.consts

/**
 * What went wrong, in terms a screen can show a message for. Gateways and repositories turn their
 * failures into one of these, so the UI never sees transport exceptions.
 */
enum class DomainError {
    UNKNOWN_ERROR,

    /** The device is offline; a repository falls back to its cached data. */
    NO_INTERNET,

    /** Offline, and the user must be told, as when an upload started by them can't go out. */
    NOTIFY_NO_INTERNET,

    CANT_LOGIN,
    ACCOUNT_URL_INCORRECT,
    ACCOUNT_EMAIL_INCORRECT,
    ACCOUNT_PASSWORD_EMPTY,
    ATTEMPT_CANT_ADD,
}
