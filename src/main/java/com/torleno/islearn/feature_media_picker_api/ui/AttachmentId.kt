package com.torleno.islearn.feature_media_picker_api.ui

/**
 * An attachment's id on the server; empty until the upload gave it one.
 */
@JvmInline
value class AttachmentId(val uid: String)
