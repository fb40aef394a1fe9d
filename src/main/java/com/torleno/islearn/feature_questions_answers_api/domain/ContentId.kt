package com.torleno.islearn.feature_questions_answers_api.domain

/**
 * The content a question belongs to, kept apart from other ids of the same number type.
 */
@JvmInline
value class ContentId(val value: Long)
