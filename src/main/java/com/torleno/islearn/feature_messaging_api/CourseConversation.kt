/*
 * Serializable pairing of a course with its expert, plus flags that allow messaging and a public
 * profile.
 */
package com.torleno.islearn.feature_messaging_api

import java.io.Serializable

data class CourseConversation(
        val expertId: String,
        val expertName: String,
        val expertAvatarURL: String?,
        val courseId: Long,
        val courseTitle: String,
        val canSendMessage: Boolean,
        val isPublicProfileEnabled: Boolean
) : Serializable
