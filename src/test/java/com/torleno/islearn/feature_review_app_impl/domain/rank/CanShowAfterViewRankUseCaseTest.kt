/*
 * Checks CanShowAfterViewRankUseCase over a real DataStore file in a temporary folder. It covers
 * which viewed ranks trigger the review request and confirms that a stored answer turns the
 * request off.
 */
package com.torleno.islearn.feature_review_app_impl.domain.rank

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.torleno.islearn.feature_review_app_impl.data.ReviewAppPreferenceStore
import com.torleno.islearn.feature_review_app_impl.domain.common.CanShowReviewAppUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

/** The review request after a rank is viewed, over the real preference store. */
class CanShowAfterViewRankUseCaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * An IO dispatcher with a SupervisorJob runs the DataStore work, and it is cancelled after
     * each test so its coroutines stop.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy, so the folder rule has already created its root before the file path is built.
     */
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "review_app.preferences_pb") }
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun onlyTheTopThreeRanksAskAndOnlyTillTheUserAnswers() = runBlocking {
        val store = ReviewAppPreferenceStore(dataStore)
        val canShow = CanShowAfterViewRankUseCase(store, CanShowReviewAppUseCase())
        // Ranks 1 to 3 allow the request, while ranks 0 and 4 do not.
        assertEquals(listOf(false, true, true, true, false), listOf(0, 1, 2, 3, 4).map { canShow(it) })

        // Once setAnswered has been stored, even rank 1 gives false.
        store.setAnswered()
        assertEquals(false, canShow(1))
    }
}
