/*
 * Runs the whole app under Robolectric from MainActivity, with a learning server and a media store
 * running in the test. It signs a user in by saving them to the user repository and walks the
 * screens by clicking their views. waitFor drives progress by advancing the main looper's clock in
 * small steps until a screen or list appears, so each step relies on the one before it being
 * shown. At the end, it compares what the server stored with the typed text and the bytes of the
 * picked pictures.
 */
package com.torleno.islearn.feature_assignment_impl.ui

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonParser
import com.torleno.islearn.R as AppR
import com.torleno.islearn.app.MainActivity
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.ui.attemptEditor.AttemptEditorFragment
import com.torleno.islearn.feature_assignment_impl.ui.infoview.AssignmentInfoFragment
import com.torleno.islearn.feature_media_picker_impl.R as PickerR
import com.torleno.islearn.feature_media_picker_impl.ui.MediaPickerTestHost
import com.torleno.islearn.navigation.ContentInfoScreen
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.testing.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServers
import stubserver.learning.LearningServer
import java.time.Duration

/**
 * An assignment's page as the app opens it for its signed-in user, against the stand-ins: a new
 * attempt is written with files picked in the media picker, sent, and listed. The user and the
 * attempt's files live in ObjectBox: this runs where its native library loads (x86-64 Linux);
 * elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentAttemptsTest {

    /**
     * Started for each test instance and closed after each test, together with the test device's
     * media store.
     */
    private val servers = StandInServers.start()
    private val learning = servers.learning
    private val device = MediaPickerTestHost()

    @After
    fun tearDown() {
        servers.close()
        device.mediaStore.shutdown()
    }

    @Test
    fun anAttemptWithTwoPickedFilesReachesTheServerAndShowsInTheList() {
        learning.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // Content 43, an assignment, is assigned to the account's uid. The screen opened below
        // asks for the same id.
        learning.content.assign("u-ann", JsonParser.parseString("""{"id": 43, "type": "assignment", "title": "Evacuation plan"}""").asJsonObject)
        // Its uid is set to the account's uid, u-ann, so the signed-in user is the one the content
        // was assigned to.
        val user = testUser(learning.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
            .copy(uid = UserUid("u-ann"))
        // Saving the user is this test's first use of ObjectBox, so a LinkageError from its native
        // library shows up at this call.
        try {
            ILoginComponent.get().userRepository.saveUser(user)
        } catch (e: LinkageError) {
            println("AssignmentAttemptsTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, not tested: $e")
            return
        }
        // Granted up front, so the media picker can list the pictures without asking.
        shadowOf(device.context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val plan = device.putPicture("Drills", "plan.png", width = 41)
        val exits = device.putPicture("Drills", "exits.png", width = 42)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The fragment in the app's main container, looked up again on each call, since navigation
        // replaces it.
        fun shown() = activity.supportFragmentManager.findFragmentById(AppR.id.fragmentContainer)
        waitFor("the main menu") { shown() is MainMenuFragment }

        // As the launch button of an assignment item opens its page.
        ICoreFeatureComponent.instance.rootNavigatorProvider.open(ContentInfoScreen(ContentItemType.HOMEWORK, 43, null, -1, null, false, false))
        waitFor("the assignment") { shown() is AssignmentInfoFragment && "Evacuation plan" in visibleTexts(shown()?.view) }
        // No attempts yet, so the page shows the empty-list placeholder.
        assertEquals(true, activity.getString(R.string.infoview_attempts_list_empty_placeholder) in visibleTexts(shown()?.view))
        // The launch button on an assignment's page opens the attempt editor.
        shown()!!.requireView().requireViewById<View>(ContentUiR.id.btnLaunch).performClick()
        waitFor("the editor") { shown() is AttemptEditorFragment }

        val editor = shown()!!.requireView()
        editor.requireViewById<EditText>(R.id.comment).setText("The plan and the exits")
        editor.requireViewById<View>(R.id.attachButtonsCard).requireViewById<View>(PickerR.id.mediaTypeImageButton).performClick()
        // The camera's tile, then the pictures.
        waitFor("the pictures") { editor.findViewById<RecyclerView?>(PickerR.id.mediaFilesRecyclerView)?.adapter?.itemCount == 3 }
        // findViewById returns null on a tile without an imageContent view, and the safe call then
        // skips the click.
        device.tiles(editor.requireViewById(PickerR.id.mediaFilesRecyclerView)).forEach { it.findViewById<View?>(PickerR.id.imageContent)?.performClick() }
        // Confirms the pick. The editor then lists the two files as attachment rows.
        editor.requireViewById<View>(PickerR.id.addButton).performClick()
        waitFor("the picked files") { editor.requireViewById<RecyclerView>(R.id.attachmentItems).adapter?.itemCount == 2 }
        // Sends through the toolbar's send action, as a tap on it would.
        editor.requireViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_send_attempt, 0)

        // The editor closes back to the assignment page, which then lists the first attempt.
        waitFor("the attempt listed") { shown() is AssignmentInfoFragment && "Attempt 1" in visibleTexts(shown()?.view) }
        val sent = learning.assignments.attempts().single()
        assertEquals("The plan and the exits", sent.text)
        // Each attachment id the server kept is mapped to its uploaded bytes and compared, as a
        // set, with the picked files' bytes, so the order does not matter.
        assertEquals(setOf(plan.readBytes().toList(), exits.readBytes().toList()), sent.attachmentIds.map { learning.assignments.uploadedFile(it)!!.toList() }.toSet())
        controller.pause()
    }

    /**
     * Runs the main looper and its clock (the picker opens and closes after short delays) until
     * [done]; the bound is generous, as the x86-64 Java this runs on from an Arm machine is emulated.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 600_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // Advances the clock by 50 ms while running the tasks that fall due, so delayed posts
            // fire. The sleep leaves time for work on other threads, such as the server's.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
