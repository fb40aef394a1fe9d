/*
 * Walks AvatarChangeViewModel through a full round, against a LearningServer account: the menu,
 * the picker, a thumbnail made from a picked file, then two saves. The viewModel function builds
 * the real use cases and helpers on Unconfined dispatchers. Around them it puts a file loader that
 * lists nothing, a profile refresh that does nothing and a user repository that always returns the
 * signed-in test user. Robolectric runs work posted to the main looper when idle is called, so
 * each state-changing call is followed by idle before state or events are read.
 */
package com.torleno.islearn.feature_avatar_change_impl.presentation

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarGateway
import com.torleno.islearn.feature_avatar_change_impl.domain.AvatarError
import com.torleno.islearn.feature_avatar_change_impl.domain.DeleteUserAvatarUseCase
import com.torleno.islearn.feature_avatar_change_impl.domain.GetImagesUseCase
import com.torleno.islearn.feature_avatar_change_impl.domain.UpdateAvatarUseCase
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState
import com.torleno.islearn.feature_avatar_change_impl.ui.PermissionService
import com.torleno.islearn.feature_avatar_change_impl.utils.CreateUriHelper
import com.torleno.islearn.feature_avatar_change_impl.utils.FileHelper
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import stubserver.learning.LearningServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AvatarChangeViewModelTest {

    private val server = LearningServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.stop()

    private fun viewModel(): AvatarChangeViewModel {
        // token-1 is the token the signed-in test user below presents, so uploads land on account
        // u-1.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        val signedIn = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val gateway = AvatarGateway(
            testUserProvider { signedIn },
            object : INetworkStateProvider { override fun isOffline() = false },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
        )
        // Limits of 100 to 2000 pixels a side: a 50-pixel crop falls below them, while a 300-pixel
        // crop fits.
        val settings = object : IAvatarSettings {
            override var isEnabled = true
            override var maxFileSize = 5_000_000L
            override var maxSideSize = 2000L
            override var minSideSize = 100L
            override fun reset() = Unit
        }
        val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val noProfile = object : IUserRepository {
            override val user get() = signedIn
            override val userFlow get() = flowOf(signedIn)
            override fun requestProfileInfo() = Unit
        }
        val clock = object : IThreeTenDateProvider {
            override fun currentZonedDateTime(): ZonedDateTime = ZonedDateTime.now()
            override fun timeZone(): ZoneId = ZoneId.systemDefault()
        }
        // Built with AvatarChangeViewModel_Factory.newInstance, starting from the default state,
        // with the collaborators in its parameter order.
        return AvatarChangeViewModel_Factory.newInstance(
            AvatarChangeState.default(),
            GetImagesUseCase(object : IFileLoader {
                // Returns no directories and no items, so the picker lists nothing; the picture
                // reaches the view model by file URI instead.
                override suspend fun loadData(attachmentType: PickerType) = Pair(emptyList<MediaDirectory>(), emptyList<PickerItem>())
            }, contexts),
            DeleteUserAvatarUseCase(gateway, contexts),
            UpdateAvatarUseCase(settings, FileHelper(context), gateway, contexts, noProfile),
            IRefreshProfileUseCase {},
            PermissionService(context),
            CreateUriHelper(context, clock),
            FileHelper(context),
            contexts,
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A picked picture opens on the thumbnail; its crop becomes the avatar; a refused one is told. */
    @Test
    fun pickedPictureIsCroppedAndSentAsTheAvatar() {
        // A 400 by 300 PNG written to the cache directory serves as the picked picture.
        val picture = File(context.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val viewModel = viewModel()
        // canDeleteAvatar false matches a user with no avatar; the picker is opened before a
        // picture is handed in with isFromPicker true.
        viewModel.openMenu(canDeleteAvatar = false)
        viewModel.openPicker()
        viewModel.createThumbnail(Uri.fromFile(picture), isFromPicker = true)
        idle()
        val thumbnail = viewModel.state.value!!
        assertEquals(AvatarChangeState.Type.THUMBNAIL, thumbnail.type)
        assertNotNull(thumbnail.thumbnailState.image)

        // The 50 by 50 crop is below the 100 minimum, so the upload is refused.
        viewModel.saveAvatar(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888))
        idle()
        // events is read through runBlocking with a five-second timeout, so a missing event fails
        // the test instead of blocking it; first takes the earliest event.
        val refusal = runBlocking { withTimeout(5_000) { viewModel.events.first() } }
        assertEquals(AvatarError.InvalidSize(100, 2000), (refusal as AvatarChangeEvent.ShowError).error)
        // After the refusal the state stays on the thumbnail, so the user can crop again.
        assertEquals(AvatarChangeState.Type.THUMBNAIL, viewModel.state.value!!.type)

        // A 300 by 300 crop is within the limits: it is stored on the server and the state becomes
        // HIDDEN.
        viewModel.saveAvatar(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888))
        idle()
        assertTrue(server.avatars.avatar("u-1")!!.isNotEmpty())
        assertEquals(AvatarChangeState.Type.HIDDEN, viewModel.state.value!!.type)
    }
}
