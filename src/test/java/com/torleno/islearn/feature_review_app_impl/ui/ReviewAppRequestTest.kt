/*
 * Runs the review request from end to end in a Robolectric activity. The test signs in against a
 * local learning server, opens the profile from More, and triggers ReviewAppBottomSheet through
 * the review view model. The sheet is looked up by tag in the profile's child fragment manager
 * each time, because it is created and removed while the test runs. waitUntil keeps running until
 * its condition holds, which lets loading, dismissals and DataStore writes finish between steps.
 */
package com.torleno.islearn.feature_review_app_impl.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.feature_profile_impl.ui.profile.ProfileFragment
import com.torleno.islearn.feature_review_app_impl.R
import com.torleno.islearn.feature_review_app_impl.ReviewAppView
import com.torleno.islearn.feature_review_app_impl.di.ReviewAppDiCompanion
import com.torleno.islearn.feature_review_app_impl.ui.reviewApp.ReviewAppBottomSheet
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.SignedIn
import com.torleno.islearn.navigation.addSecretAccount
import com.torleno.islearn.navigation.openFromMore
import com.torleno.islearn.navigation.signIn
import com.torleno.islearn.testing.visibleTexts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubdevice.AppStoreRating
import stubserver.learning.LearningServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReviewAppRequestTest {

    /**
     * The server is stopped after each test.
     */
    private val server = LearningServer().start()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() = server.stop()

    /**
     * From More, the profile asks for a rating once a top-three place is viewed (the profile's rank
     * stands in for it through the app's view model): two stars ask what went wrong and sending
     * thanks; the answer is kept, so it is not asked again. Shown again, five stars go on to the store.
     */
    @Test
    fun aTopPlaceAsksForARatingUntilTheUserAnswers() {
        // The account must exist on the server before signIn can use it.
        server.addSecretAccount("u-1", "ann", "token-1")
        val screens = AppScreens(activity)
        screens.openFromMore(SignedIn(signIn(server, "ann")), "ann")
        screens.waitUntil { screens.shownFragment is ProfileFragment }
        val profile = screens.shownFragment!!
        // A lambda rather than a value, so each call returns the sheet's current view, or null
        // once the sheet is dismissed.
        val sheet = { profile.childFragmentManager.findFragmentByTag(ReviewAppBottomSheet.TAG)?.view }
        val viewModel = ReviewAppDiCompanion.getReviewAppViewModel()

        // Rank 2 is inside the top three, so the sheet appears.
        viewModel.onRankViewed(2)
        screens.waitUntil { sheet() != null }
        assertTrue(visibleTexts(sheet()).toString(), "Do you like the app?" in visibleTexts(sheet()))
        // A single star followed by apply leads to the review editor instead of the store.
        sheet()!!.requireViewById<View>(R.id.star1).performClick()
        sheet()!!.requireViewById<View>(R.id.apply).performClick()
        screens.waitUntil { sheet()?.findViewById<View>(R.id.reviewEditor) != null }
        sheet()!!.requireViewById<EditText>(R.id.reviewEditor).setText("The lists load slowly")
        // The review is sent through the toolbar's action_send menu item.
        sheet()!!.requireViewById<Toolbar>(R.id.reviewAppToolbar).menu.performIdentifierAction(R.id.action_send, 0)
        screens.waitUntil { sheet() == null && ShadowToast.getTextOfLatestToast() == "Thank you for your review!" }
        // The answered flag is written asynchronously, so the test waits for it before viewing
        // another rank.
        screens.waitUntil { runBlocking { ReviewAppDiCompanion.reviewAppPreferenceStore.getPreferences().isAnswered } }

        // Rank 1 would qualify, but the stored answer blocks the request.
        viewModel.onRankViewed(1)
        // Waiting cannot prove an absence, so the main looper runs for one second in 50 ms steps
        // to give any sheet the chance to appear before the assert.
        val until = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertNull(sheet())

        // The counter is read first so that only this opening is counted.
        val storeOpened = AppStoreRating.opened
        // Showing the sheet directly through ReviewAppView skips the answered check.
        ReviewAppView().show(profile)
        screens.waitUntil { sheet() != null }
        // The star4 view followed by apply closes the sheet and opens the store exactly once.
        sheet()!!.requireViewById<View>(R.id.star4).performClick()
        sheet()!!.requireViewById<View>(R.id.apply).performClick()
        screens.waitUntil { sheet() == null }
        assertEquals(storeOpened + 1, AppStoreRating.opened)
    }
}
