package com.torleno.islearn.feature_course_reviews_impl.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewsGateway
import com.torleno.islearn.feature_course_reviews_impl.databinding.FragmentReviewsCommentsRootBinding
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsComponent
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsDependencies
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.SendReviewUseCase
import com.torleno.islearn.feature_comments_impl.R as CommentsR
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.time.Duration

/** The reviews screen, through its component and view model, shows a course's reviews from the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReviewsCommentsFragmentTest {

    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "token-bob"))
    }

    @After
    fun tearDown() = server.stop()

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

    @Test
    fun theCoursesReviewsShowAndTheLearnerWhoReviewedMayNotWriteAgain() {
        runBlocking { SendReviewUseCase(ReviewsGateway(requestWrapper(provider("bob"))))(COURSE, 2, "Too long") }
        val ann = provider("ann")
        ICourseReviewsComponent.init(object : ICourseReviewsDependencies {
            override val requestWrapper = requestWrapper(ann)
            override val userProvider = ann
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val textViewInternalLinkHandler = object : ITextViewInternalLinkHandler {
                override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ReviewsCommentsFragment.newInstance(COURSE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragmentReviewsCommentsRootBinding.bind(fragment.requireView())

        awaitUntil { binding.recyclerView.childCount == 1 }
        val item = binding.recyclerView.getChildAt(0)
        assertEquals("Too long", item.findViewById<TextView>(CommentsR.id.commentary)!!.text.toString())
        assertEquals(View.GONE, binding.emptyScreen.visibility)
        assertEquals(View.VISIBLE, binding.messageInputLayout.visibility)

        // Once ann has reviewed, the screen opened again lists her review too and hides the input.
        runBlocking { SendReviewUseCase(ReviewsGateway(requestWrapper(ann)))(COURSE, 5, "Clear") }
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        val reopened = ReviewsCommentsFragment.newInstance(COURSE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, reopened).commitNow()
        val again = FragmentReviewsCommentsRootBinding.bind(reopened.requireView())
        awaitUntil { again.recyclerView.childCount == 2 && again.messageInputLayout.visibility == View.GONE }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private companion object {
        const val COURSE = 42L
    }
}
