/*
 * Runs the knowledge base through the app's own screens: signing in against LearningServer,
 * opening the section from More, tapping a space and then a material. AppScreens wraps a
 * Robolectric FragmentActivity. Each wait covers both the fragment and a text that only appears
 * once loaded content is shown, because the content arrives after the screen. Each step then
 * checks the visible texts of the screen it reached.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui

import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.info.MaterialInfoFragment
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.SignedIn
import com.torleno.islearn.navigation.addSecretAccount
import com.torleno.islearn.navigation.openFromMore
import com.torleno.islearn.navigation.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseFragmentTest {

    private val server = LearningServer()

    @After
    fun tearDown() = server.stop()

    /**
     * An account whose knowledge base is at its latest version opens it from More's row, through
     * the app's own component and gateways: the start page shows the stand-in's spaces. The
     * component caches them in ObjectBox: this runs where its native library loads (x86-64 Linux);
     * elsewhere (Linux on Arm) it says so and passes.
     */
    @Test
    fun startPageShowsTheSpacesASpaceOpensAsItsFolderAndAMaterialAtItsDetails() {
        // An UnsatisfiedLinkError from the native load is a LinkageError, so this catch covers it;
        // the probe runs before the server starts or any data is seeded.
        try {
            AppComponent.get().boxStore
        } catch (e: LinkageError) {
            println("KnowledgeBaseFragmentTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, knowledge base not tested: $e")
            return
        }
        server.start()
        server.addSecretAccount("u-1", "ann", "token-1")
        // Features and knowledge-base versions are set per user id, the same u-1 as the account
        // added above.
        server.accountRoutes.setFeatures("u-1", mapOf("isKnowledgeBaseEnabled" to true))
        server.accountRoutes.setKnowledgeBase("u-1", listOf(1, 2, 3, 4))
        val kb = server.knowledgeBase
        kb.addSpace("hr", "HR", "People matters")
        kb.addFolder("policies", "hr-root", "Policies")
        kb.addMaterial("intro", "hr-root", "Intro", type = "article", url = "https://kb.test/intro")
        kb.addSpace("it", "IT")
        val screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

        // Signs in as ann, then opens the row with this label from More.
        screens.openFromMore(SignedIn(signIn(server, "ann")), "Knowledge base")
        // Waiting for the IT text as well as the fragment makes sure the spaces have loaded, not
        // only that the page is shown.
        screens.waitUntil { screens.shownFragment is KnowledgeBaseFragment && screens.viewWithText("IT") != null }
        val start = screens.texts()
        assertTrue(start.toString(), start.containsAll(listOf("Spaces", "2", "HR", "IT", "Recently viewed")))

        // The click goes to the label's parent view, which the test treats as the clickable row.
        screens.viewWithText("HR")!!.let { (it.parent as android.view.View).performClick() }
        // The folder shows its space's description once the cached space is read.
        screens.waitUntil { screens.shownFragment is BaseFolderFragment && screens.viewWithText("People matters") != null }
        val folder = screens.texts()
        // The space's title is the first text on the folder page.
        assertEquals("HR", folder.first())
        assertTrue(folder.toString(), folder.containsAll(listOf("Policies", "Intro")))
        // Subfolders come before materials.
        assertTrue(folder.indexOf("Policies") < folder.indexOf("Intro"))

        // A material opens at its details, with what can be done with it; the folder's cached row
        // shows first, its share link once the material's info has come.
        screens.viewWithText("Intro")!!.let { (it.parent as android.view.View).performClick() }
        screens.waitUntil { screens.shownFragment is MaterialInfoFragment && screens.viewWithText("Share link") != null }
        val details = screens.texts()
        assertTrue(details.toString(), details.containsAll(listOf("Intro", "Open", "Add to bookmarks", "Share link")))
        // Intro is an article, and its details list no Download entry.
        assertTrue(details.toString(), details.none { it == "Download" })
    }
}
