package com.torleno.islearn.feature_account_impl.domain.account

/**
 * The account's stored details that the app component hands out at start; nothing reads a member
 * of it yet.
 */
class AccountInfoSettings
