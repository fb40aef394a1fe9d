/*
 * Wraps a repository answer as Success with data or Error with a reason, and names the reasons in
 * EventRepoError. T is covariant and Error is an EventRepoResult<Nothing>, so one Error value fits
 * a result of any type.
 */
package com.torleno.islearn.feature_events_impl.domain.meeting

/**
 * What the events repositories answer, so use cases map failures without catching anything.
 */
sealed class EventRepoResult<out T> {
    data class Success<out T>(val data: T) : EventRepoResult<T>()

    data class Error(val type: EventRepoError) : EventRepoResult<Nothing>()
}

/**
 * [NoConnection] is the device being offline; [NoConnectionToServer] is the server not being
 * reached although the device is online; [FeatureError] is the server refusing with a known code.
 */
sealed class EventRepoError {
    object Unknown : EventRepoError()

    object NoConnection : EventRepoError()

    object NoConnectionToServer : EventRepoError()

    /**
     * Carries which known rule the server named, as one of the five types below.
     */
    data class FeatureError(val type: FeatureErrorType) : EventRepoError()

    enum class FeatureErrorType {
        CATALOG_DISABLED,
        CANNOT_SELF_ENROLL,
        CANNOT_SELF_UNENROLL,
        MEETING_NOT_FOUND,
        CAPACITY_EXCEEDED,
    }
}
