/*
 * Inflates the three achievements preview views in a Robolectric activity, so their view bindings
 * run against the real layouts. It then checks the badges view's starting visibilities.
 */
package com.torleno.islearn.achievements_ui

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AchievementsPreviewViewsTest {

    @Test
    fun previewViewsInflateTheLayoutsTheirBindingsRead() {
        // The views are given a set-up activity's context rather than the bare application.
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each binding throws when its layout lacks a view it reads, or holds it as another type.
        PointsPreviewView(context)
        val badges = BadgesPreviewView(context)
        // Built only so that inflating them runs; the points and leaderboard instances are not
        // checked further.
        LeaderboardPreviewView(context)

        // Badges start on their content; the empty note shows only when there are none.
        assertEquals(View.VISIBLE, badges.findViewById<View>(R.id.contentView)!!.visibility)
        assertEquals(View.GONE, badges.findViewById<View>(R.id.emptyView)!!.visibility)
    }
}
