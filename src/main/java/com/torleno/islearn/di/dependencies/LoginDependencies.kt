/*
 * Adapts the app component to what the sign-in feature asks for. Most members forward to the
 * component, to NavigationModule.navigator or to the analytics component. The collaborators the
 * sign-in does not get here are objects with no members, and the stop-audio use case does nothing.
 * Each call of getLoginDependencies makes a new object, so its lazily built member belongs to that
 * object alone.
 */
package com.torleno.islearn.di.dependencies

import android.content.Context
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.factories.getApplyUserUseCase
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.domain.ApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.recaptcha.IRecaptchaTypeProvider
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.di.ILoginDependencies
import com.torleno.islearn.feature_account_impl.domain.IContentSettings
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_analytics_impl.di.IAnalyticsComponent
import com.torleno.islearn.feature_analytics_impl.domain.SendAnalyticsUseCase
import com.torleno.islearn.feature_audio_player.IStopAudioUseCase
import com.torleno.islearn.feature_password_reset_api.IPasswordResetLinkErrorObservable
import com.torleno.islearn.feature_password_reset_api.IResetPasswordFragmentProvider
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ICheckAcceptanceOfTermsOfUseUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider
import io.objectbox.BoxStore

/**
 * Builds the sign-in's dependencies from this component. Whatever opens the user's database or
 * another feature's component is read through a getter, on first use, so building the login
 * component at the start needs neither.
 */
internal fun AppComponent.getLoginDependencies(): ILoginDependencies {
    // Captured under another name because this, inside the object below, refers to that object.
    val instance = this
    return object : ILoginDependencies {
        override val applicationContext: Context get() = instance.applicationContext
        override val networkStateProvider: INetworkStateProvider get() = instance.networkStateProvider

        /** The account's switches of the learning content, kept where the content features read them. */
        override val contentSettings: IContentSettings = object : IContentSettings {
            // The settings object is made once, but each read and write goes straight to the
            // component's contentSettings, so a change made by the sign-in is visible there at
            // once.
            override var isCatalogEnabled: Boolean
                get() = instance.contentSettings.isCatalogEnabled
                set(value) { instance.contentSettings.isCatalogEnabled = value }
            override var isLearningContentEnabled: Boolean
                get() = instance.contentSettings.isLearningContentEnabled
                set(value) { instance.contentSettings.isLearningContentEnabled = value }
        }

        override val analyticsLogger: IAnalyticsLogger get() = instance.analyticsLogger
        /**
         * The component's BoxStore, reached only when the sign-in reads it.
         */
        override val boxStore: BoxStore get() = instance.boxStore
        override val coroutineContextProvider: CoroutineContextProvider get() = instance.coroutineContextProvider

        /** Made the current user's: what getApplyUserUseCase (di/factories) builds from every feature that keeps the user's data. */
        override val applyUserUseCase: IApplyUserUseCase by lazy { instance.getApplyUserUseCase() }

        /**
         * Both navigator roles are the same NavigationModule.navigator, read at each access rather
         * than when this object is built.
         */
        override val accountNavigator: IAccountNavigator get() = NavigationModule.navigator
        override val urlUnitNavigator: IUrlInitNavigator get() = NavigationModule.navigator
        /**
         * This and the other memberless objects below are each made once per dependencies object.
         */
        override val acceptTermsOfUseUseCase = object : IAcceptTermsOfUseUseCase {}
        override val checkAcceptanceOfUseUseCase = object : ICheckAcceptanceOfTermsOfUseUseCase {}
        override val termsOfUseStringProvider: ITermsOfUseStringProvider get() = instance.termsOfUseStringProvider
        override val recaptchaTypeProvider = object : IRecaptchaTypeProvider {}
        override val aBTestingEventLogger: IABTestingEventLogger get() = instance.abTestingEventLogger
        override val resetPasswordFragmentProvider = object : IResetPasswordFragmentProvider {}
        override val passwordResetLinkErrorObservable = object : IPasswordResetLinkErrorObservable {}
        /**
         * Asks the analytics component for its use case on every read, so that component is looked
         * up when the use case is needed, not when these dependencies are built.
         */
        override val sendAnalyticsUseCase: SendAnalyticsUseCase get() = IAnalyticsComponent.get().getSendAnalyticsUseCase()

        /** No audio player is in the build (its feature holds only its bindings), so none plays. */
        override val stopAudioUseCase = object : IStopAudioUseCase {
            // Returns Unit at once.
            override fun invoke() = Unit
        }

        /**
         * Both are read from the component at each access.
         */
        override val webviewInitializer: IWebviewInitializer get() = instance.webviewInitializer
        override val insetsProvider: IInsetsProvider get() = instance.insetsProvider
    }
}
