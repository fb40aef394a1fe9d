/*
 * Singleton screen with no arguments: the getter returns a new lambda on each access, and each
 * call of that lambda creates a new ParticipantListFragment.
 */
package com.torleno.islearn.feature_messaging_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_messaging_impl.ui.participants.ParticipantListFragment

/** The colleagues a new conversation can be started with, opened on the messaging stack. */
object ParticipantListScreen : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { ParticipantListFragment.newInstance() }
}
