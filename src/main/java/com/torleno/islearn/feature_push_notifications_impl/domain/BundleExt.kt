/*
 * Reads push notification payload fields from an Android Bundle by fixed string keys and turns
 * each stored string into a Kotlin value, with a fallback for missing or malformed text. Numeric
 * ids are trimmed and parsed, falling back to 0. Uid-style fields stay nullable strings, and text
 * fields fall back to an empty string. Dates go through the shared time utilities. Some getters
 * try several keys in order, so one property serves different payload shapes.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import android.os.Bundle

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.coreutils.time.DateUtils
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils

import org.threeten.bp.ZonedDateTime

/**
 * A missing key, blank text or non-numeric text all give 0L, so an id sent as 0 looks the same as
 * no id; for example " 42 " trims to 42.
 */
val Bundle.userId: Long
    get() {
        return getString("user_id")?.trim()?.toLongOrNull() ?: 0L
    }

/**
 * An absent key gives null; a present value is only trimmed, never parsed.
 */
val Bundle.userUid: String?
    get() {
        return getString("user_uid")?.trim()
    }

val Bundle.accountId: String?
    get() {
        return getString("account_id")?.trim()
    }

val Bundle.title: String
    get() {
        return getString("title").orEmpty()
    }

val Bundle.name: String
    get() {
        return getString("name").orEmpty()
    }

val Bundle.id: String
    get() {
        return getString("id").orEmpty()
    }

val Bundle.userName: String
    get() {
        return getString("user_name").orEmpty()
    }

val Bundle.description: String
    get() {
        return getString("description").orEmpty()
    }

val Bundle.firstName: String
    get() {
        return getString("first_name").orEmpty()
    }

/**
 * True only for the exact text "1" after trimming; "true", "0" or a missing key all give false.
 */
val Bundle.isCourseStillAvailable: Boolean
    get() {
        return getString("is_course_still_available")?.trim() == "1"
    }

/**
 * The two-argument getString returns the default when the key is missing or maps to null; the
 * value is not trimmed.
 */
val Bundle.learningPathTitle: String
    get() {
        return getString("learning_path_title", "")
    }

val Bundle.contentTitle: String
    get() {
        // Prefers content_title and falls back to content_item_title, then to empty, so either
        // payload naming yields a title.
        return getString("content_title") ?: getString("content_item_title", "")
    }

/**
 * Идентификатор учебного трека (learning track).
 */
fun Bundle.learningTrackUidOrNull(): String? {
    return getString("learning_track_id")?.trim()
}

fun Bundle.contentUidOrNull(): String? {
    return getString("content_id")?.trim()
}

/**
 * Reads the same key as contentUidOrNull: a payload of "abc" gives that uid but a contentId of 0.
 */
val Bundle.contentId: Long
    get() {
        return getString("content_id")?.trim()?.toLongOrNull() ?: 0L
    }

fun Bundle.courseUidOrNull(): String? {
    return getString("course_id")?.trim()
}

val Bundle.courseId: Long
    get() {
        return getString("course_id")?.trim()?.toLongOrNull() ?: 0L
    }

val Bundle.answerId: String
    get() {
        return getString("answer_id")?.trim() ?: ""
    }

/**
 * When content_type is absent, the UNDEF name is passed to ContentItemType.from, which decides
 * what any text maps to.
 */
val Bundle.contentType: ContentItemType
    get() {
        return ContentItemType.from(getString("content_type", ContentItemType.UNDEF.name))
    }

val Bundle.contentItemId: Long
    get() {
        return getString("content_item_id")?.trim()?.toLongOrNull() ?: 0L
    }

val Bundle.courseTitle: String
    get() {
        return getString("course_title", "")
    }

val Bundle.dueDateRestrictedChapterNumber: String?
    get() {
        return getString("due_date_restricted_chapter_number")
    }

/**
 * Text is parsed as is, without trimming, so "5" gives 5, while "5.0", " 5" or a missing key give
 * 0.
 */
