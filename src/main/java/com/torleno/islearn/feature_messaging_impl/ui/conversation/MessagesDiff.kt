/*
 * Five constants naming message aspects, such as text or date, that can differ.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

internal enum class MessagesDiff {
    TEXT,
    ATTACHMENTS,
    DATE,
    ATTACHED_COURSE,
    EDITED
}
