/*
 * Checks that CommonModule's content completion observer is shared: a completion reported through
 * one provider call shows up in the flow from a second call.
 */
package com.torleno.islearn.di.modules

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CommonModuleTest {

    /** The component reads the module anew each time; the player's report still reaches the screen. */
    @Test
    fun completionReportedThroughOneReadReachesAnother() = runBlocking {
        val module = CommonModule()
        // 42 is reported before anything collects. The second read must still hand it over, so the
        // first value it yields is 42.
        CommonModule_ContentCompletionObserverFactory.contentCompletionObserver(module).onContentCompleted(42L)

        val screen = CommonModule_ContentCompletionObserverFactory.contentCompletionObserver(module)
        assertEquals(42L, screen.completedContentIds.first())
    }
}
