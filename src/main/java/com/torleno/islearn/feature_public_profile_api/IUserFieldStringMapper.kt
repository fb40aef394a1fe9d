package com.torleno.islearn.feature_public_profile_api

/**
 * Turns profile field values into the text the profile shows.
 */
interface IUserFieldStringMapper
