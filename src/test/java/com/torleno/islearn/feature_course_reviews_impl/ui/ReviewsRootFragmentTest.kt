/*
 * Drives the reviews screen that the app embeds, using the real fragment, its DI component and a
 * local LearningServer. It clicks and long-presses views the way a learner would, then checks both
 * the screen and the reviews the server holds. open() registers dependencies for ann, creates the
 * fragment through ReviewsListComponentProvider and attaches it to a Robolectric activity.
 * waitUntil hands waitOnMainLooper the condition together with a function that returns the
 * fragment's visible texts. The first test takes one review through rating, sending, editing and
 * deleting. The second seeds bob's review through the use case, then checks that ann gets no menu
 * on it and that a refused send is reported while the editor keeps the text.
 */
package com.torleno.islearn.feature_course_reviews_impl.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.core_ui_kit.view.MessageInputView
import com.torleno.islearn.core_ui_kit.view.SimpleRatingBar
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_comments_impl.R as CommentsR
import com.torleno.islearn.feature_course_reviews_impl.R
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewsGateway
import com.torleno.islearn.feature_course_reviews_impl.databinding.FragmentReviewsRootBinding
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsComponent
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsDependencies
import com.torleno.islearn.feature_course_reviews_impl.di.ReviewsListComponentProvider
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.SendReviewUseCase
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.waitOnMainLooper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.learning.LearningServer

