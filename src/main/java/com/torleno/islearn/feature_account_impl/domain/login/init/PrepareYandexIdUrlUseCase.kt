/*
 * Pure string building, with no check that the address is valid.
 */
package com.torleno.islearn.feature_account_impl.domain.login.init

import javax.inject.Inject

/**
 * The page an account that signs in by Yandex ID opens: its own sign-in address, which answers
 * with the code the app then signs in with.
 */
class PrepareYandexIdUrlUseCase @Inject constructor() {

    /**
     * Every trailing slash is removed, so "x//" still gives "x/yandex_id/login".
     */
    operator fun invoke(accountUrl: String): String = accountUrl.trimEnd('/') + "/yandex_id/login"
}
