package com.torleno.islearn.feature_new_employees_impl.ui.profileForm

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentProfileFormBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemFieldsBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemGreetingBinding
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesComponent
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.time.Duration

/** The profile form screen loads the form from the learning-server stand-in and sends the answer, refusing an empty one. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormFragmentTest {

    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.newEmployees.addEmployee("u-lead", "Lena", "d-1", "Sales")
        server.newEmployees.addEmployee("u-ann", "Ann", "d-1", "Sales", supervisorId = "u-lead")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theFormLoadsAndAFilledAnswerIsSent() {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false)).copy(uid = UserUid("u-ann"))
        INewEmployeesComponent.init(object : INewEmployeesDependencies {
            override val requestWrapper = RequestWrapper(
                object : INetworkStateProvider { override fun isOffline() = false },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
            override val avatarChangeFragmentProvider = object : IAvatarChangeFragmentProvider {
                override fun getFragment(canDeleteAvatar: Boolean) = throw UnsupportedOperationException()
            }
            override val insetsProvider = object : IInsetsProvider {}
            override val featureNavigator get() = throw UnsupportedOperationException()
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProfileFormFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragmentProfileFormBinding.bind(fragment.requireView())
        val form = binding.profileForm.root as LinearLayout
        val greeting = ItemGreetingBinding.bind(form.getChildAt(0))
        val fields = ItemFieldsBinding.bind(form.getChildAt(1))

        awaitUntil { greeting.greetingTitle.text.toString() == "Welcome, Ann" && binding.sendButton.isEnabled }

        // An empty answer is not sent.
        binding.sendButton.performClick()
        assertEquals(View.VISIBLE, fields.warningInfo.visibility)
        assertEquals(emptyMap<String, String>(), server.newEmployees.employee("u-ann")!!.fields.toMap())

        fields.about.setText("  I sell bikes ")
        binding.sendButton.performClick()
        awaitUntil { greeting.thanksText.visibility == View.VISIBLE }
        assertEquals(mapOf("about" to "I sell bikes"), server.newEmployees.employee("u-ann")!!.fields.toMap())
        assertEquals(View.GONE, fields.warningInfo.visibility)
        assertEquals(View.GONE, binding.buttonLayout.visibility)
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
