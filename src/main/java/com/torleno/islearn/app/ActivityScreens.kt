package com.torleno.islearn.app

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.feature_events_api.EventScreenType
import com.torleno.islearn.feature_events_api.EventType
import com.torleno.islearn.feature_events_impl.domain.navigation.ScreenEvent
import com.torleno.islearn.feature_events_impl.ui.meeting.MeetingActivity
import com.torleno.islearn.feature_privacy_policy_impl.navigation.ScreenPrivacyPolicy
import com.torleno.islearn.feature_questions_bank_impl.navigation.ScreenQuestionsBank
import me.aartikov.alligator.Screen

/**
 * The activity each activity-based screen opens, for the app's `LearnAppNavigator`. A meeting opens
 * its page; a webinar, the privacy policy and the questions bank have nothing of their page in the
 * app, so they open a plain page.
 */
internal val activityScreens: Map<Class<out Screen>, (Context, Screen) -> Intent> = mapOf(
    ScreenEvent::class.java to { context, screen ->
        screen as ScreenEvent
        if (screen.type == EventScreenType.LegacyEvent(EventType.MEETING)) {
            MeetingActivity.intent(context, screen.eventId)
        } else {
            Intent(context, PlainPageActivity::class.java)
        }
    },
    ScreenPrivacyPolicy::class.java to { context, _ -> Intent(context, PlainPageActivity::class.java) },
    ScreenQuestionsBank::class.java to { context, _ -> Intent(context, PlainPageActivity::class.java) },
)

/** An empty page, for an activity-based screen the app holds nothing of. */
class PlainPageActivity : FragmentActivity()
