package com.torleno.islearn.feature_terms_of_use_api.domain

/**
 * Records that the user accepted the terms of use.
 */
interface IAcceptTermsOfUseUseCase
