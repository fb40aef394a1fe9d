/*
 * Checks how PushNotificationFactory turns a push payload bundle into a notification. The type key
 * is matched to a PushNotificationType, and that type selects one of the three delegate factories:
 * default, trainings or on-the-job training. The chosen factory then reads its own keys into the
 * route, the ids and the texts. Every test builds its payload through push, and texts are resolved
 * against the Robolectric application, so getTitle and getMessage read real string resources.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory

import com.torleno.islearn.feature_push_notifications_api.IDefaultNotificationIntentProvider
import android.content.Context
import android.os.Bundle
import com.torleno.islearn.corecontent.domain.Identifier
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushNotificationFactoryTest {

    /**
     * The application context lets getMessage and getTitle format resource strings, such as the
     * points message with its number filled in.
     */
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * The default factory gets an intent provider object that overrides nothing, so only the
     * interface's own default members are used.
     */
    private val factory = PushNotificationFactory(
        DefaultPushNotificationFactory(object : IDefaultNotificationIntentProvider {}),
        TrainingsPushNotificationFactory(),
        OnTheJobTrainingPushNotificationFactory(),
    )

    /**
     * Packs string pairs into a Bundle the way a push payload arrives; a repeated key keeps its
     * last value because putString overwrites.
     */
    private fun push(vararg pairs: Pair<String, String>) = Bundle().apply {
        pairs.forEach { (key, value) -> putString(key, value) }
    }

    @Test
    fun pointsPushBecomesPointsNotificationLeadingToPoints() {
        // The user id and points arrive as strings; the asserts show the id parsed to 7L and "15"
        // placed into the message text.
        val notification = factory.create(push("notification_type" to "new_points", "user_id" to "7", "points" to "15"))

        assertEquals(PushNotificationType.Achievements.NEW_POINTS, notification.type)
        assertEquals(7L, notification.userId)
        assertEquals(PushNotificationRoute.Points, notification.route)
        assertEquals("You earned 15 points", notification.getMessage(context).toString())
    }

    @Test
    fun typeIsMatchedIgnoringCaseAndUnknownOrMissingFallsToDefault() {
        // "Default" with a capital letter still gives DEFAULT, so the lookup ignores case; an
        // unknown name and an absent key both give null.
        assertEquals(PushNotificationType.Default.DEFAULT, PushNotificationFactory.getTypeOrNull(push("notification_type" to "Default")))
        assertNull(PushNotificationFactory.getTypeOrNull(push("notification_type" to "no_such_type")))
        assertNull(PushNotificationFactory.getTypeOrNull(Bundle()))

        // create does not fail on a null type but builds a default notification, titled from the
        // "title" key or, with no title at all, from the "Notification" resource.
        val unknown = factory.create(push("notification_type" to "no_such_type", "title" to "Hi"))
        assertEquals(PushNotificationType.Default.DEFAULT, unknown.type)
        assertEquals("Hi", unknown.getTitle(context))
        assertEquals("Notification", factory.create(Bundle()).getTitle(context))
    }

    @Test
    fun groupedTypesGoToTheirOwnFactoriesAndKeepTheirIds() {
        val webinar = factory.create(push("notification_type" to "webinar_reminder", "webinar_id" to "w1", "webinar_name" to "Intro"))
        assertEquals(PushNotificationRoute.Events, webinar.route)
        // The notification id is the hashCode of the webinar id string, so the same webinar always
        // maps to the same id.
        assertEquals("w1".hashCode(), webinar.id)

        val session = factory.create(
            push("notification_type" to "job_training_session_changed", "training_id" to "s9", "training_title" to "Forklift")
        )
        // Both training keys reach the route, id first and title second.
        assertEquals(PushNotificationRoute.OnTheJobTraining("s9", "Forklift"), session.route)

        // A type that carries no extra keys still gets its route.
        assertEquals(PushNotificationRoute.Messaging, factory.create(push("notification_type" to "new_unread_message")).route)
    }

    @Test
    fun routesCarryTheIdsOfTheirKeys() {
        val invitation = factory.create(push("notification_type" to "supervisor_course_invitation", "content_id" to "31"))
        // content_id "31" becomes Identifier.Id(31L); for an invitation the other two route fields
        // stay null and false.
        assertEquals(PushNotificationRoute.ContentInfo(Identifier.Id(31L), null, false), invitation.route)

        val reply = factory.create(
            push(
                "notification_type" to "news_item_comment_reply", "news_item_id" to "n1",
                "root_comment_id" to "c1", "reply_comment_id" to "c2", "reply_comment_text" to " thanks ",
                "reply_author_login" to "jdoe",
            )
        )
        assertEquals(PushNotificationRoute.NewsComments("n1", "c1", "c2"), reply.route)
        // With no author uid key, userUid is the empty string rather than null.
        assertEquals("", reply.userUid)
        // The reply text " thanks " is trimmed and prefixed with the author login and a colon.
        assertEquals("jdoe: thanks", reply.getMessage(context).toString())

        val kb = factory.create(push("notification_type" to "kb_content_comment_reply", "content_id" to "k1"))
        // Comment ids missing from the payload become empty strings in the route.
        assertEquals(PushNotificationRoute.KbMaterialComments("k1", "", ""), kb.route)
    }
}
