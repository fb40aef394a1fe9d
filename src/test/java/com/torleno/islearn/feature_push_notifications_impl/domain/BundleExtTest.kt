/*
 * Pins down how Bundle extension properties read push payload fields, and what
 * SessionChangedPushNotification builds from its arguments. Bundles are filled only through
 * putString, so every field arrives as text, and the tests fix the trimming, numeric fallbacks and
 * title precedence applied when parsing.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.onTheJobTraining.SessionChangedPushNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleExtTest {

    private fun bundle(vararg pairs: Pair<String, String>) = Bundle().apply {
        pairs.forEach { (key, value) -> putString(key, value) }
    }

    @Test
    fun sessionChangedPushLeadsToItsSessionAndNamesTheChecklist() {
        val context = RuntimeEnvironment.getApplication() as Context
        // The arguments are session id, user id and checklist name.
        val notification = SessionChangedPushNotification("s-1", "u-1", "Safety check")

        assertEquals(PushNotificationRoute.OnTheJobTraining("s-1", "Safety check"), notification.route)
        // The notification id is the session id's hashCode, so pushes for the same session share
        // an id.
        assertEquals("s-1".hashCode(), notification.id)
        assertEquals("The session of \"Safety check\" was changed", notification.getMessage(context).toString())
    }

    @Test
    fun idsAndNumbersFallBackWhenMissingOrMalformed() {
        // " 42 " is trimmed to 42 and "3" gives 3, but " 5" gives 0 points, so points are not
        // trimmed; "x" gives a null meeting number.
        val data = bundle("user_id" to " 42 ", "points" to " 5", "badges" to "3", "meeting_number" to "x")
        assertEquals(42L, data.userId)
        assertEquals(0, data.points)
        assertEquals(3, data.badges)
        assertNull(data.meetingNumber)
        // A missing user id gives 0, and a non-numeric content id gives 0.
        assertEquals(0L, Bundle().userId)
        assertEquals(0L, bundle("content_id" to "abc").contentId)
        // contentUidOrNull keeps the text, trimmed.
        assertEquals("abc", bundle("content_id" to " abc ").contentUidOrNull())
    }

    @Test
    fun titlesPreferTheirFirstKey() {
        // content_title is preferred, with content_item_title as the fallback.
        assertEquals("A", bundle("content_title" to "A", "content_item_title" to "B").contentTitle)
        assertEquals("B", bundle("content_item_title" to "B").contentTitle)
        assertEquals("N", bundle("name" to "N", "training_name" to "T").trainingTitle)
        assertEquals("M", bundle("offline_meeting_name" to "M", "webinar_name" to "W").eventTitle)
        // webinar_id alone is enough to give an event id.
        assertEquals("W", bundle("webinar_id" to "W").eventId)
        assertEquals(false, bundle("is_course_still_available" to "true").isCourseStillAvailable)
        // "true" reads as false while " 1 " reads as true, so the flag is parsed as a trimmed
        // number.
        assertEquals(true, bundle("is_course_still_available" to " 1 ").isCourseStillAvailable)
    }
}
