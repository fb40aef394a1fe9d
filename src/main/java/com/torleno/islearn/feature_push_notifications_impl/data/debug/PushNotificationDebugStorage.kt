/*
 * Keeps a newest-first log of received push types in one preference string, joined by newlines;
 * add puts the new type in front and keeps at most fifty.
 */
package com.torleno.islearn.feature_push_notifications_impl.data.debug

import android.content.Context
import android.os.Bundle
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import javax.inject.Inject

/**
 * The types of the pushes received lately, newest first, for the debug screen that tells which
 * pushes reached the device.
 */
class PushNotificationDebugStorage @Inject constructor(context: Context) {

    private var stored: String by DelegatesExt.preference(context, "push_debug_received", "")

    /**
     * A fresh empty string splits into one empty entry, which the filter drops, giving an empty
     * list.
     */
    val received: List<String>
        get() = stored.split(SEPARATOR).filter { it.isNotEmpty() }

    fun add(data: Bundle) {
        val type = data.getString(NOTIFICATION_TYPE).orEmpty().ifEmpty { UNKNOWN }
        stored = (listOf(type) + received).take(LIMIT).joinToString(SEPARATOR)
    }

    private companion object {
        const val NOTIFICATION_TYPE = "notification_type"
        const val UNKNOWN = "unknown"
        const val SEPARATOR = "\n"
        const val LIMIT = 50
    }
}
