/*
 * Holds the byte limit that AssignmentPreviewSettings carries, as one mutable Long.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * The stored size up to which an assignment's attachment is previewed; zero once cleared.
 */
interface IAssignmentSettings {

    var attachmentPreviewMaxFileSize: Long
}
