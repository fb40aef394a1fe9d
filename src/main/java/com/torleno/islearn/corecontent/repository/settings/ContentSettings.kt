/*
 * Stores two content switches as booleans in a preferences file.
 */
package com.torleno.islearn.corecontent.repository.settings

import android.content.Context
import com.torleno.islearn.corecontent.domain.IContentSettings

/** [IContentSettings] in the app's shared preferences; both sections are off until set. */
class ContentSettings(context: Context) : IContentSettings {

    /**
     * MODE_PRIVATE keeps the file to this app.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so the next
     * get already sees the new value.
     */
    override var isCatalogEnabled: Boolean
        get() = preferences.getBoolean(KEY_CATALOG_ENABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_CATALOG_ENABLED, value).apply()

    override var isLearningContentEnabled: Boolean
        get() = preferences.getBoolean(KEY_LEARNING_CONTENT_ENABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_LEARNING_CONTENT_ENABLED, value).apply()

    private companion object {
        const val PREFERENCES_NAME = "content_settings"
        const val KEY_CATALOG_ENABLED = "is_catalog_enabled"
        const val KEY_LEARNING_CONTENT_ENABLED = "is_learning_content_enabled"
    }
}
