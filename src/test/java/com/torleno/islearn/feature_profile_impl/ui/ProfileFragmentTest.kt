package com.torleno.islearn.feature_profile_impl.ui

import android.os.Looper
import android.view.View
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_api.domain.account.AvatarSettings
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
    private val opened = mutableListOf<String>()
    private var leave: UserLeaveStatus? = null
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
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val stack = FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() }

    @After
    fun tearDown() = server.stop()

    private fun open(screen: Screen): View {
        val context = RuntimeEnvironment.getApplication()
        IAvatarChangeComponent.init(avatarChangeDependencies(server, context))
        IProfileComponent.init(object : IProfileDependencies {
            override val userProvider = object : IUserProvider {
                override val user get() = this@ProfileFragmentTest.user.value
                override val features get() = user.features
                override val userFlow get() = this@ProfileFragmentTest.user
                override val featureFlow get() = throw UnsupportedOperationException()
                override fun isAuthenticated() = true
            }
            override val profileNavigator = object : IProfileNavigator {
                override fun openSettings() { opened += "settings" }
                override fun openPersonalInfo() { opened += "personal info" }
                override fun openPersonalInfoEdit() { opened += "personal info edit" }
            }
            override val avatarChangeFragmentProvider = AvatarChangeFragmentProvider()
            override val reviewAppViewModel = object : IReviewAppViewModel {}
            override val reviewAppView = object : IReviewAppView {}
            override val userLeaveStatusUiMapper = UserLeaveStatusUiMapper(context)
            override val userLeaveStatus get() = leave
        })
        stack.apply(Command.Forward(screen))
        shadowOf(Looper.getMainLooper()).idle()
        return shown.requireView()
    }

    private val shown: Fragment get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    private fun texts(view: View) = visibleTexts(view)

    @Test
    fun profileShowsTheUserFollowsTheirChangesAndItsAvatarOpensTheAvatarChange() {
        val view = open(ProfileScreen)
        assertEquals(listOf("Ann Lee", "ann@example.test", "Designer", "Personal info", "Open in browser"), texts(view).takeLast(5))

        user.value = user.value.copy(fields = user.value.fields.filter { it.type != UserFieldType.JobTitle })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(view).toString(), "Designer" !in texts(view))

        view.requireViewById<View>(R.id.openProfileCardClickableArea).performClick()
        view.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.editProfile, 0)
        view.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.open_settings, 0)
        assertEquals(listOf("personal info", "personal info edit", "settings"), opened)

        view.requireViewById<View>(R.id.profileAvatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The avatar change opens on its menu over the profile; with no avatar known, nothing to delete.
        val avatarChange = shown.childFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val menu = avatarChange.requireView()
        assertTrue(menu.requireViewById<View>(com.torleno.islearn.feature_avatar_change_impl.R.id.downloadFromDevice).isShown)
        assertTrue(menu.requireViewById<View>(com.torleno.islearn.feature_avatar_change_impl.R.id.deletePhoto).visibility != View.VISIBLE)
    }

    @Test
    fun personalInfoShowsLoginAddressLeaveAndFieldsWithWhatEmptyOnesAreFor() {
        val view = open(PersonalInfoScreen(isEditMode = false))
        assertEquals("Personal info", view.requireViewById<Toolbar>(R.id.toolbar).title)
        val shownTexts = texts(view)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("ann", server.baseUrl, "Add your phone number", "I draw the screens")))

        assertTrue(shownTexts.toString(), "On vacation" !in shownTexts)

        // Away, the user sees their leave.
        leave = UserLeaveStatus(UserLeaveStatusType.VACATION, ZonedDateTime.now(), null, isVisible = true, isPlanned = false)
        assertTrue(texts(open(PersonalInfoScreen(isEditMode = false))).contains("On vacation"))

        val edit = open(PersonalInfoScreen(isEditMode = true))
        assertEquals("Edit personal info", edit.requireViewById<Toolbar>(R.id.toolbar).title)
    }
}
