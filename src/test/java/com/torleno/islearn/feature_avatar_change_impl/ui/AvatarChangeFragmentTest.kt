package com.torleno.islearn.feature_avatar_change_impl.ui

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.di.modules.CommonModule
import com.torleno.islearn.feature_avatar_change_impl.R
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeComponent
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeDependencies
import com.torleno.islearn.feature_media_picker_impl.ui.MediaPickerTestHost
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class AvatarChangeFragmentTest {

    class HostActivity : FragmentActivity() {
        val containerId = View.generateViewId()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = containerId })
        }
    }

    private val server = LearningServer().start()
    private val context: Application = RuntimeEnvironment.getApplication()

    /** The device whose pictures the picker lists, through the app's file loader (CommonModule.fileLoader). */
    private val device = MediaPickerTestHost()

    @After
    fun tearDown() {
        server.stop()
        device.mediaStore.shutdown()
    }

    private fun dependencies() = object : IAvatarChangeDependencies {
        private val signedIn = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        override val applicationContext = context
        override val fileLoader = CommonModule().fileLoader()
        override val coroutineContextProvider = CoroutineContextProvider.default()
        override val userRepository: IUserRepository = object : IUserRepository, IUserProvider {
            override val user: LearnUser get() = signedIn
            override val features get() = signedIn.features
            override val userFlow get() = throw UnsupportedOperationException()
            override val featureFlow get() = throw UnsupportedOperationException()
            override fun isAuthenticated() = true
            override fun requestProfileInfo() = Unit
        }
        override val networkStateProvider = object : INetworkStateProvider { override fun isOffline() = false }
        override val analyticsLogger = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        override val avatarSettings = object : IAvatarSettings {
            override var isEnabled = true
            override var maxFileSize = 5_000_000L
            override var maxSideSize = 2000L
            override var minSideSize = 100L
            override fun reset() = Unit
        }
        override val refreshProfileUseCase = object : IRefreshProfileUseCase {}
        override val permissionsSettings = PermissionsSettings(context)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** From the menu to the device's pictures, one of them cropped on the thumbnail and saved as the avatar. */
    @Test
    fun pictureFromTheDeviceBecomesTheAvatar() {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        device.putPicture("Camera", "picked.png", width = 400, height = 300)
        IAvatarChangeComponent.init(dependencies())
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(activity.containerId, IAvatarChangeComponent.get().fragmentProvider.getFragment(canDeleteAvatar = false))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.requireViewById<View>(activity.containerId)

        assertTrue(root.requireViewById<View>(R.id.deletePhoto).visibility != View.VISIBLE)
        root.requireViewById<View>(R.id.downloadFromDevice).performClick()
        waitFor("the picked picture in the grid") {
            (root.findViewById<RecyclerView?>(R.id.imageList)?.adapter?.itemCount ?: 0) == 2
        }
        val grid = root.requireViewById<RecyclerView>(R.id.imageList)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(1).requireViewById<View>(R.id.preview).performClick()
        waitFor("the thumbnail") { root.findViewById<View?>(R.id.saveButton)?.isEnabled == true }
        assertNotNull(root.requireViewById<View>(R.id.photoZoomView))
        root.requireViewById<View>(R.id.saveButton).performClick()
        waitFor("the avatar on the server") { server.avatars.avatar("u-1") != null }
    }
}
