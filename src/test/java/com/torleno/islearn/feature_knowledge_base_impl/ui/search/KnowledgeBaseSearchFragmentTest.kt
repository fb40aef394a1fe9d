package com.torleno.islearn.feature_knowledge_base_impl.ui.search

import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_knowledge_base_impl.ui.KnowledgeBaseScreens
import com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseSearchFragmentTest {

    private val server = LearningServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSearchTabFollowsTheQueryShowsWhereFindsLieAndOpensAFoundFolder() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        val kb = server.knowledgeBase
        kb.addSpace("hr", "HR")
        kb.addFolder("policies", "hr-root", "Policies")
        kb.addFolder("leave", "policies", "Leave")
        kb.addMaterial("portal", "leave", "Leave portal", type = "link", url = "https://portal.test")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = KnowledgeBaseScreens(activity, server)
        screens.open(object : Screen {
            override val fragmentFactory = { KnowledgeBaseSearchFragmentProvider().create() }
        })

        // With no query the tab shows what was viewed lately: nothing yet.
        screens.waitUntil { screens.texts().contains("Recently viewed") }

        screens.synchronizer.setQuery("  leave ")
        screens.waitUntil { screens.viewWithText("Leave portal") != null }
        assertEquals(
            listOf("Folders", "Leave", "HR / Policies", "Materials", "Leave portal", "HR / Policies / Leave"),
            screens.texts().filter { it != "Link" && !it.startsWith("Link") },
        )

        screens.synchronizer.setQuery("budget")
        screens.waitUntil { screens.texts().contains("Nothing found") }

        screens.synchronizer.setQuery("leave")
        screens.waitUntil { screens.viewWithText("Leave") != null }
        screens.viewWithText("Leave")!!.let { (it.parent as android.view.View).performClick() }
        screens.waitUntil { screens.shownFragment is BaseFolderFragment && screens.viewWithText("Leave portal") != null }
        assertTrue(screens.texts().first() == "Leave")
    }
}
