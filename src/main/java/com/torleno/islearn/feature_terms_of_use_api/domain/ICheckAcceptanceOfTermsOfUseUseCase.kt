package com.torleno.islearn.feature_terms_of_use_api.domain

/**
 * Checks whether the user has accepted the current terms of use.
 */
interface ICheckAcceptanceOfTermsOfUseUseCase
