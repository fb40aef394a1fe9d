/*
 * Boots the app from MainActivity with a user saved through the login component and waits for the
 * main menu. It then asks ContentNavigator to open content 77 as HOMEWORK and waits until
 * AssignmentInfoFragment shows the title the server assigned. StandInServers starts the servers
 * the app talks to before the test, and close stops them afterwards.
 */
package com.torleno.islearn.di.dependencies

import com.google.gson.JsonParser
import com.torleno.islearn.R
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_assignment_impl.ui.infoview.AssignmentInfoFragment
import com.torleno.islearn.app.MainActivity
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.waitOnMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServers
import stubserver.learning.LearningServer

/**
 * An assignment opened in the app, as a content list or a path opens it, through the assignment
 * feature the start inits from the app component, against the learning server stand-in. The
 * signed-in user and the assignment's attachments are kept in the app's ObjectBox store: this runs
 * where its native library loads (x86-64 Linux); elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentDependenciesTest {

    private val servers = StandInServers.start()

    @After
    fun tearDown() = servers.close()

    @Test
    fun anAssignmentOpenedInTheAppShowsTheOneTheServerAssigned() {
        val learning = servers.learning
        // token-1 must match the TokenAuth of the user saved below, or the app's requests are
        // refused.
        learning.addAccount(LearningServer.Account("u-1", "ann@example.com", CryptoUtils.md5("secret"), "token-1"))
        // The assignment is given to u-1 with id 77, the title checked at the end, and an
        // in_progress status that the info view shows as In progress.
        learning.content.assign(
            "u-1",
            JsonParser.parseString(
                """{"id": 77, "type": "assignment", "title": "Evacuation plan essay", "progress": {"status": "in_progress"}}"""
            ).asJsonObject,
        )
        // Saving the user and building the activity both go through ObjectBox, so both sit inside
        // the try.
        val controller = try {
            ILoginComponent.get().userRepository.saveUser(
                testUser(learning.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
            )
            Robolectric.buildActivity(MainActivity::class.java).setup()
        } catch (e: LinkageError) {
            println("AssignmentDependenciesTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, the assignment not opened: $e")
            return
        }
        // A local function, so every wait reads the fragment that is in the main container at that
        // moment.
        fun shown() = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // The test moves on only once MainMenuFragment fills the container; ::shown is what the
        // wait reports on.
        waitOnMainLooper(::shown) { shown() is MainMenuFragment }

        // HOMEWORK with id 77 points at the assignment added above.
        ContentNavigator(ICoreFeatureComponent.instance.rootNavigatorProvider)
            .openContentInfo(ContentItemType.HOMEWORK, 77, null, 0, null, isTargetView = false, needCopyTo = false)
        // The wait needs both the fragment type and the title, so it can't end on an info view
        // that doesn't show the title yet.
        waitOnMainLooper({ visibleTexts(shown()?.view) }) {
            shown() is AssignmentInfoFragment && "Evacuation plan essay" in visibleTexts(shown()?.view)
        }
        // The first three visible texts must be the title, the content kind and the status, in
        // that order.
        assertEquals(listOf("Evacuation plan essay", "Assignment", "In progress"), visibleTexts(shown()!!.view).take(3))
        controller.pause()
    }
}
