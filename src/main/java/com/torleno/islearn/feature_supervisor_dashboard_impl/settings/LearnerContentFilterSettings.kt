/*
 * Keeps two flags in a private preferences file. Both default to true when never set. Each setter
 * writes with apply(), which saves in the background while updating memory at once, so a read
 * right after a write already sees the new value.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.settings

import android.content.Context
import javax.inject.Inject

/**
 * What the supervisor last chose to see of a learner's content (finished items, items taken from
 * the catalog), kept in the app's preferences so every learner's page opens the same way.
 */
class LearnerContentFilterSettings @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("supervisor_dashboard_learner_content", Context.MODE_PRIVATE)

    var showCompleted: Boolean
        get() = preferences.getBoolean(SHOW_COMPLETED, true)
        set(value) = preferences.edit().putBoolean(SHOW_COMPLETED, value).apply()

    var showCatalog: Boolean
        get() = preferences.getBoolean(SHOW_CATALOG, true)
        set(value) = preferences.edit().putBoolean(SHOW_CATALOG, value).apply()

    private companion object {
        const val SHOW_COMPLETED = "showCompleted"
        const val SHOW_CATALOG = "showCatalog"
    }
}
