/*
 * Hosts one meeting's page in its own activity. It takes the event id from the launching intent
 * and puts a MeetingFragment in the content frame. While the activity is resumed, it lends its
 * fragment navigator to the app's root navigator and takes it back on pause, so screens the app
 * opens go into this activity's stack.
 */
package com.torleno.islearn.feature_events_impl.ui.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent

/**
 * The meeting's page as an activity of its own: the events screen is opened through the
 * activity-based navigation, which starts an activity for it. Back from the page's own root
 * closes it.
 */
class MeetingActivity : FragmentActivity() {

    /**
     * Read from the core component on each access, so ICoreFeatureComponent.instance must be set
     * before the activity resumes.
     */
    private val rootNavigator get() = ICoreFeatureComponent.instance.rootNavigatorProvider

    private val screenNavigator by lazy {
        FragmentScreenNavigator(this, supportFragmentManager, android.R.id.content) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's stack shows here while the page is in front, so a conversation opened from it
        // lands over it.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = rootNavigator.setNavigator(screenNavigator)

            override fun onPause(owner: LifecycleOwner) = rootNavigator.removeNavigator()
        })
        // After a recreation, the fragment manager restores the page itself; adding it again would
        // put a second copy on top.
        if (savedInstanceState == null) {
            val eventId = requireNotNull(intent.getStringExtra(EXTRA_ID))
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MeetingFragment.newInstance(eventId))
                .commit()
        }
    }

    companion object {
        /**
         * The same key is written by intent and read in onCreate, so requireNotNull only fails for
         * an intent not built by intent.
         */
        private const val EXTRA_ID = "eventId"

        fun intent(context: Context, eventId: String): Intent =
            Intent(context, MeetingActivity::class.java).putExtra(EXTRA_ID, eventId)
    }
}
