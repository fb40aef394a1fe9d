/*
 * Hosts RootCommentsFragment in a Robolectric activity, wired through ICommentsComponent to a
 * local LearningServer with two accounts and to AppScreens' navigators. open builds the
 * dependencies with ann's request wrapper, adds the fragment synchronously, then starts recording
 * the navigation commands that reach the root. Helpers find the pager's visible list, its rows and
 * their action icons, type into the bottom sheet's input and pick entries from the latest
 * AlertDialog menu. Tests seed comments on the server and act through views and the back
 * dispatcher. They then compare the list's texts, the server's stored comments and reactions, and
 * the recorded commands.
 */
package com.torleno.islearn.feature_comments_impl.ui

import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.databinding.FragmentCommentsRootBinding
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_comments_impl.R
import com.torleno.islearn.feature_comments_impl.data.CommentsGateway
import com.torleno.islearn.feature_comments_impl.databinding.FragmentRootCommentsBinding
import com.torleno.islearn.feature_comments_impl.di.ICommentsComponent
import com.torleno.islearn.feature_comments_impl.di.ICommentsDependencies
import com.torleno.islearn.feature_public_profile_impl.navigation.PublicProfileScreen
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.recordCommands
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.waitOnMainLooper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.learning.LearningServer

/**
 * The comments screen against the learning-server stand-in, with the app's navigators: comments
 * and replies written there reach the stand-in and show, reactions are given and taken back, the
 * menu edits and deletes one's own comment and opens another's author, and Back steps out.
 */
@RunWith(RobolectricTestRunner::class)
class RootCommentsFragmentTest {

    /**
     * Started per test instance, stopped in tearDown.
     */
    private val server = LearningServer().start()

