package com.torleno.islearn.feature_public_profile_api.domain.filter

/**
 * The server id of a profile field that employees can be filtered by.
 */
@JvmInline
value class UserFieldId(val value: String)
