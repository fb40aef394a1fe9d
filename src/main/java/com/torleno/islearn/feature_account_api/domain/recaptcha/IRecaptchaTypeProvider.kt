package com.torleno.islearn.feature_account_api.domain.recaptcha

/**
 * Tells the login screens which captcha the account uses.
 */
interface IRecaptchaTypeProvider
