/*
 * Supplies bindings that cross feature lines. Most methods return a new anonymous instance on
 * every call. A few read another feature's holder at call time: the media picker companion, the
 * push notifications component and the login module. One hands back an observer kept in the
 * module's own field, and because that field belongs to the module instance, the sharing it gives
 * holds only while every factory is handed the same CommonModule.
 */
package com.torleno.islearn.di.modules

import com.torleno.islearn.corecontent.domain.IContentCompletionObserver
import com.torleno.islearn.corecontent.repository.completion.ContentCompletionObserver
import android.content.Context
import com.torleno.islearn.feature_audio_player.ISimpleAudioPlayer
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_avatar_change_impl.ui.AvatarChangeFragmentProvider
import com.torleno.islearn.feature_birthdays_api.IBirthdayFeatureHandler
import com.torleno.islearn.feature_comments_api.IReactionsVibrator
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_course_reviews_api.IRatingRepository
import com.torleno.islearn.feature_new_employees_api.IProfileFormPushFeatureHandler
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase
import com.torleno.islearn.feature_push_notifications_api.INotificationsMigration
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsComponent
import com.torleno.islearn.platform_services_common.inAppUpdate.IAppUpdateHandler
import dagger.Module
import dagger.Provides

/**
 * Bindings that hand one feature's implementation to the others. The app update, avatar change,
 * notification handlers, rating, reactions and audio player bindings are API interfaces that
 * declare no member yet, so each is a plain instance; file loading joins with the media picker's
 * companion.
 */
@Module
class CommonModule {

    /**
     * The player that reports a completion and the screen that waits for it must share one
     * observer, and the component asks this method on every read, so the module keeps the one.
     */
    private val contentCompletionObserver = ContentCompletionObserver()

    /**
     * Returns the field rather than a new object, so repeated reads give the same observer; a
     * second CommonModule instance would carry a second observer of its own.
     */
    @Provides
    fun contentCompletionObserver(): IContentCompletionObserver = contentCompletionObserver

    /**
     * The Context is never read, yet its factory still resolves the Context provider on each get;
     * each call returns a new empty handler.
     */
    @Provides
    fun appUpdateHandler(@Suppress("UNUSED_PARAMETER") context: Context): IAppUpdateHandler =
        object : IAppUpdateHandler {}

    /**
     * A new provider object on every call; nothing is kept in the module.
     */
    @Provides
    fun avatarChangeFragmentProvider(): IAvatarChangeFragmentProvider = AvatarChangeFragmentProvider()

    /** The media picker's loader of the device's pictures and videos, which the avatar picker reads too. */
    @Provides
    fun fileLoader(): IFileLoader = MediaPickerDICompanion.fileLoader

    /**
     * Returns a birthday handler under this method name, and the factory class takes that name
     * too; each call makes a new empty instance.
     */
    @Provides
    fun notificationFeatureHandler(): IBirthdayFeatureHandler = object : IBirthdayFeatureHandler {}

    /** The push feature's migration, from its component (the start inits it before reading this). */
    @Provides
    fun notificationsMigration(): INotificationsMigration =
        IPushNotificationsComponent.get().getNotificationsMigration()

    @Provides
    fun profileFormPushFeatureHandler(): IProfileFormPushFeatureHandler = object : IProfileFormPushFeatureHandler {}

    @Provides
    fun ratingRepository(): IRatingRepository = object : IRatingRepository {}

    @Provides
    fun reactionsVibrator(): IReactionsVibrator = object : IReactionsVibrator {}

    /**
     * The lambda reads LoginModule.userRepository only when the use case is run, not when it is
     * provided, so the repository just has to be set by the time a refresh is asked for.
     */
    @Provides
    fun refreshProfileUseCase(): IRefreshProfileUseCase = IRefreshProfileUseCase { LoginModule.userRepository.requestProfileInfo() }

    @Provides
    fun simpleAudioPlayer(): ISimpleAudioPlayer = object : ISimpleAudioPlayer {}
}
