package com.torleno.islearn.achievements.data.leaderboard

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult

/** The signed-in user's leaderboards on the learning server, under `achievements/leaderboards`. */
class LeaderboardGateway(
    private val requestWrapper: RequestWrapper,
) {
    suspend fun getLeaderboards(): ApiResult<LeaderboardsJson> =
        requestWrapper { HttpRequest.get(LeaderboardsJson::class.java, user, "achievements/leaderboards") }
}

class LeaderboardsJson(
    @SerializedName("leaderboards") val leaderboards: List<LeaderboardJson>,
) {
    class LeaderboardJson(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String?,
        @SerializedName("user_rank") val userRank: Int,
        @SerializedName("ranks") val ranks: List<RankJson>,
    )

    class RankJson(
        @SerializedName("rank") val rank: Int,
        @SerializedName("points") val points: Int,
        @SerializedName("name") val name: String?,
    )
}
