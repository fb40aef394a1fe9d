/*
 * Tests GetLeaderboardPreviewUseCase with a storage fake whose flow emits whatever groups holds
 * when it is collected. The feature toggle gets a test user whose gamification flag comes from the
 * gamification field. Navigation runs over a RootNavigatorProvider that records the screens it
 * opens. Each check sets the groups, takes the use case's first emission and maps it to the places
 * it shows.
 */
package com.torleno.islearn.achievements.domain.leaderboard

import com.torleno.islearn.achievements.data.leaderboard.IRanksStorage
import com.torleno.islearn.achievements.domain.AchievementsFeatureToggle
import com.torleno.islearn.achievements.navigation.RanksScreen
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.navigation.ProfileAchievementsPreviewNavigator
import com.torleno.islearn.navigation.recordCommands
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which places the profile's leaderboard block shows, and when it shows none. */
@RunWith(RobolectricTestRunner::class)
class GetLeaderboardPreviewUseCaseTest {

    /**
     * Read inside the user provider's lambda rather than when the use case is built, so a test can
     * switch it off before its first call.
     */
    private var gamification = true
    private var groups = emptyList<RankGroup>()
    /**
     * Counts collections of the rank flow; the gamification-off test expects it to stay 0, so the
     * toggle must be checked before the storage is read.
     */
    private var reads = 0
    private val root = RootNavigatorProvider()
    /**
     * The list the root navigator records its commands into; openAll's effect is read from it.
     */
    private val opened = root.recordCommands()
    private val useCase = GetLeaderboardPreviewUseCase(
        object : IRanksStorage {
            override fun getRankGroups() = flow { reads++; emit(groups) }
        },
        AchievementsFeatureToggle(testUserProvider {
            testUser("http://localhost", LearnAccountAuthorization.None).copy(features = testFeatures().copy(isGamificationEnabled = gamification))
        }),
        ProfileAchievementsPreviewNavigator(NavigationDecorator(LearnAppNavigator(RuntimeEnvironment.getApplication(), emptyMap()), root), null),
    )

    /**
     * Builds one group with places 1..size, each scoring 100 minus its place so higher places
     * score more; userRank is the user's place. For example, board(9, 5) has places 1 to 9 with
     * the user on 5.
     */
    private fun board(size: Int, userRank: Int) = RankGroup(1, "All users", userRank, (1..size).map { Rank(it, 100 - it, "user $it") })

    /**
     * Sets the storage's groups, then returns the places in the first preview emitted, or null
     * when the use case emits null.
     */
    private fun shownPlaces(vararg boards: RankGroup): List<Int>? {
        groups = boards.toList()
        return runBlocking { useCase().first() }?.ranks?.map { it.rank }
    }

    @Test
    fun theBlockShowsThePlacesAroundTheUsersInTheirFirstLeaderboardAndOpensThemAll() {
        // Only the first group counts: the second board, with the user on place 8, does not change
        // the result. At the ends, places 1 and 9 show the first or last three places; place 5 has
        // one place on each side.
        assertEquals(listOf(1, 2, 3), shownPlaces(board(9, 1), board(9, 8)))
        assertEquals(listOf(4, 5, 6), shownPlaces(board(9, 5)))
        assertEquals(listOf(7, 8, 9), shownPlaces(board(9, 9)))
        // A board of two shows both places, which is fewer than three. With no boards at all the
        // result is null, which hides the block.
        assertEquals(listOf(1, 2), shownPlaces(board(2, 2)))
        assertNull(shownPlaces())

        // The navigator turns opening all places into a RanksScreen with a null argument, and the
        // root records it.
        useCase.openAll()
        assertEquals(listOf(RanksScreen(null)), opened)
    }

    @Test
    fun withGamificationOffTheBlockHidesWithoutReadingTheLeaderboard() {
        // Set before the first collection, so the toggle sees gamification off from the start.
        gamification = false
        assertNull(shownPlaces(board(9, 1)))
        assertEquals(0, reads)
    }
}
