package com.torleno.islearn.feature_public_profile_impl.ui.filters.common

import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper

/** Profile field values as the org chart's field filters show them. */
class UserFieldStringMapper : IUserFieldStringMapper
