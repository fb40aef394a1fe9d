/*
 * Extension functions on IAnalyticsLogger that each build at most one named messaging
 * AnalyticsEvent and pass it to log. Events with parameters use AnalyticsEvent.withName, whose
 * block fills typed values such as lengths, flags, counts and durations. Parameterless events use
 * the plain constructor. Callers pass values they have already measured, since nothing here times
 * or counts anything itself.
 */
package com.torleno.islearn.feature_messaging_impl.app

import com.torleno.islearn.coreutils.files.FileUtils
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetMessagesResult
import com.torleno.islearn.feature_messaging_impl.domain.Attachment

/**
 * Logged for both outcomes: isSuccess tells them apart, and the other values describe the message
 * content.
 */
internal fun IAnalyticsLogger.logSendMessage(
    isSuccess: Boolean,
    textLength: Int,
    containsCourse: Boolean,
    attachmentsCount: Int
) {
    val event = AnalyticsEvent.withName("isp_messaging_send_message") {
        putInt("text_length", textLength)
        putBoolean("is_success", isSuccess)
        putBoolean("contains_course", containsCourse)
        putInt("attachments_count", attachmentsCount)
    }

    log(event)
}

internal fun IAnalyticsLogger.logSendMessageDuration(duration: Long) {
    val event = AnalyticsEvent.withName("isp_messaging_send_message_duration") {
        // Milliseconds, as the key says, unlike logConversationLoaded, which reports seconds.
        putLong("duration_ms", duration)
    }
    log(event)
}

internal fun IAnalyticsLogger.logSentMessagesPerConversationCount(count: Int) {
    val event = AnalyticsEvent.withName("isp_messaging_messages_per_conversation") {
        putInt("count", count)
    }
    log(event)
}

internal fun IAnalyticsLogger.logOpenConversationFromExpert() {
    val event = AnalyticsEvent("isp_messaging_open_expert_conversation")
    log(event)
}

internal fun IAnalyticsLogger.logOpenConversationFromList(isAfterSearch: Boolean) {
    val event = AnalyticsEvent.withName("isp_messaging_conversation_from_list") {
        putBoolean("is_after_search", isAfterSearch)
    }
    log(event)
}

internal fun IAnalyticsLogger.logOpenParticipant() {
    val event = AnalyticsEvent("isp_messaging_open_participant")
    log(event)
}

internal fun IAnalyticsLogger.logMessagesFetchError(error: GetMessagesResult) {
    // Success returns from the function, so no event is logged. Only the three error cases reach
    // the log call, each under its own fixed name.
    val errorName: String = when (error) {
        GetMessagesResult.Success -> return
        GetMessagesResult.ErrorConversationNotFound -> "conversation_not_found"
        GetMessagesResult.ErrorConnection -> "no_connection"
        GetMessagesResult.ErrorUnknown -> "unknown"
    }
    val event = AnalyticsEvent.withName("isp_messaging_messages_first_load_error") {
        putString("error", errorName)
    }
    log(event)
}

internal fun IAnalyticsLogger.logOpenAttachment(attachment: Attachment) {
    val event = AnalyticsEvent.withName("isp_messaging_open_attachment") {
        // Only the extension of the attachment name is sent, not the name itself.
        putString("extension", FileUtils.getFilenameExtension(attachment.name))
    }
    log(event)
}

internal fun IAnalyticsLogger.logConversationLoaded(messagesCount: Int, durationInSeconds: Long) {
    val event = AnalyticsEvent.withName("isp_messaging_conversation_loaded") {
        putInt("messages_count", messagesCount)
        // Integer division gives a coarse bucket sent as a string, for example 250 messages gives
        // "2" and 99 gives "0".
        putString("hundreds_count", "${messagesCount / 100}")
        putLong("duration", durationInSeconds)
    }
    log(event)
}
