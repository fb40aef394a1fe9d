/*
 * Exercises the profile feature's screens under Robolectric against a LearningServer: the profile
 * card and its actions, the avatar change opened from it, personal info, and the leaderboard
 * preview. Two paths are used. open() initialises the avatar change and profile DI with a user
 * held in a MutableStateFlow and a navigator that records calls in opened, then pushes a screen
 * onto a FragmentScreenNavigator over the activity's content view. The other tests sign in against
 * the server and open the profile from More through AppScreens. The components are re-initialised
 * on every open(), so each screen sees the current user and leave.
 */
package com.torleno.islearn.feature_profile_impl.ui

import android.os.Looper
import android.view.View
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.achievements.data.leaderboard.IRanksStorage
import com.torleno.islearn.achievements.domain.AchievementsFeatureToggle
import com.torleno.islearn.achievements.domain.leaderboard.GetLeaderboardPreviewUseCase
import com.torleno.islearn.achievements_ui.R as AchievementsR
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.feature_account_api.domain.account.AvatarSettings
import com.torleno.islearn.feature_review_app_impl.di.ReviewAppDiCompanion
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeComponent
import com.torleno.islearn.feature_avatar_change_impl.ui.AvatarChangeFragmentProvider
import com.torleno.islearn.feature_avatar_change_impl.ui.avatarChangeDependencies
import com.torleno.islearn.feature_profile_impl.R
import com.torleno.islearn.feature_profile_impl.di.IProfileComponent
import com.torleno.islearn.feature_profile_impl.di.IProfileDependencies
import com.torleno.islearn.feature_profile_impl.navigation.IProfileNavigator
import com.torleno.islearn.feature_profile_impl.navigation.PersonalInfoScreen
import com.torleno.islearn.feature_profile_impl.navigation.ProfileScreen
import com.torleno.islearn.feature_public_profile_impl.ui.employee.UserLeaveStatusUiMapper
import com.torleno.islearn.feature_review_app_api.IReviewAppView
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel
import com.torleno.islearn.testing.visibleTexts
import kotlinx.coroutines.flow.MutableStateFlow
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.MotionEvent
import android.net.Uri
import android.provider.MediaStore
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.feature_account_impl.repository.AccountGateway
import com.torleno.islearn.feature_account_impl.repository.FeaturesMapper
import com.torleno.islearn.feature_account_impl.repository.LearnUserMapper
import com.torleno.islearn.feature_avatar_change_impl.R as AvatarR
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.ProfileAchievementsPreviewNavigator
import com.torleno.islearn.feature_profile_impl.ui.profile.ProfileFragment
import com.torleno.islearn.navigation.SignedIn
import com.torleno.islearn.navigation.addSecretAccount
import com.torleno.islearn.navigation.openFromMore
import com.torleno.islearn.navigation.signIn
import java.io.File
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    private val server = LearningServer().start()
    /**
     * Navigator calls in the order they happened, as the labels set in open().
     */
    private val opened = mutableListOf<String>()
    /**
     * Read through the userLeaveStatus getter, so setting it before the next open() changes what
     * that screen shows.
     */
    private var leave: UserLeaveStatus? = null
    /**
     * A MutableStateFlow so a test can replace the user and watch the open profile update through
     * userFlow.
     */
    private val user = MutableStateFlow(
        testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false)).let {
            it.copy(
                fields = listOf(
                    UserField.Readable("First name", "Ann", UserFieldType.FirstName),
                    UserField.Readable("Last name", "Lee", UserFieldType.Custom("last_name")),
                    UserField.Readable("Email", "ann@example.test", UserFieldType.Custom("email")),
                    UserField.Readable("Job title", "Designer", UserFieldType.JobTitle),
                    UserField.Readable("About", "I draw the screens", UserFieldType.About),
                ),
                features = it.features.copy(avatarSettings = AvatarSettings(true, 100, 2000, 5_000_000)),
            )
        }
    )
    /**
     * A plain FragmentActivity taken through its lifecycle; screens go straight into its content
     * view, so no host layout is needed.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Screens are placed in android.R.id.content; the trailing lambda finishes the activity.
     */
    private val stack = FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() }

    @After
    fun tearDown() = server.stop()

    /**
     * Re-initialises both components on each call, so a later call sees changes to leave, and
     * idles the main looper so the pushed fragment has a view before requireView.
     */
    private fun open(screen: Screen): View {
        val context = RuntimeEnvironment.getApplication()
        IAvatarChangeComponent.init(avatarChangeDependencies(server, context))
        val navigator = object : IProfileNavigator {
            override fun openSettings() { opened += "settings" }
            override fun openPersonalInfo() { opened += "personal info" }
            override fun openPersonalInfoEdit() { opened += "personal info edit" }
        }
        IProfileComponent.init(profileDependencies(object : IUserProvider {
            // Reads the flow's current value on each access, so a user replaced in the flow is
            // what the feature reads next.
            override val user get() = this@ProfileFragmentTest.user.value
            override val features get() = user.features
            override val userFlow get() = this@ProfileFragmentTest.user
            // Throws, so any code path that reads featureFlow fails the test.
            override val featureFlow get() = throw UnsupportedOperationException()
            override fun isAuthenticated() = true
        }, navigator))
        // Forward adds a new fragment on top each time; shown then finds the newest one in the
        // container.
        stack.apply(Command.Forward(screen))
        shadowOf(Looper.getMainLooper()).idle()
        return shown.requireView()
    }

    /** What the app component hands the profile feature, over [users] and [navigator]. */
    private fun profileDependencies(users: IUserProvider, navigator: IProfileNavigator) = object : IProfileDependencies {
        override val userProvider = users
        override val profileNavigator = navigator
        override val avatarChangeFragmentProvider = AvatarChangeFragmentProvider()
        override val reviewAppViewModel = object : IReviewAppViewModel {
            override val reviewRequests = kotlinx.coroutines.flow.emptyFlow<Unit>()
            override fun onRankViewed(userRank: Int) = Unit
        }
        override val reviewAppView = object : IReviewAppView {
            override fun show(fragment: Fragment) = Unit
        }
        override val userLeaveStatusUiMapper = UserLeaveStatusUiMapper(RuntimeEnvironment.getApplication())
        // A getter, not a stored value, so leave is read whenever the feature asks, after the test
        // has set it.
        override val userLeaveStatus get() = leave
        // Over [users], whose account has gamification off: no leaderboard is read or shown.
        override val leaderboardPreviewUseCase = GetLeaderboardPreviewUseCase(
            object : IRanksStorage { override fun getRankGroups() = throw UnsupportedOperationException() },
            AchievementsFeatureToggle(users), ProfileAchievementsPreviewNavigator(AppScreens(activity).navigator, null),
        )
    }

    /**
     * The !! makes any read fail at once if the container is still empty.
     */
    private val shown: Fragment get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    private fun texts(view: View) = visibleTexts(view)

    @Test
    fun profileShowsTheUserFollowsTheirChangesAndItsAvatarOpensTheAvatarChange() {
        val view = open(ProfileScreen)
        // takeLast(5) skips whatever shows above the card; the name "Ann Lee" joins the First name
        // value "Ann" and the Last name value "Lee".
        assertEquals(listOf("Ann Lee", "ann@example.test", "Designer", "Personal info", "Open in browser"), texts(view).takeLast(5))

        // Removes the JobTitle field; idling lets the screen's collection of userFlow redraw
        // before the check.
        user.value = user.value.copy(fields = user.value.fields.filter { it.type != UserFieldType.JobTitle })
        shadowOf(Looper.getMainLooper()).idle()
        // The texts are the failure message, so a failure shows what the screen held.
        assertTrue(texts(view).toString(), "Designer" !in texts(view))

        // These three actions run in this order and must appear in opened in the same order;
        // performIdentifierAction fires a menu item without showing the menu.
        view.requireViewById<View>(R.id.openProfileCardClickableArea).performClick()
        view.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.editProfile, 0)
        view.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.open_settings, 0)
        assertEquals(listOf("personal info", "personal info edit", "settings"), opened)

        // The avatar opens the avatar change in the profile's own child container, which is where
        // the lines below look for it.
        view.requireViewById<View>(R.id.profileAvatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The avatar change opens on its menu over the profile; with no avatar known, nothing to delete.
        val avatarChange = shown.childFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val menu = avatarChange.requireView()
        assertTrue(menu.requireViewById<View>(com.torleno.islearn.feature_avatar_change_impl.R.id.downloadFromDevice).isShown)
        assertTrue(menu.requireViewById<View>(com.torleno.islearn.feature_avatar_change_impl.R.id.deletePhoto).visibility != View.VISIBLE)
        // The menu sits at the screen's bottom, clear of the avatar; a tap outside it (on "Personal info") closes it.
        val box = { v: View -> IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // box gives a view's on-screen position and size as a Rect, so the menu, the avatar and
        // the tap target are compared in one coordinate space; a view at (0, 1500) sized 1080×420
        // gives Rect(0, 1500, 1080, 1920).
        val menuBox = box(menu.requireViewById(AvatarR.id.menuLayout))
        assertTrue(menuBox.toString(), menuBox.bottom == activity.window.decorView.height && !Rect.intersects(menuBox, box(view.requireViewById(R.id.profileAvatar))))
        val outside = box(view.requireViewById(R.id.openProfileCard))
        // A DOWN then an UP at one point, sent through the decor view as a real tap would be,
        // rather than performClick, so the menu's outside-touch handling sees the events.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, outside.exactCenterX(), outside.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // opened still has three entries, so the tap only closed the menu and did not also open
        // personal info from the card.
        assertTrue(opened.toString(), shown.childFragmentManager.findFragmentById(R.id.fragmentContainer) == null && opened.size == 3)
    }

    /**
     * From More, the profile shows the user's avatar once they have one: a photo taken for it shows
     * at once, and deleting it, now offered, takes it off again.
     */
    @Test
    fun aPhotoTakenForTheAvatarShowsAtOnceAndDeletingItTakesItOff() {
        // Adds the account to sign in with and lets "u-1" change its avatar on the server.
        server.addSecretAccount("u-1", "ann", "token-1")
        server.avatars.changeAllowed += "u-1"
        // Signs in against the server; the SignedIn value serves as the user provider for both
        // features below.
        val signedIn = SignedIn(signIn(server, "ann"))
        // Always online, so the gateway's requests are never stopped by the network check.
        val network = object : INetworkStateProvider { override fun isOffline() = false }
        // The profile reloads as the app's user repository does it: the account's gateway and mapper, less the storage.
        val reload = IRefreshProfileUseCase {
            // Reads the signed-in user at each call and writes the mapped result into userFlow,
            // which the open profile collects.
            val user = signedIn.user
            val profile = AccountGateway(network).getProfileInfo(user)
            signedIn.userFlow.value = LearnUserMapper(FeaturesMapper()).map(profile, user.accountUrl, "", user.authorization)
        }
        val context = RuntimeEnvironment.getApplication()
        // The camera permission is granted up front, so "Take a photo" goes straight to the camera
        // intent.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // Gets the signed-in user and the reload, so a saved or deleted avatar reaches the profile
        // through userFlow.
        IAvatarChangeComponent.init(avatarChangeDependencies(server, context, signedIn, reload))
        val screens = AppScreens(activity)
        // The profile uses the app's own feature navigator here instead of the recording one from
        // open().
        IProfileComponent.init(profileDependencies(signedIn, screens.featureNavigator))
        screens.openFromMore(signedIn, "ann")
        screens.waitUntil { screens.shownFragment is ProfileFragment }
        val avatar = shown.requireView().requireViewById<AvatarView>(R.id.avatar)
        // The account has no avatar yet, so the view shows no drawable.
        assertNull(avatar.drawable)

        shown.requireView().requireViewById<View>(R.id.profileAvatar).performClick()
        screens.waitUntil { screens.viewWithText("Take a photo") != null }
        screens.viewWithText("Take a photo")!!.performClick()
        // The camera is started for a result, possibly after some main-looper work, so this polls
        // until Robolectric has recorded that start.
        screens.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult
        // EXTRA_OUTPUT is the Uri the camera is told to write its photo to.
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The Uri's first path segment is dropped and the rest resolved under cacheDir; a Uri path
        // of /x/photos/a.jpg gives cacheDir/photos/a.jpg.
        File(context.cacheDir, photo.pathSegments.drop(1).joinToString("/")).outputStream().use {
            // A 400×300 PNG written there takes the place of the photo a camera would save.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Delivers RESULT_OK as if the camera had returned, so the avatar change reads the file
        // just written.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // Looked up anew each time because the save button exists only once the editor is shown,
        // and findViewById returns null until then.
        val save = { shown.requireView().findViewById<View>(AvatarR.id.saveButton) }
        // The save button is enabled only once the photo is ready to save.
        screens.waitUntil { save()?.isEnabled == true }
        save()!!.performClick()
        // The drawable appears without reopening the screen.
        screens.waitUntil { avatar.drawable != null }

        shown.requireView().requireViewById<View>(R.id.profileAvatar).performClick()
        screens.waitUntil { screens.viewWithText("Delete photo") != null }
        screens.viewWithText("Delete photo")!!.performClick()
        screens.waitUntil { avatar.drawable == null }
        // The deletion reached the server, not only the screen.
        assertNull(server.avatars.avatar("u-1"))
    }

    /**
     * From More, a user whose account has gamification sees their place among the places around
     * it, and second place asks for the app review. The leaderboard is kept in ObjectBox: this runs
     * where its native library loads (x86-64 Linux); elsewhere (Linux on Arm) it says so and passes.
     */
    @Test
    fun theProfileShowsTheUsersPlaceInTheLeaderboardAndSecondPlaceAsksForAReview() {
        try {
            // Reading boxStore opens ObjectBox; a native library that won't load throws a
            // LinkageError, which ends the test here without failing.
            AppComponent.get().boxStore
        } catch (e: LinkageError) {
            println("ProfileFragmentTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, leaderboard not tested: $e")
            return
        }
        // Points rank bob (70), ann (40), cy (10), dee (5), so ann is second and dee, fourth,
        // falls outside the three places shown.
        listOf("ann" to 40, "bob" to 70, "cy" to 10, "dee" to 5).forEach { (login, points) ->
            server.addSecretAccount("u-$login", login, "token-$login")
            server.leaderboard.setPoints(login, points)
        }
        // Only ann's account has gamification, and she is the one who signs in.
        server.accountRoutes.setFeatures("u-ann", mapOf("isGamificationEnabled" to true))
        val requests = mutableListOf<Unit>()
        // Collecting starts before the profile opens, so a review request sent when the rank shows
        // is not missed; MainScope dispatches on Dispatchers.Main.
        val collecting = MainScope().apply { launch { ReviewAppDiCompanion.getReviewAppViewModel().reviewRequests.collect { requests += it } } }
        val screens = AppScreens(activity)
        screens.openFromMore(SignedIn(signIn(server, "ann")), "ann")
        // Waits for the rank preview and the review request together, since either may come first.
        screens.waitUntil { shown.view?.findViewById<View>(R.id.rankPreview)?.isShown == true && requests.isNotEmpty() }
        // Cancelled so the collector does not outlive this test.
        collecting.cancel()

        val preview = shown.requireView().requireViewById<View>(R.id.rankPreview)
        // A header, three rows of place, login and points, and a footer; dee's fourth place does
        // not show.
        assertEquals(listOf("All users", "1", "bob", "70", "2", "ann", "40", "3", "cy", "10", "All places"), texts(preview))
        // The second row, ann's, is highlighted, and the first row is not.
        assertTrue(preview.requireViewById<View>(AchievementsR.id.selectedBackground2).isShown)
        assertTrue(!preview.requireViewById<View>(AchievementsR.id.selectedBackground1).isShown)
        // Exactly one review request was sent for this rank.
        assertEquals(1, requests.size)
    }

    @Test
    fun personalInfoShowsLoginAddressLeaveAndFieldsWithWhatEmptyOnesAreFor() {
        // View mode, with leave still null.
        val view = open(PersonalInfoScreen(isEditMode = false))
        assertEquals("Personal info", view.requireViewById<Toolbar>(R.id.toolbar).title)
        val shownTexts = texts(view)
        // The user has no phone field, so the screen shows what it is for, "Add your phone
        // number", in place of a value.
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("ann", server.baseUrl, "Add your phone number", "I draw the screens")))

        assertTrue(shownTexts.toString(), "On vacation" !in shownTexts)

        // Away, the user sees their leave.
        leave = UserLeaveStatus(UserLeaveStatusType.VACATION, ZonedDateTime.now(), null, isVisible = true, isPlanned = false)
        // Opened again because leave is read when the screen opens; the new screen goes on top of
        // the first.
        assertTrue(texts(open(PersonalInfoScreen(isEditMode = false))).contains("On vacation"))

        // Edit mode changes the toolbar title.
        val edit = open(PersonalInfoScreen(isEditMode = true))
        assertEquals("Edit personal info", edit.requireViewById<Toolbar>(R.id.toolbar).title)
    }
}
