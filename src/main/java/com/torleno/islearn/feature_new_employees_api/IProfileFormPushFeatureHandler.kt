package com.torleno.islearn.feature_new_employees_api

/**
 * Handles the pushes that ask a new employee to fill in the profile form; the app component hands
 * it on to the push feature.
 */
interface IProfileFormPushFeatureHandler
