/*
 * One-off error signals for chat creation: no internet connection or a server failure.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

sealed interface CreationEvent {
    object ShowNoInternetError : CreationEvent
    object ShowServerError : CreationEvent
}
