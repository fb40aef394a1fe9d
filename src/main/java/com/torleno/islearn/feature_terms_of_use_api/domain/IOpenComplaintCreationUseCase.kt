package com.torleno.islearn.feature_terms_of_use_api.domain

/**
 * Opens the screen for a complaint about user content.
 */
interface IOpenComplaintCreationUseCase
