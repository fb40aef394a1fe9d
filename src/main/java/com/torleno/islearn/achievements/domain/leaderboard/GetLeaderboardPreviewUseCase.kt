package com.torleno.islearn.achievements.domain.leaderboard

import com.torleno.islearn.achievements.data.leaderboard.IRanksStorage
import com.torleno.islearn.achievements.domain.AchievementsFeatureToggle
import com.torleno.islearn.navigation.ProfileAchievementsPreviewNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * A profile's leaderboard block: the user's place in their first leaderboard with the places
 * around it, so they see whom they follow and whom they lead; all the places are one tap away.
 */
class GetLeaderboardPreviewUseCase(
    private val storage: IRanksStorage,
    private val featureToggle: AchievementsFeatureToggle,
    private val navigator: ProfileAchievementsPreviewNavigator,
) {

    /** Null while gamification is off or the user is in no leaderboard: the block hides. */
    operator fun invoke(): Flow<LeaderboardPreview?> {
        if (!featureToggle.isEnabled) return flowOf(null)
        return storage.getRankGroups().map { groups -> groups.firstOrNull()?.let(::preview) }
    }

    fun openAll() = navigator.openRanks()

    private fun preview(group: RankGroup): LeaderboardPreview {
        val user = group.ranks.indexOfFirst { it.rank == group.userRank }
        val first = (user - 1).coerceAtMost(group.ranks.size - PREVIEW_SIZE).coerceAtLeast(0)
        return LeaderboardPreview(group.name, group.userRank, group.ranks.drop(first).take(PREVIEW_SIZE))
    }

    private companion object {
        const val PREVIEW_SIZE = 3
    }
}

/** [ranks] are the (up to three) places shown, the user's among them when it is listed. */
data class LeaderboardPreview(
    val title: String?,
    val userRank: Int,
    val ranks: List<Rank>,
)
