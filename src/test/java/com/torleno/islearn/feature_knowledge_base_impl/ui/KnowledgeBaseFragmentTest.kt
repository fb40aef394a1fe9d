package com.torleno.islearn.feature_knowledge_base_impl.ui

import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseScreen
import com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.info.MaterialInfoFragment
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

    @Test
    fun startPageShowsTheSpacesASpaceOpensAsItsFolderAndAMaterialAtItsDetails() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        val kb = server.knowledgeBase
        kb.addSpace("hr", "HR", "People matters")
        kb.addFolder("policies", "hr-root", "Policies")
        kb.addMaterial("intro", "hr-root", "Intro", type = "article", url = "https://kb.test/intro")
        kb.addSpace("it", "IT")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = KnowledgeBaseScreens(activity, server)

        screens.open(KnowledgeBaseScreen(isFromMoreTab = false))
        screens.waitUntil { screens.viewWithText("IT") != null }
        val start = screens.texts()
        assertTrue(start.toString(), start.containsAll(listOf("Spaces", "2", "HR", "IT", "Recently viewed")))

        screens.viewWithText("HR")!!.let { (it.parent as android.view.View).performClick() }
        // The folder shows its space's description once the cached space is read.
        screens.waitUntil { screens.shownFragment is BaseFolderFragment && screens.viewWithText("People matters") != null }
        val folder = screens.texts()
        assertEquals("HR", folder.first())
        assertTrue(folder.toString(), folder.containsAll(listOf("Policies", "Intro")))
        // Subfolders come before materials.
        assertTrue(folder.indexOf("Policies") < folder.indexOf("Intro"))

        // A material opens at its details, with what can be done with it.
        screens.viewWithText("Intro")!!.let { (it.parent as android.view.View).performClick() }
        screens.waitUntil { screens.shownFragment is MaterialInfoFragment && screens.viewWithText("Intro") != null }
        val details = screens.texts()
        assertTrue(details.toString(), details.containsAll(listOf("Intro", "Open", "Add to bookmarks", "Share link")))
        assertTrue(details.toString(), details.none { it == "Download" })
    }
}
