/*
 * Mirrors AvatarSettings: side limits in pixels and file size in bytes, each a mutable Long.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * The stored avatar change flag and the limits an uploaded avatar must keep to; [reset] clears
 * them all.
 */
interface IAvatarSettings {

    var isEnabled: Boolean

    var maxFileSize: Long

    var maxSideSize: Long

    var minSideSize: Long

    fun reset()
}
