/*
 * Runs review posting, reading, editing and deleting through the real use cases and
 * ReviewsGateway, with two learners sharing one LearningServer. Each Learner builds its own user,
 * provider and gateway, but both refresh into the same ReviewsStorage and
 * CourseRatingStateStorage. A refresh therefore stores every review of the course together with
 * the refreshing learner's own rating state, and reviews() and rating() read those back. Send,
 * edit and delete take only the gateway, so they never touch the storages. Only a refresh changes
 * what the assertions read, which is why each change is followed by one.
 */
package com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_course_reviews_impl.data.CourseRatingStateStorage
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewsGateway
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewsStorage
import com.torleno.islearn.feature_course_reviews_impl.presentation.ReviewEditViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubserver.learning.LearningServer

/** A course's reviews and the learner's own rating through the real use cases and gateway against the learning-server stand-in. */
class CourseReviewsTest {

    /**
     * start() returns the server, so it can be started inline as the field is created.
     */
    private val server = LearningServer().start()
    /**
     * Each learner's network provider reads this at request time; the second test turns it on
     * around one refresh only.
     */
    private var offline = false
    /**
     * A single instance of each storage is shared by all learners, so whichever learner refreshes
     * last decides what is stored.
     */
    private val storage = ReviewsStorage()
    private val ratings = CourseRatingStateStorage()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "token-bob"))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The class is inner so its members can reach server, offline and the shared storages.
     */
    private inner class Learner(login: String) {
        // The token and uid follow the login, token-ann and u-ann, to match the accounts added in
        // init.
        private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-$login", "r", 0, false))
            .copy(uid = UserUid("u-$login"), login = login)
        private val provider = testUserProvider { user }
        private val gateway = ReviewsGateway(
            RequestWrapper(
                object : INetworkStateProvider { override fun isOffline() = offline },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                provider,
            )
        )
        val refresh = RefreshCourseReviewsUseCase(gateway, storage, provider, ratings)
        val send = SendReviewUseCase(gateway)
        val edit = EditReviewUseCase(gateway)
        val delete = DeleteReviewUseCase(gateway)
    }

    /**
     * This gives (uid, rating) pairs in stored order, and the !! fails the test if nothing is
     * stored for COURSE.
     */
    private fun reviews() = runBlocking { storage.observe(COURSE).first()!!.reviews.map { it.userUid.value to it.rating } }
    private fun rating() = runBlocking { ratings.observe(COURSE).first()!! }

    @Test
    fun reviewsArePostedReadBackEditedAndDeleted() = runBlocking {
        val ann = Learner("ann")
        val bob = Learner("bob")
        // The returned value matches the course average: 4 after ann's single rating of 4.
        assertEquals(ApiResult.Success(4f), ann.send(COURSE, rating = 4, text = "Clear"))
        // With bob's 2 added, the average is (4 + 2) / 2 = 3.
        assertEquals(ApiResult.Success(3f), bob.send(COURSE, rating = 2, text = "Too long"))

        assertEquals(ApiResult.Success(Unit), ann.refresh(COURSE))
        assertEquals(listOf("u-ann" to 4, "u-bob" to 2), reviews())
        // ann already has a review, so the flag that turns true once it is deleted is false here,
        // and her own rating is 4.
        assertEquals(CourseRatingStateStorage.ReviewsData(COURSE, false, true, 4, null), rating())

        // The review id is assigned on the server, so it is read back from storage after the
        // refresh.
        val annReview = storage.observe(COURSE).first()!!.reviews.first { it.userUid.value == "u-ann" }
        assertEquals(ApiResult.Success(Unit), ann.edit(COURSE, ReviewEditViewState(annReview.id, 5, "Clearer")))
        ann.refresh(COURSE)
        assertEquals(5, rating().userRating)
        assertEquals("Clearer", storage.observe(COURSE).first()!!.reviews.first { it.userUid.value == "u-ann" }.text)

        assertEquals(ApiResult.Success(Unit), ann.delete(COURSE, annReview.id))
        ann.refresh(COURSE)
        assertEquals(listOf("u-bob" to 2), reviews())
        // With the review gone the learner may rate again, and the own rating is not looked up.
        assertEquals(CourseRatingStateStorage.ReviewsData(COURSE, true, true, 0, null), rating())
    }

    @Test
    fun refusalsAndFailuresComeBackAsErrorsAndKeepTheCache() = runBlocking {
        val ann = Learner("ann")
        val bob = Learner("bob")
        ann.send(COURSE, 4, "Clear")
        ann.refresh(COURSE)
        val review = storage.observe(COURSE).first()!!.reviews.single()
        // Every refusal below comes back as the same Unknown error.
        val unknown = ApiResult.Error(ApiResult.ErrorType.Unknown)

        // A second review by the same learner is refused.
        assertEquals(unknown, ann.send(COURSE, 5, "Again"))
        // A rating of 0 is refused.
        assertEquals(unknown, bob.send(COURSE, 0, "No stars"))
        // bob may neither delete nor edit ann's review.
        assertEquals(unknown, bob.delete(COURSE, review.id))
        assertEquals(unknown, bob.edit(COURSE, ReviewEditViewState(review.id, 1, "Not mine")))
        assertEquals(listOf("u-ann" to 4), reviews())

        // A failed refresh writes neither storage.
        bob.send(COURSE, 2, "Too long")
        // bob's review now exists on the server, but his offline refresh fails, so the storages
        // still hold only ann's review and her rating of 4.
        offline = true
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), bob.refresh(COURSE))
        assertEquals(listOf("u-ann" to 4), reviews())
        assertEquals(4, rating().userRating)
        // The flag is reset so the rest of the test reaches the server again.
        offline = false

        // With reviews turned off for course 43, a send is refused and a refresh stores an empty
        // list and rating data with both flags false.
        server.reviews.setReviewsEnabled(OTHER_COURSE, false)
        assertEquals(unknown, ann.send(OTHER_COURSE, 5, "Off"))
        ann.refresh(OTHER_COURSE)
        assertNull(storage.observe(OTHER_COURSE).first()!!.reviews.firstOrNull())
        assertEquals(
            CourseRatingStateStorage.ReviewsData(OTHER_COURSE, false, false, 0, null),
            ratings.observe(OTHER_COURSE).first()
        )
    }

    private companion object {
        const val COURSE = 42L
        const val OTHER_COURSE = 43L
    }
}
