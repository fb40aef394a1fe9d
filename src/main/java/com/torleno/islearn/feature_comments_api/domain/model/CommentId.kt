/*
 * Wraps a comment's server id; the repository unwraps it into request paths.
 */
package com.torleno.islearn.feature_comments_api.domain.model

@JvmInline
value class CommentId(val value: String)
