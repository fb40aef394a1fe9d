/*
 * Success carries a value. Error extends ApiResult<Nothing>, so with the out variance one Error
 * value fits a result of any type.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain

import com.torleno.islearn.feature_avatar_change_impl.data.AvatarUploadResponseJson

/**
 * The avatar gateway's answer. Unlike the shared ApiResult, its error keeps the server's reply,
 * whose limits replace the locally stored ones.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val error: ApiError) : ApiResult<Nothing>()
}

/**
 * The size errors keep the reply, which may be null. NoConnection and Unknown are single objects,
 * so callers compare them with ==.
 */
sealed class ApiError {

    /** The server refused the file's size; [uploadJson] holds its limits, if it sent them. */
    data class FileTooLarge(val uploadJson: AvatarUploadResponseJson?) : ApiError()

    /** The server refused the picture's side; [uploadJson] holds its limits, if it sent them. */
    data class InvalidSize(val uploadJson: AvatarUploadResponseJson?) : ApiError()

    object NoConnection : ApiError()

    object Unknown : ApiError()
}