/**
 * The reviews the app embeds (its reviews list provider's fragment) against the learning-server
 * stand-in: the learner rates, writes, edits and deletes their review; what the server refuses is
 * said and the editor stays.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsRootFragmentTest {

    /**
     * The server is started when the instance is built; JUnit builds a new instance for each test,
     * so each test starts with no reviews.
     */
    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "token-bob"))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The uid and token follow the login, u-ann and token-ann, matching the accounts added in
     * init.
     */
    private fun provider(login: String): IUserProvider {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-$login", "r", 0, false))
            .copy(uid = UserUid("u-$login"), login = login)
        return testUserProvider { user }
    }

    private fun requestWrapper(provider: IUserProvider) = RequestWrapper(
        object : INetworkStateProvider { override fun isOffline() = false },
        object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        },
        provider,
    )

    /** Opens the course's reviews as ann, as the info screens embed them. */
    private fun open(): Fragment {
        val ann = provider("ann")
        // The component is initialised before createReviewsListFragment runs below, so the
        // fragment acts as ann against this server.
        ICourseReviewsComponent.init(object : ICourseReviewsDependencies {
            override val requestWrapper = requestWrapper(ann)
            override val userProvider = ann
            // The empty-list image toggle is off and internal links do nothing, since neither is
            // under test.
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val textViewInternalLinkHandler = object : ITextViewInternalLinkHandler {
                override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
            }
            override fun provideApplicationContext() = RuntimeEnvironment.getApplication()
            override fun provideThreeTenDateProvider() = SimpleThreeTenCurrentDateProvider()
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ReviewsListComponentProvider().createReviewsListFragment(COURSE)
        // commitNow attaches the fragment synchronously, so its view exists when the caller binds
        // it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.waitUntil(condition: () -> Boolean) = waitOnMainLooper({ visibleTexts(view) }, condition)

    private fun Fragment.list() = requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

    /**
     * The editor is present only while a review is being written, so the waits below tell open
     * from closed by null versus non-null.
     */
    private fun Fragment.editor(): View? = requireView().findViewById(R.id.textReview)

    /**
     * The text is set first, then the toolbar's send action runs through its menu item as a tap
     * would.
     */
    private fun Fragment.send(text: String) {
        requireView().requireViewById<EditText>(R.id.textReview).setText(text)
        requireView().requireViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_send, 0)
    }

    /**
     * row is a position among the RecyclerView's attached children, which equals the list position
     * only while all rows fit on screen.
     */
    private fun Fragment.longPress(row: Int) =
        list().getChildAt(row).requireViewById<View>(CommentsR.id.commentBackground).performLongClick()

    @Test
    fun aReviewIsRatedWrittenEditedAndDeleted() {
        val fragment = open()
        val root = FragmentReviewsRootBinding.bind(fragment.requireView())
        // The input layout shows only when the learner may write a review, and it must be visible
        // before it can be clicked.
        fragment.waitUntil { fragment.requireView().requireViewById<View>(R.id.messageInputLayout).isShown }

        // The input opens the rating; four stars open the editor with them, and the review is sent.
        fragment.requireView().requireViewById<MessageInputView>(R.id.messageInputView).getChildAt(0).performClick()
        // Tapping the input opens the rating dialog first, not the editor.
        assertEquals(View.VISIBLE, root.rateCourseDialog.root.visibility)
        root.rateCourseDialog.star4.performClick()
        fragment.waitUntil { fragment.editor() != null }
        // The editor's rating bar carries over the four stars chosen in the dialog.
        assertEquals(4, fragment.requireView().requireViewById<SimpleRatingBar>(R.id.ratingBar).rating)
        fragment.send("Clear and short")
        // The wait needs both the editor closed and the new row listed before checking the server
        // and the row.
        fragment.waitUntil { fragment.editor() == null && fragment.list().childCount == 1 }
        assertEquals(listOf(4 to "Clear and short"), server.reviews.reviews(COURSE).map { it.rating to it.text })
        val row = fragment.list().getChildAt(0)
        assertEquals("Clear and short", row.requireViewById<TextView>(CommentsR.id.commentary).text.toString())
        // The row fills in its elapsed-time text from the date provider.
        assertTrue(row.requireViewById<TextView>(CommentsR.id.passedTime).text.isNotEmpty())
        // Once ann has a review, the input that would start another is hidden.
        assertTrue(!fragment.requireView().requireViewById<View>(R.id.messageInputLayout).isShown)

        // The own review's menu edits it: the editor holds it, the server takes the change.
        fragment.longPress(0)
        // A long press on her own review opens the menu bottom sheet.
        assertEquals(View.VISIBLE, root.menuBottomSheet.visibility)
        root.menu.editButton.performClick()
        fragment.waitUntil { fragment.editor() != null }
        // The editor opens prefilled with the current text.
        assertEquals("Clear and short", fragment.requireView().requireViewById<EditText>(R.id.textReview).text.toString())
        fragment.send("Clear, short, useful")
        // This waits on the server's stored text, because the list may not have redrawn yet.
        fragment.waitUntil { fragment.editor() == null && server.reviews.reviews(COURSE).single().text == "Clear, short, useful" }

        // ...and deletes it, after which the learner may write one again.
        fragment.waitUntil { fragment.list().childCount == 1 }
        fragment.longPress(0)
        root.menu.deleteButton.performClick()
        // The input reappearing shows that ann may write a review again.
        fragment.waitUntil { fragment.requireView().requireViewById<View>(R.id.messageInputLayout).isShown }
        assertEquals(emptyList<Any>(), server.reviews.reviews(COURSE))
    }

    /** Another's review has no menu; a review the server refuses (reviews turned off meanwhile) is said, and the editor keeps it. */
    @Test
    fun othersReviewsHaveNoMenuAndARefusedReviewStaysInTheEditor() {
        // bob's review is posted directly through the use case before the screen opens, so the
        // list starts with one review that is not ann's.
        runBlocking { SendReviewUseCase(ReviewsGateway(requestWrapper(provider("bob"))))(COURSE, 2, "Too long") }
        val fragment = open()
        val root = FragmentReviewsRootBinding.bind(fragment.requireView())
        fragment.waitUntil { fragment.list().childCount == 1 }
        fragment.longPress(0)
        // A long press on someone else's review leaves the menu hidden.
        assertEquals(View.GONE, root.menuBottomSheet.visibility)

        fragment.requireView().requireViewById<MessageInputView>(R.id.messageInputView).getChildAt(0).performClick()
        root.rateCourseDialog.star5.performClick()
        fragment.waitUntil { fragment.editor() != null }
        // Reviews are turned off only after the editor is open, so the screen allowed writing and
        // only the send itself is refused.
        server.reviews.setReviewsEnabled(COURSE, false)
        fragment.send("Great")
        // The refusal is reported as a toast, so the test waits for one.
        fragment.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Server error. Please try again later", ShadowToast.getTextOfLatestToast())
        assertEquals("Great", fragment.requireView().requireViewById<EditText>(R.id.textReview).text.toString())
        // The server still holds only bob's review.
        assertEquals(listOf("u-bob"), server.reviews.reviews(COURSE).map { it.uid })
    }

    private companion object {
        const val COURSE = 42L
    }
}
