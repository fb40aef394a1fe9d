package com.torleno.islearn.feature_account_api.domain.account

/**
 * Attachments of an assignment up to this size in bytes are previewed in the app.
 */
data class AssignmentPreviewSettings(
    val assignmentPreviewMaxFileSize: Long
)
