package com.torleno.islearn.achievements.domain.leaderboard

/** A leaderboard the user is in: their place [userRank] in it and its [ranks], best first. */
data class RankGroup(
    val id: Long,
    val name: String?,
    val userRank: Int,
    val ranks: List<Rank>,
)

/** One user's place in a leaderboard. */
data class Rank(
    val rank: Int,
    val points: Int,
    val name: String?,
)
