package com.torleno.islearn.achievements.domain

import com.torleno.islearn.coreobjectbox.db.DbBadge
import com.torleno.islearn.coreobjectbox.db.DbCertificate
import com.torleno.islearn.coreobjectbox.db.DbPoints
import com.torleno.islearn.coreobjectbox.db.DbRank
import com.torleno.islearn.coreobjectbox.db.DbRankGroup
import io.objectbox.BoxStore

/**
 * The achievements kept for the signed-in user (points, badges, certificates and the leaderboard)
 * are theirs alone, so they go when another user signs in. Without a store there is nothing kept.
 */
class ClearAchievementsUseCase(private val boxStore: BoxStore?) {

    operator fun invoke() {
        val store = boxStore ?: return
        listOf(DbPoints::class.java, DbBadge::class.java, DbCertificate::class.java, DbRank::class.java, DbRankGroup::class.java)
            .forEach { store.boxFor(it).removeAll() }
    }
}
