/*
 * Lists every object the sign-in graph takes from outside. Dagger turns each property into a
 * binding inside ILoginComponent, bound by its type, so modules and injected classes of this
 * feature can ask for these types directly; the builder's iLoginDependencies call supplies the
 * instance.
 */
package com.torleno.islearn.feature_account_impl.di

import android.content.Context
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.recaptcha.IRecaptchaTypeProvider
import com.torleno.islearn.feature_account_impl.domain.IContentSettings
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_analytics_impl.domain.SendAnalyticsUseCase
import com.torleno.islearn.feature_audio_player.IStopAudioUseCase
import com.torleno.islearn.feature_password_reset_api.IPasswordResetLinkErrorObservable
import com.torleno.islearn.feature_password_reset_api.IResetPasswordFragmentProvider
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ICheckAcceptanceOfTermsOfUseUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider
import io.objectbox.BoxStore

/** What the sign-in takes from the app: the app component implements it. */
interface ILoginDependencies {
    /**
     * LoginModule takes this Context for resources and for the file of the previous accounts
     * store.
     */
    val applicationContext: Context
    val networkStateProvider: INetworkStateProvider
    val contentSettings: IContentSettings
    val analyticsLogger: IAnalyticsLogger
    val boxStore: BoxStore
    val coroutineContextProvider: CoroutineContextProvider
    /**
     * How this feature makes a signed-in user current, through the interface's invoke.
     */
    val applyUserUseCase: IApplyUserUseCase
    val accountNavigator: IAccountNavigator
    /**
     * Named urlUnitNavigator though its type is IUrlInitNavigator; binding goes by type, so the
     * name does not affect injection.
     */
    val urlUnitNavigator: IUrlInitNavigator
    val acceptTermsOfUseUseCase: IAcceptTermsOfUseUseCase
    /**
     * Likewise, checkAcceptanceOfUseUseCase is bound by its type,
     * ICheckAcceptanceOfTermsOfUseUseCase.
     */
    val checkAcceptanceOfUseUseCase: ICheckAcceptanceOfTermsOfUseUseCase
    val termsOfUseStringProvider: ITermsOfUseStringProvider
    val recaptchaTypeProvider: IRecaptchaTypeProvider
    val aBTestingEventLogger: IABTestingEventLogger
    val resetPasswordFragmentProvider: IResetPasswordFragmentProvider
    val passwordResetLinkErrorObservable: IPasswordResetLinkErrorObservable
    /**
     * A concrete class rather than an interface, unlike most entries here.
     */
    val sendAnalyticsUseCase: SendAnalyticsUseCase
    val stopAudioUseCase: IStopAudioUseCase
    val webviewInitializer: IWebviewInitializer
    val insetsProvider: IInsetsProvider
}
