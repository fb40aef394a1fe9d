/*
 * It starts at 0 and changes only when callers set count.
 */
package com.torleno.islearn.feature_account_impl.domain.login

/** How many times a sign-in code was asked for again, shared by the screens of one sign-in. */
class RefreshCodeAttemptsCountHolder {

    var count: Int = 0
}
