package com.torleno.islearn.achievements.data.leaderboard

import com.torleno.islearn.achievements.domain.leaderboard.RankGroup
import kotlinx.coroutines.flow.Flow

/** The leaderboards of one user: those kept on the device first, then the server's. */
interface IRanksStorage {

    fun getRankGroups(): Flow<List<RankGroup>>
}
