/*
 * Shared helpers for tests that reach screens from the More section over a LearningServer. signIn
 * runs a real password login through the account module's storage, gateway and mappers and returns
 * the user the server answers with. SignedIn wraps that user as the app's user provider so a test
 * can swap it. openFromMore points the app's static login and navigation modules at these objects,
 * opens the More menu as the only screen and taps a row. tap climbs from a text view to its
 * nearest clickable ancestor.
 */
package com.torleno.islearn.navigation

import android.view.View
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.repository.AccountGateway
import com.torleno.islearn.feature_account_impl.repository.AccountRemoteStorage
import com.torleno.islearn.feature_account_impl.repository.FeaturesMapper
import com.torleno.islearn.feature_account_impl.repository.LearnUserMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.presentation.mainMenu.MoreMenuFragment
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import kotlinx.coroutines.flow.MutableStateFlow
import stubserver.learning.LearningServer

/** The account's answer to [login]'s sign-in (password `secret`), read by the account's own gateway and mapper. */
internal fun signIn(server: LearningServer, login: String): LearnUser {
    val network = object : INetworkStateProvider { override fun isOffline() = false }
    val analytics = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    // The storage is built from the same classes the app uses, with a network state that always
    // reports online and analytics that drop everything.
    val storage = AccountRemoteStorage(AccountGateway(network), network, analytics, LearnUserMapper(FeaturesMapper()))
    // A trailing slash is added to the server's base URL. The password matches the one
    // addSecretAccount stores as an MD5 hash.
    val result = storage.login(PasswordLoginData(server.baseUrl + "/", login, "secret"), "1,2,3", null)
    // Any result other than Completed fails this cast with a ClassCastException, so a refused
    // sign-in stops the test here.
    return (result as LoginByPasswordRepoResult.Completed).user
}

/** The app's signed-in user, as the login module hands it on; a test moves it on as the profile reloads. */
internal class SignedIn(first: LearnUser) : IUserProvider {
    /**
     * The current user is the flow's value, so setting userFlow.value also changes user and
     * features for every reader.
     */
    override val userFlow = MutableStateFlow(first)
    override val user get() = userFlow.value
    override val features get() = user.features
    /**
     * Reading featureFlow throws, so any code that depends on it fails at once under this
     * provider.
     */
    override val featureFlow get() = throw UnsupportedOperationException()
    override fun isAuthenticated() = true
}

/**
 * Saves [user] as the signed-in one, in the user's ObjectBox store, where the app reads it; false,
 * with [test] saying [untested] is not tested, where its native library does not load.
 */
internal fun saveSignedInUser(user: LearnUser, test: String, untested: String): Boolean = try {
    // The user is saved into the user repository of the login component that ILoginComponent.get()
    // returns.
    ILoginComponent.get().userRepository.saveUser(user)
    true
} catch (e: LinkageError) {
    println("$test: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, $untested not tested: $e")
    false
}

/** A stand-in account whose password is `secret`. */
internal fun LearningServer.addSecretAccount(uid: String, login: String, token: String) =
    addAccount(LearningServer.Account(uid, login, CryptoUtils.md5("secret"), token))

/** Makes [user] the app's user and the navigators the app's, then opens the More section and taps its [row] (or the user's name). */
internal fun AppScreens.openFromMore(user: SignedIn, row: String) {
    // The app's screens read these static module fields, so they are set before the More menu
    // opens.
    LoginModule.userProvider = user
    NavigationModule.navigator = navigator
    NavigationModule.featureNavigator = featureNavigator
    // openAsRoot makes an anonymous screen that builds MoreMenuFragment the only screen on the
    // root stack.
    root.openAsRoot(object : Screen { override val fragmentFactory = { MoreMenuFragment() } })
    // Waits until the row is on screen, since the menu fills in over later looper turns.
    waitUntil { viewWithText(row) != null }
    tap(row)
    // Finishes once the tapped row has put another fragment in the content container.
    waitUntil { shownFragment !is MoreMenuFragment }
}

/** Taps the view showing [text], or the nearest clickable around it. */
internal fun AppScreens.tap(text: String) {
    // Walks from the view with the text up through its View parents. checkNotNull fails with the
    // shown texts when the text is missing, and first throws NoSuchElementException if no ancestor
    // has a click listener.
    generateSequence(checkNotNull(viewWithText(text)) { "no \"$text\" in ${texts()}" }) { it.parent as? View }
        .first { it.hasOnClickListeners() }.performClick()
}