val Bundle.points: Int
    get() {
        return getString("points", "0").toIntOrNull() ?: 0
    }

val Bundle.badges: Int
    get() {
        return getString("badges", "0").toIntOrNull() ?: 0
    }

val Bundle.certificateId: Long
    get() {
        return getString("certificate_id")?.trim()?.toLongOrNull() ?: 0L
    }

val Bundle.meetingId: String
    get() {
        return getString("meeting_id").orEmpty()
    }

val Bundle.registrationId: String
    get() {
        return getString("registration_id").orEmpty()
    }

/**
 * Unlike the Long ids, this returns null rather than 0 when the number is missing or unparseable.
 */
val Bundle.meetingNumber: Int?
    get() {
        return getString("meeting_number")?.trim()?.toIntOrNull()
    }

val Bundle.startDate: ZonedDateTime?
    get() {
        // A missing key returns null before the parser is called; a present value is left to
        // ZonedDateTimeUtils.
        val dateValue = getString("start_date") ?: return null
        return ZonedDateTimeUtils.parseZonedDateTime(dateValue)
    }

val Bundle.endDate: ZonedDateTime?
    get() {
        val dateValue = getString("end_date") ?: return null
        return ZonedDateTimeUtils.parseZonedDateTime(dateValue)
    }

val Bundle.date: ZonedDateTime?
    get() {
        val dateValue = getString("date") ?: return null
        return ZonedDateTimeUtils.parseZonedDateTime(dateValue)
    }

/**
 * Returns a display string rather than a date: the raw text goes through iso8601toDate, and only a
 * non-null result is formatted by dateTimeToString.
 */
val Bundle.dueDate: String?
    get() {
        return DateUtils.iso8601toDate(getString("due_date"))?.let { DateUtils.dateTimeToString(it) }
    }

val Bundle.trainingId: String
    get() {
        return getString("training_id").orEmpty()
    }

/**
 * Tries training_title, then name, then training_name, and stops at the first key present, even if
 * its value is blank.
 */
val Bundle.trainingTitle: String
    get() {
        return getString("training_title")
            ?: getString("name")
            ?: getString("training_name")
            ?: ""
    }

/**
 * The offline meeting name wins over the webinar name; if neither exists, the result is empty.
 */
val Bundle.eventTitle: String
    get() {
        return getString("offline_meeting_name") ?: getString("webinar_name", "")
    }

val Bundle.eventId: String
    get() {
        return getString("offline_meeting_id") ?: getString("webinar_id", "")
    }

val Bundle.newsItemId: String
    get() {
        return getString("news_item_id")?.trim() ?: ""
    }

val Bundle.rootCommentId: String
    get() {
        return getString("root_comment_id")?.trim() ?: ""
    }

val Bundle.replyCommentId: String
    get() {
        return getString("reply_comment_id")?.trim() ?: ""
    }

val Bundle.replyCommentText: String
    get() {
        return getString("reply_comment_text")?.trim() ?: ""
    }

val Bundle.replyAuthorFirstName: String?
    get() {
        return getString("reply_author_first_name")?.trim()
    }

val Bundle.replyAuthorLastName: String?
    get() {
        return getString("reply_author_last_name")?.trim()
    }

val Bundle.replyAuthorLogin: String
    get() {
        return getString("reply_author_login")?.trim() ?: ""
    }

val Bundle.commentId: String
    get() {
        return getString("comment_id")?.trim() ?: ""
    }

val Bundle.reviewId: String
    get() {
        return getString("review_id")?.trim() ?: ""
    }

val Bundle.commentText: String
    get() {
        return getString("comment_text")?.trim() ?: ""
    }

val Bundle.authorFirstName: String
    get() {
        return getString("author_first_name")?.trim() ?: ""
    }

val Bundle.authorLastName: String
    get() {
        return getString("author_last_name")?.trim() ?: ""
    }

val Bundle.authorLogin: String
    get() {
        return getString("author_login")?.trim() ?: ""
    }
