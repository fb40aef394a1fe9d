package com.torleno.islearn.feature_public_profile_api.ui

/**
 * Builds the employee list adapter that the org chart and the public profile share.
 */
interface IEmployeeListAdapterFactory
