package com.torleno.islearn.feature_comments_impl.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.core_ui_kit.databinding.FragmentCommentaryListTemplateBinding
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_comments_impl.R
import com.torleno.islearn.feature_comments_impl.databinding.FragmentRootCommentsBinding
import com.torleno.islearn.feature_comments_impl.di.ICommentsComponent
import com.torleno.islearn.feature_comments_impl.di.ICommentsDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.time.Duration

/** The comments screen shows a content item's comments from the learning-server stand-in, and its picker gives and takes back a reaction. */
@RunWith(RobolectricTestRunner::class)
class RootCommentsFragmentTest {

    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "token-bob"))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun commentsShowAndAReactionIsGivenThenTakenBack() {
        val comment = server.comments.addComment("news-7", "u-bob", "Welcome aboard")
        server.comments.addComment("news-8", "u-bob", "Elsewhere")
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false)).copy(uid = UserUid("u-ann"))
        ICommentsComponent.init(object : ICommentsDependencies {
            override val requestWrapper = RequestWrapper(
                object : INetworkStateProvider { override fun isOffline() = false },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val textViewInternalLinkHandler = object : ITextViewInternalLinkHandler {
                override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
            }
            override val insetsProvider = object : IInsetsProvider {}
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RootCommentsFragment.newInstance("news-7")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = FragmentRootCommentsBinding.bind(fragment.requireView())
        val list = FragmentCommentaryListTemplateBinding.bind(fragment.childFragmentManager.fragments.single().requireView())

        awaitUntil { list.recyclerView.childCount == 1 }
        val item = list.recyclerView.getChildAt(0)
        assertEquals("Welcome aboard", item.findViewById<TextView>(R.id.commentary)!!.text.toString())
        assertEquals("bob", item.findViewById<TextView>(R.id.userName)!!.text.toString())

        // A long press opens the picker; a reaction picked there is the server's and closes it.
        item.findViewById<View>(R.id.commentBackground)!!.performLongClick()
        awaitUntil { root.reactionsPicker.root.visibility == View.VISIBLE && root.reactionsPicker.recyclerView.childCount == 5 }
        root.reactionsPicker.recyclerView.getChildAt(0).findViewById<View>(R.id.emojiClickableArea)!!.performClick()
        awaitUntil { comment.reactions == mapOf("u-ann" to "heart") && root.reactionsPicker.root.visibility == View.GONE }

        // Opened again, the picker counts the reaction and marks it as the user's; picking it again takes it back.
        awaitUntil { list.recyclerView.getChildAt(0)?.findViewById<View>(R.id.likeAction)?.isSelected == true }
        list.recyclerView.getChildAt(0).findViewById<View>(R.id.commentBackground)!!.performLongClick()
        awaitUntil { root.reactionsPicker.recyclerView.childCount == 5 }
        val heart = root.reactionsPicker.recyclerView.getChildAt(0)
        assertEquals("1", heart.findViewById<TextView>(R.id.reactionsCount)!!.text.toString())
        heart.findViewById<View>(R.id.emojiClickableArea)!!.performClick()
        awaitUntil { comment.reactions.isEmpty() }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
