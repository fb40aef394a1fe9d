package com.torleno.islearn.achievements.data.leaderboard

import com.torleno.islearn.achievements.domain.leaderboard.Rank
import com.torleno.islearn.achievements.domain.leaderboard.RankGroup
import com.torleno.islearn.coreobjectbox.db.DbRank
import com.torleno.islearn.coreobjectbox.db.DbRankGroup
import com.torleno.islearn.coreremote.result.ApiResult
import io.objectbox.BoxStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The signed-in user's leaderboards, kept in ObjectBox so the last ones show at once (and offline)
 * while the server's are fetched; each answer replaces what was kept. The store is read when the
 * leaderboards are first asked for ([boxStore]), so a profile that shows none never opens it.
 */
class RanksStorage(
    private val gateway: LeaderboardGateway,
    private val boxStore: () -> BoxStore,
) : IRanksStorage {

    override fun getRankGroups(): Flow<List<RankGroup>> = flow {
        emit(read())
        val result = gateway.getLeaderboards()
        if (result is ApiResult.Success) {
            write(result.data)
            emit(read())
        }
    }

    private fun read(): List<RankGroup> {
        val ranks = boxStore().boxFor(DbRank::class.java).all.groupBy { it.groupId }
        return boxStore().boxFor(DbRankGroup::class.java).all.sortedBy { it.id }.map { group ->
            RankGroup(group.id, group.name, group.userRank, ranks[group.id].orEmpty().sortedBy { it.rank }.map {
                Rank(it.rank, it.points, it.name)
            })
        }
    }

    private fun write(json: LeaderboardsJson) {
        val store = boxStore()
        store.runInTx {
            store.boxFor(DbRankGroup::class.java).apply {
                removeAll()
                put(json.leaderboards.map { DbRankGroup(it.id, it.name, it.userRank) })
            }
            store.boxFor(DbRank::class.java).apply {
                removeAll()
                put(json.leaderboards.flatMap { group ->
                    group.ranks.map { DbRank(groupId = group.id, rank = it.rank, points = it.points, name = it.name) }
                })
            }
        }
    }
}
