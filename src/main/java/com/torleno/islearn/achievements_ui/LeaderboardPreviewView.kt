package com.torleno.islearn.achievements_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.torleno.islearn.achievements.domain.leaderboard.LeaderboardPreview

/** The leaderboard block of a profile's achievements: a few places, the user's marked. */
class LeaderboardPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rank_preview, this, true)
    }

    private val rows = listOf(
        Triple(R.id.user1PreviewWrapper, R.id.user1Preview, R.id.selectedBackground1),
        Triple(R.id.user2PreviewWrapper, R.id.user2Preview, R.id.selectedBackground2),
        Triple(R.id.user3PreviewWrapper, R.id.user3Preview, R.id.selectedBackground3),
    ).map { (wrapper, row, selected) -> Triple(requireViewById<View>(wrapper), requireViewById<View>(row), requireViewById<View>(selected)) }

    fun bind(preview: LeaderboardPreview, onShowAll: () -> Unit) {
        requireViewById<TextView>(R.id.title).text = preview.title
        rows.forEachIndexed { index, (wrapper, row, selected) ->
            val rank = preview.ranks.getOrNull(index)
            wrapper.isVisible = rank != null
            if (rank == null) return@forEachIndexed
            selected.isVisible = rank.rank == preview.userRank
            row.requireViewById<TextView>(R.id.position).text = rank.rank.toString()
            row.requireViewById<TextView>(R.id.name).text = rank.name
            row.requireViewById<TextView>(R.id.pointsCount).text = rank.points.toString()
        }
        requireViewById<View>(R.id.showMoreClickableArea).setOnClickListener { onShowAll() }
    }
}