    /**
     * Ann is the one signed in on screen; bob writes the comments she reacts to and answers.
     */
    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "token-bob"))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Set by open, so it is only read after a screen has been opened.
     */
    private lateinit var commands: List<Any>

    /**
     * Signs requests as token-<login> and gives the user uid u-<login>, matching the accounts
     * registered in init; "bob" yields token-bob and u-bob.
     */
    private fun requestWrapper(login: String) = RequestWrapper(
        object : INetworkStateProvider { override fun isOffline() = false },
        object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        },
        testUserProvider { testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-$login", "r", 0, false)).copy(uid = UserUid("u-$login")) },
    )

    /**
     * commitNow adds the fragment at once, so its view exists when open returns; recording starts
     * only afterwards, so setup navigation is not in commands.
     */
    private fun open(contentId: String): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = AppScreens(activity)
        // Each open initialises the component again, with dependencies over this activity's
        // screens.
        ICommentsComponent.init(object : ICommentsDependencies {
            override val requestWrapper = requestWrapper("ann")
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val textViewInternalLinkHandler = object : ITextViewInternalLinkHandler {
                override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
            }
            override val insetsProvider = object : IInsetsProvider {}
            override val navigator = screens.navigator
            override val baseBackNavigator = screens.navigator
            override fun provideApplicationContext() = RuntimeEnvironment.getApplication()
            override fun provideThreeTenDateProvider() = SimpleThreeTenCurrentDateProvider()
        })
        val fragment = RootCommentsFragment.newInstance(contentId)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        commands = screens.root.recordCommands()
        return fragment
    }

    /**
     * Waits on the main looper until condition holds, also handing the fragment's visible texts to
     * waitOnMainLooper.
     */
    private fun Fragment.waitUntil(condition: () -> Boolean) = waitOnMainLooper({ visibleTexts(view) }, condition)

    /** The pager's shown list: the comments, or the open comment's replies. */
    private fun Fragment.list(): RecyclerView = childFragmentManager.fragments.first { it.isVisible }.requireView().requireViewById(R.id.recyclerView)

    /**
     * Reads the commentary text of each row attached to the RecyclerView, in display order.
     */
    private fun Fragment.texts() = list().let { list -> (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.commentary).text.toString() } }

    /**
     * The bottom sheet container's first child is bound as the comments input sheet.
     */
    private fun Fragment.sheet() = FragmentCommentsRootBinding.bind(FragmentRootCommentsBinding.bind(requireView()).bottomSheetContainer.getChildAt(0))

    private fun Fragment.write(text: String) {
        val input = sheet().messageInputView
        // Sets the text, then clicks the input's child at index 1 to send it.
        input.text = text
        (input.getChildAt(1)).performClick()
    }

    /**
     * An index among attached rows, not an adapter position.
     */
    private fun Fragment.row(index: Int): View = list().getChildAt(index)

    /**
     * Always looks in the first row.
     */
    private fun Fragment.actionIcon(action: Int): ImageView = row(0).requireViewById<View>(action).requireViewById(R.id.icon)

    /**
     * Finds the entry whose text equals title in the latest dialog's list and clicks it as a user
     * would.
     */
    private fun pickInMenu(title: String) {
        val entries = shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).view as ListView
        val index = (0 until entries.adapter.count).first { entries.adapter.getItem(it).toString() == title }
        entries.performItemClick(entries.adapter.getView(index, null, entries), index, index.toLong())
    }

    @Test
    fun aCommentAndAReplyAreWrittenAndShow() {
        // Bob's comment comes first, so ann's comment follows it.
        server.comments.addComment("news-7", "u-bob", "Welcome aboard")
        val fragment = open("news-7")
        fragment.waitUntil { fragment.texts() == listOf("Welcome aboard") }
        // A positive width shows the text was laid out, not only present.
        assertTrue(visibleViewWithText(fragment.list(), "Welcome aboard")!!.width > 0)
        for (icon in listOf(R.id.likeAction, R.id.replyAction).map { fragment.actionIcon(it) }) {
            assertTrue("no image with room: ${icon.drawable} ${icon.width}x${icon.height}", icon.drawable != null && icon.width > 0 && icon.height > 0)
        }

        fragment.write("Thanks!")
        fragment.waitUntil { fragment.texts() == listOf("Welcome aboard", "Thanks!") }
        // Posted with ann's wrapper, so the server records her uid.
        assertEquals("u-ann", server.comments.comments("news-7").last().authorUid)
        // Sending clears the input.
        assertEquals("", fragment.sheet().messageInputView.text)

        // The reply action answers bob's comment: the reply is his comment's, and shows among its replies.
        fragment.row(0).requireViewById<View>(R.id.replyAction).performClick()
        // Replying to bob names him in the sheet's subtitle and prefills his name in the input.
        assertEquals("bob", fragment.sheet().toolbar.subtitle)
        assertEquals("bob, ", fragment.sheet().messageInputView.text)
        fragment.write("bob, see you at ten")
        // The wait ends when bob's row shows its replies button after the reply is posted.
        fragment.waitUntil { fragment.row(0)?.findViewById<View>(R.id.openRepliesButton)?.isShown == true }
        val reply = server.comments.comments("news-7").last()
        // The server stored the reply under the first comment, bob's.
        assertEquals(server.comments.comments("news-7").first().id, reply.parentId)
        fragment.row(0).requireViewById<View>(R.id.openRepliesButton).performClick()
        // Opening the replies shows only that thread.
        fragment.waitUntil { fragment.texts() == listOf("bob, see you at ten") }

        // Back leaves the replies, then the screen.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        fragment.waitUntil { fragment.texts() == listOf("Welcome aboard", "Thanks!") }
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        // The first Back closed the replies inside the screen; only the second reached the root,
        // as a Back command.
        assertEquals(listOf<Any>(Command.Back), commands)
    }

    /** Replies opened while another comment's replies still load stay open, with their own. */
    @Test
    fun repliesOpenedWhileAnotherThreadLoadsStayOpen() {
        // Two top comments with one reply each, so both rows offer a replies button.
        val first = server.comments.addComment("news-7", "u-bob", "Welcome aboard")
        val second = server.comments.addComment("news-7", "u-bob", "Lunch at one")
        server.comments.addComment("news-7", "u-bob", "Thanks", parentId = first.id)
        server.comments.addComment("news-7", "u-bob", "Where?", parentId = second.id)
        val fragment = open("news-7")
        fragment.waitUntil { fragment.row(1)?.findViewById<View>(R.id.openRepliesButton)?.isShown == true }

        // Both buttons are taken before any click changes the list.
        val (firstReplies, secondReplies) = (0..1).map { fragment.row(it).requireViewById<View>(R.id.openRepliesButton) }
        firstReplies.performClick()
        // Back leaves the first thread at once, possibly before its replies arrive, and then the
        // second is opened.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        secondReplies.performClick()
        // Both replies requests must reach the server before the test checks which thread is
        // shown.
        fragment.waitUntil { server.requestLog.count { it.endsWith("/replies") } == 2 }
        // Both threads' answers are back: the first one's, stale, leaves the second open.
        Thread.sleep(300)
        // Only the second thread's reply is shown.
        fragment.waitUntil { fragment.texts() == listOf("Where?") }
    }

    /** A long press opens the comment's menu: one's own is edited and deleted, another's author opened. */
    @Test
    fun theMenuEditsAndDeletesOnesOwnCommentAndOpensAnothersAuthor() {
        server.comments.addComment("news-7", "u-bob", "Welcome aboard")
        server.comments.addComment("news-7", "u-ann", "Thanks")
        val fragment = open("news-7")
        // Two rows: bob's first, ann's own second.
        fragment.waitUntil { fragment.list().childCount == 2 }

        // A long press on ann's row opens the menu with Edit and Delete.
        fragment.row(1).requireViewById<View>(R.id.commentBackground).performLongClick()
        fragment.waitUntil { ShadowAlertDialog.getLatestDialog() != null }
        pickInMenu("Edit")
        // Edit copies the comment's text into the input.
        fragment.waitUntil { fragment.sheet().messageInputView.text == "Thanks" }
        fragment.write("Thanks a lot")
        fragment.waitUntil { fragment.texts() == listOf("Welcome aboard", "Thanks a lot") }
        // Still two comments: the edit changed the existing one.
        assertEquals(2, server.comments.comments("news-7").size)

        fragment.row(1).requireViewById<View>(R.id.commentBackground).performLongClick()
        // isShowing keeps an earlier, dismissed dialog from passing as the latest.
        fragment.waitUntil { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        pickInMenu("Delete")
        fragment.waitUntil { fragment.texts() == listOf("Welcome aboard") }

        // On bob's comment the menu offers his profile instead.
        fragment.row(0).requireViewById<View>(R.id.commentBackground).performLongClick()
        fragment.waitUntil { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        pickInMenu("Show profile")
        // The only command recorded is the profile screen for bob's uid.
        assertEquals(listOf(PublicProfileScreen("u-bob", false)), commands)
    }

    /** The like action's picker gives a reaction and takes it back; a reply to a comment deleted meanwhile is refused and said. */
    @Test
    fun reactionsAndARefusedReply() {
        // The returned server object is read directly below to watch its reactions change.
        val comment = server.comments.addComment("news-7", "u-bob", "Welcome aboard")
        val fragment = open("news-7")
        val root = FragmentRootCommentsBinding.bind(fragment.requireView())
        fragment.waitUntil { fragment.list().childCount == 1 }
        // The like icon's current drawable is a GradientDrawable; its colour shows whether ann has
        // reacted.
        fun likeColour() = (fragment.actionIcon(R.id.likeAction).drawable.current as GradientDrawable).color!!.defaultColor
        val unliked = likeColour()

        fragment.row(0).requireViewById<View>(R.id.likeAction).performClick()
        // The picker is open with its five reactions laid out.
        fragment.waitUntil { root.reactionsPicker.root.visibility == View.VISIBLE && root.reactionsPicker.recyclerView.childCount == 5 }
        root.reactionsPicker.recyclerView.getChildAt(0).findViewById<View>(R.id.emojiClickableArea)!!.performClick()
        // The first entry gives ann's reaction as heart on the server, and the picker closes.
        fragment.waitUntil { comment.reactions == mapOf("u-ann" to "heart") && root.reactionsPicker.root.visibility == View.GONE }
        fragment.waitUntil { fragment.row(0)?.findViewById<View>(R.id.likeAction)?.isSelected == true }
        // The icon's colour now differs from its colour before the reaction.
        assertNotEquals(unliked, likeColour())
        fragment.row(0).requireViewById<View>(R.id.likeAction).performClick()
        fragment.waitUntil { root.reactionsPicker.recyclerView.childCount == 5 }
        val heart = root.reactionsPicker.recyclerView.getChildAt(0)
        // The heart's count shows ann's one reaction; clicking it again removes it.
        assertEquals("1", heart.findViewById<TextView>(R.id.reactionsCount)!!.text.toString())
        heart.findViewById<View>(R.id.emojiClickableArea)!!.performClick()
        fragment.waitUntil { comment.reactions.isEmpty() }

        // Opens a reply to bob's comment; bob then deletes that comment through his own gateway
        // before ann sends.
        fragment.row(0).requireViewById<View>(R.id.replyAction).performClick()
        runBlocking { CommentsGateway(requestWrapper("bob")).deleteComment("news-7", comment.id) }
        fragment.write("bob, welcome")
        fragment.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The refusal is reported as a toast.
        assertEquals("Server error. Please try again later", ShadowToast.getTextOfLatestToast())
        // The unsent reply stays in the input.
        assertEquals("bob, welcome", fragment.sheet().messageInputView.text)
    }
}
