package com.torleno.islearn.feature_events_impl.ui.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * The meeting's page as an activity of its own: the events screen is opened through the
 * activity-based navigation, which starts an activity for it.
 */
class MeetingActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val eventId = requireNotNull(intent.getStringExtra(EXTRA_ID))
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MeetingFragment.newInstance(eventId))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_ID = "eventId"

        fun intent(context: Context, eventId: String): Intent =
            Intent(context, MeetingActivity::class.java).putExtra(EXTRA_ID, eventId)
    }
}
