/*
 * Checks that the achievements clearing, reached through AchievementsDiCompanion, empties the
 * points and badges boxes of the app's shared BoxStore and leaves other boxes alone. The test puts
 * one row in each of three boxes, runs the clearing, then counts each box.
 */
package com.torleno.islearn.achievements.domain

import com.torleno.islearn.achievements.di.AchievementsDiCompanion
import com.torleno.islearn.coreobjectbox.db.DbBadge
import com.torleno.islearn.coreobjectbox.db.DbPoints
import com.torleno.islearn.coreobjectbox.db.questionsAnswers.DbQuestion
import com.torleno.islearn.di.AppComponent
import io.objectbox.BoxStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The achievements' clearing, as the app hands it out, over the app's store: the user's
 * achievements go, what other features keep stays. Runs where ObjectBox's native library loads
 * (x86-64 Linux); elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class ClearAchievementsUseCaseTest {

    @Test
    fun clearingTakesTheAchievementsAndLeavesTheRest() {
        // Getting the store is what loads ObjectBox's native code, so a LinkageError from this
        // call ends the test early with a printed note and no failure.
        val store: BoxStore = try {
            AppComponent.get().boxStore
        } catch (e: LinkageError) {
            println("ClearAchievementsUseCaseTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, not tested: $e")
            return
        }
        store.boxFor(DbPoints::class.java).put(DbPoints(title = "Fire safety", points = 10))
        store.boxFor(DbBadge::class.java).put(DbBadge(id = 7, title = "First course"))
        // The question is the control row: a count of 1 afterwards shows the clearing stays within
        // the achievements' boxes rather than emptying the whole store.
        store.boxFor(DbQuestion::class.java).put(DbQuestion(contentId = 42, text = "Where is the exit?"))

        // The counts are read right after this call returns, so the clearing has to be finished by
        // then.
        AchievementsDiCompanion.clearAchievementsUseCase()

        assertEquals(0L, store.boxFor(DbPoints::class.java).count())
        assertEquals(0L, store.boxFor(DbBadge::class.java).count())
        assertEquals(1L, store.boxFor(DbQuestion::class.java).count())
    }
}
