/*
 * Converts profile API errors to the remote layer's error type.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_public_profile_api.domain.result.Result

/** The root filter screen tells only a missing connection apart, as the pagers do. */
val Result.Error.errorType: ApiResult.ErrorType
    get() = when (this) {
        // The when has no else branch, so a new Result.Error case won't compile until it is mapped
        // here.
        Result.Error.NoConnection -> ApiResult.ErrorType.NoInternet
        Result.Error.Server -> ApiResult.ErrorType.Unknown
    }
