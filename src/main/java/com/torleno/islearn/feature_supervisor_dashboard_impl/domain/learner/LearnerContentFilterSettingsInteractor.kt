/*
 * Wraps LearnerContentFilterSettings so the two flags are read and written together as one
 * LearnerContentFilter value, each time on the io context.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.settings.LearnerContentFilterSettings
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Reads and keeps the learner content filter off the main thread (preferences touch the disk). */
class LearnerContentFilterSettingsInteractor @Inject constructor(
    private val settings: LearnerContentFilterSettings,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Builds a new value from the settings on every call; later changes to the settings do not
     * alter a value already returned.
     */
    suspend fun get(): LearnerContentFilter = withContext(coroutineContextProvider.io) {
        LearnerContentFilter(showCompleted = settings.showCompleted, showCatalog = settings.showCatalog)
    }

    /**
     * Writes both flags and returns once both assignments are made.
     */
    suspend fun set(filter: LearnerContentFilter) = withContext(coroutineContextProvider.io) {
        settings.showCompleted = filter.showCompleted
        settings.showCatalog = filter.showCatalog
    }
}

/** Which of a learner's content the page lists: finished items, and items taken from the catalog. */
data class LearnerContentFilter(val showCompleted: Boolean, val showCatalog: Boolean)
