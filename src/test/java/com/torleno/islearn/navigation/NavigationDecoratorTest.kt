/*
 * Checks which stack each NavigationDecorator request reaches, using a navigator that only records
 * the root stack's commands as strings. A LearnAppNavigator with a single rule, turning a
 * ScreenEvent into an intent, shows which requests start an activity instead. Robolectric's shadow
 * application reports that intent.
 */
package com.torleno.islearn.navigation

import android.app.Application
import android.content.Intent
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.Navigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.feature_account_impl.navigation.UrlInitScreen
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.StartError
import com.torleno.islearn.feature_events_impl.domain.navigation.ScreenEvent
import com.torleno.islearn.feature_events_impl.navigation.TrainingScreen
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.SessionViewScreen
import com.torleno.islearn.presentation.mainMenu.MainMenuSwitcherData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationDecoratorTest {

    @Test
    fun eachRequestLandsOnTheStackItsRuleNames() {
        val application: Application = RuntimeEnvironment.getApplication()
        val commands = mutableListOf<String>()
        val rootNavigator = RootNavigatorProvider().apply {
            setNavigator(object : Navigator {
                override fun apply(command: Command) {
                    // The when is an expression with no else, so it must cover every Command kind.
                    // Adding a new kind stops this test compiling until the kind is listed here.
                    commands += when (command) {
                        is Command.Forward -> "forward ${command.screen}"
                        is Command.NewRoot -> "root ${command.screen}"
                        Command.Back -> "back"
                        is Command.Clear -> "clear ${command.count}"
                    }
                }
            })
        }
        // The rule's intent action is "event " followed by the event id, which the last assertion
        // reads back.
        val appNavigator = LearnAppNavigator(
            application,
            mapOf(ScreenEvent::class.java to { _, screen -> Intent("event ${(screen as ScreenEvent).eventId}") })
        )
        // The decorator takes both: the app navigator for activity rules and the root provider for
        // the fragment stack.
        val decorator = NavigationDecorator(appNavigator, rootNavigator)

        // Screens of the app's stack, content's too, are pushed on it; back and clear go to the same stack.
        decorator.openOnTheJobTrainingSessionView("s1", "http://host/session")
        decorator.openTraining("t1", "e1", isCatalog = true, isCourse = false)
        (ContentNavigator(rootNavigator) as IContentNavigator)
            .openUrlView(7, 3, "Guide", "Read first", "http://host/guide", OpenUrlType.LINK_CONTENT)
        // back and clear reach the root stack as Back and Clear(2).
        decorator.back()
        decorator.clear(2)
        // The expected entries are built from new screen objects, so this compares their string
        // forms. For example, openUrlView(7, 3, ...) yields a UrlViewScreen with 7 first, null
        // second and 3 last. openTraining("t1", "e1", true, false) yields a TrainingScreen with
        // the event id last.
        assertEquals(
            listOf(
                "forward ${SessionViewScreen("http://host/session", "s1")}",
                "forward ${TrainingScreen("t1", true, false, "e1")}",
                "forward ${UrlViewScreen(7, null, "Guide", "Read first", "http://host/guide", OpenUrlType.LINK_CONTENT, 3)}",
                "back",
                "clear 2",
            ),
            commands
        )

        // The events list and sign-in replace the whole stack; a meeting opens its own activity.
        commands.clear()
        // Because the list was cleared first, it now holds only what these three calls send.
        decorator.openEventList()
        decorator.openOfflineMeeting("m1", isCatalog = true)
        decorator.openUrlInit()
        // Three calls produce only two roots, because openOfflineMeeting sends no command to the
        // stack.
        assertEquals(
            listOf(
                "root ${MainMenuScreen(MainMenuSwitcherData.Events)}",
                "root ${UrlInitScreen(StartError.NO_ERROR, "")}",
            ),
            commands
        )
        // nextStartedActivity takes the next intent from Robolectric's record of started
        // activities. Its action, "event m1", shows the meeting went through the ScreenEvent rule
        // with id m1.
        assertEquals("event m1", shadowOf(application).nextStartedActivity.action)
    }
}
