/*
 * Drives the login component's sign-in screens in a Robolectric activity against a LearningServer,
 * from the account address to a signed-in user. Each test opens an ObjectBox store in a temporary
 * folder and registers an account on the server. It then initializes ILoginComponent with
 * hand-made dependencies, types into and clicks views, and waits on the main looper for the
 * visible outcome. Sign-in counts as finished when the recording navigator sees the main menu
 * opened; the component's user repository is inspected after that. The server starts with each
 * test instance and stops after each test.
 */
package com.torleno.islearn.feature_account_impl.ui.login

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.navigation.MainMenuItem
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.recaptcha.IRecaptchaTypeProvider
import com.torleno.islearn.feature_account_impl.R
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.di.ILoginDependencies
import com.torleno.islearn.feature_account_impl.domain.IContentSettings
import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator
import com.torleno.islearn.feature_account_impl.navigation.LoginScreen
import com.torleno.islearn.feature_account_impl.navigation.UrlInitScreen
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.StartError
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_analytics_impl.domain.SendAnalyticsUseCase
import com.torleno.islearn.feature_audio_player.IStopAudioUseCase
import com.torleno.islearn.feature_password_reset_api.IPasswordResetLinkErrorObservable
import com.torleno.islearn.feature_password_reset_api.IResetPasswordFragmentProvider
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ICheckAcceptanceOfTermsOfUseUseCase
import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider
import io.objectbox.BoxStore
import com.torleno.islearn.testing.waitOnMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/**
 * The signed-out start: the account's address on the first screen, then its password sign-in,
 * through the login component against the learning-server stand-in. The user's profile fields
 * live in ObjectBox: this runs where its native library loads (x86-64 Linux); elsewhere (Linux on
 * Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    /**
     * Hosts the fragments. Its single FrameLayout takes an id generated per instance, and that id
     * is what the screen navigator is given as its container.
     */
    class HostActivity : FragmentActivity() {
        val containerId = View.generateViewId()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = containerId })
        }
    }

    /** The app's navigator as the sign-in sees it, over the root stack; entering the app is recorded. */
    private class Navigator(val root: RootNavigatorProvider) : IAccountNavigator, IUrlInitNavigator {
        /**
         * Opening the main menu only appends to this list, which the tests poll to know the
         * sign-in has finished. Every other call goes to the root stack, so the screens really
         * change.
         */
        val mainMenuOpened = mutableListOf<MainMenuItem?>()
        override fun openMainMenu(menuItem: MainMenuItem?) { mainMenuOpened += menuItem }
        override fun openLogin(settings: LoginSettings) = root.open(LoginScreen(settings))
        override fun openScreen(screen: Screen) = root.open(screen)
        override fun clear(count: Int) = root.clear(count)
        override fun back() = root.back()
    }

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Started as a field, so every test, run on its own instance, gets a fresh server; tearDown
     * stops it.
     */
    private val server = LearningServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.stop()

    /**
     * Returns null when ObjectBox's native library fails to link, a failure LinkageError covers;
     * callers then leave the test at once.
     */
    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("LoginFlowTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, sign-in not tested: $e")
        null
    }

    /**
     * Only what the sign-in uses does real work here. The network is always online and analytics
     * are dropped. The terms-of-use, reCAPTCHA, A/B-testing, password-reset, webview and insets
     * parts rely on the default members of their interfaces.
     */
    private fun dependencies(store: BoxStore, navigator: Navigator) = object : ILoginDependencies {
        override val applicationContext = context
        override val networkStateProvider = object : INetworkStateProvider { override fun isOffline() = false }
        override val contentSettings = object : IContentSettings {
            override var isCatalogEnabled = false
            override var isLearningContentEnabled = false
        }
        override val analyticsLogger = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        override val boxStore = store
        override val coroutineContextProvider = CoroutineContextProvider.default()
        /** Nothing kept for another user here: applying one only makes them the signed-in user. */
        override val applyUserUseCase = object : IApplyUserUseCase {
            // ILoginComponent.get() is resolved when the use case runs, not when the dependencies
            // are built, so it works once openSignIn has called init.
            override suspend fun invoke(user: LearnUser) = ILoginComponent.get().userRepository.saveUser(user)
        }
        override val accountNavigator: IAccountNavigator = navigator
        override val urlUnitNavigator: IUrlInitNavigator = navigator
        override val acceptTermsOfUseUseCase = object : IAcceptTermsOfUseUseCase {}
        override val checkAcceptanceOfUseUseCase = object : ICheckAcceptanceOfTermsOfUseUseCase {}
        override val termsOfUseStringProvider = object : ITermsOfUseStringProvider {}
        override val recaptchaTypeProvider = object : IRecaptchaTypeProvider {}
        override val aBTestingEventLogger = object : IABTestingEventLogger {}
        override val resetPasswordFragmentProvider = object : IResetPasswordFragmentProvider {}
        override val passwordResetLinkErrorObservable = object : IPasswordResetLinkErrorObservable {}
        // Reading this property throws, so a sign-in path that reaches it fails the test instead
        // of passing quietly.
        override val sendAnalyticsUseCase: SendAnalyticsUseCase get() = throw UnsupportedOperationException("no sign-out here")
        override val stopAudioUseCase = object : IStopAudioUseCase { override fun invoke() = Unit }
        override val webviewInitializer = object : IWebviewInitializer {}
        override val insetsProvider = object : IInsetsProvider {}
    }

    /** Runs the main looper until [done] holds, while the requests are answered on other threads. */
    private fun waitFor(what: String, done: () -> Boolean) = waitOnMainLooper({ what }, done)

    /** No request of the screen on its way. */
    private fun View.settled() = requireViewById<View>(R.id.loginButtonProgressBar).visibility == View.GONE

    /** The sign-in screen on the stand-in's address, as the first screen leads to it. */
    private fun openSignIn(store: BoxStore, navigator: Navigator): View {
        val root = navigator.root
        // init comes before anything else so that ILoginComponent.get() answers for every step
        // after it, the apply-user use case included.
        ILoginComponent.init(dependencies(store, navigator))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // From here on, screens opened on the root stack are placed into the host activity's
        // container.
        root.setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) {})
        // Starts at the address screen with no start error.
        root.openAsRoot(UrlInitScreen(StartError.NO_ERROR, ""))
        // Idling runs the pending fragment transaction, so the address screen's view exists before
        // its fields are used.
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up anew on each call, because the fragment in the container changes once the
        // address is accepted.
        fun shown() = activity.supportFragmentManager.findFragmentById(activity.containerId)!!

        // The server's base URL becomes the account address. After the click, the sign-in screen
        // appears asynchronously, hence the wait that follows.
        shown().requireView().requireViewById<EditText>(R.id.url).setText(server.baseUrl)
        shown().requireView().requireViewById<View>(R.id.enterAccountUrlButton).performClick()
        waitFor("the sign-in screen") { shown() is LoginFragment }
        return shown().requireView()
    }

    @Test
    fun addressThenPasswordSignsTheUserInAndAWrongPasswordIsRefused() {
        // The elvis return leaves the test before any account is registered or the component is
        // set up.
        val store = openStore() ?: return
        // use closes the store when the block ends, even if an assertion fails inside it.
        store.use {
            // The account is registered with CryptoUtils.md5 of the plain password that the second
            // attempt types.
            server.addAccount(LearningServer.Account("u-1", "ann@example.com", CryptoUtils.md5("secret"), "token-1"))
            val navigator = Navigator(RootNavigatorProvider())
            val login = openSignIn(store, navigator)
            // The sign-in screen shows the address entered on the first screen.
            assertEquals(server.baseUrl, login.requireViewById<TextView>(R.id.accountUrl).text.toString())

            login.requireViewById<EditText>(R.id.login).setText("ann@example.com")
            login.requireViewById<EditText>(R.id.password).setText("wrong")
            login.requireViewById<View>(R.id.loginButton).performClick()
            val error = login.requireViewById<TextView>(R.id.topErrorText)
            // The refusal is answered off the main thread; the wait runs the main looper until the
            // screen shows the error text.
            waitFor("the refusal") { error.visibility == View.VISIBLE }
            assertEquals(context.getString(CoreR.string.cant_login), error.text.toString())
            // A refused password must leave no authenticated user behind.
            assertFalse(ILoginComponent.get().userRepository.isAuthenticated())

            login.requireViewById<EditText>(R.id.password).setText("secret")
            login.requireViewById<View>(R.id.loginButton).performClick()
            // Success is seen only through the recording navigator, since openMainMenu changes no
            // screen here.
            waitFor("the main menu") { navigator.mainMenuOpened.isNotEmpty() }
            val repository = ILoginComponent.get().userRepository
            assertTrue(repository.isAuthenticated())
            assertEquals(UserUid("u-1"), repository.user.uid)
            // The stored user keeps the account address it signed in on, here the server's base
            // URL.
            assertEquals(server.baseUrl, repository.user.accountUrl)
            // The refusal's error is hidden again once a later attempt succeeds.
            assertEquals(View.GONE, error.visibility)
        }
    }

    /**
     * An account that confirms sign-ins by a code: the password asks for the code sent by e-mail;
     * a wrong code is refused, another one can be asked for (the first is void then), and the
     * code last sent signs the user in.
     */
    @Test
    fun aPasswordSignInIsConfirmedWithTheSecurityCodeSentAgain() {
        val store = openStore() ?: return
        store.use {
            server.addAccount(LearningServer.Account("u-1", "ann@example.com", CryptoUtils.md5("secret"), "token-1"))
            // From here on, the server answers this account's correct password by asking for a
            // security code instead of signing in.
            server.accountRoutes.requireSecurityCode("u-1")
            val navigator = Navigator(RootNavigatorProvider())
            val login = openSignIn(store, navigator)
            login.requireViewById<EditText>(R.id.login).setText("ann@example.com")
            login.requireViewById<EditText>(R.id.password).setText("secret")
            login.requireViewById<View>(R.id.loginButton).performClick()
            val codeGroup = login.requireViewById<View>(R.id.codeGroup)
            // The code group showing is not enough on its own. settled also needs the progress bar
            // gone, so no request is still running when the description is read.
            waitFor("the code asked for") { codeGroup.visibility == View.VISIBLE && login.settled() }
            // While the code is asked for, the login and password fields are hidden.
            assertEquals(View.GONE, login.requireViewById<View>(R.id.layLoginFieldsGroup).visibility)
            // The description names the account's e-mail in masked form.
            assertEquals(
                context.getString(R.string.two_factor_auth_description_via_email, "a***@example.com"),
                login.requireViewById<TextView>(R.id.description).text.toString(),
            )
            // The first code sent is kept so that a resent one can be told apart from it.
            val first = server.accountRoutes.sentCode("u-1")!!

            val code = login.requireViewById<EditText>(R.id.codeInput)
            val error = login.requireViewById<TextView>(R.id.topErrorText)
            // Picks whichever of two fixed codes differs from the one sent, so the entry is wrong
            // whatever code the server generated.
            code.setText(if (first == "000000") "111111" else "000000")
            login.requireViewById<View>(R.id.submitButton).performClick()
            waitFor("the wrong code refused") { error.visibility == View.VISIBLE && login.settled() }
            assertEquals(context.getString(R.string.two_factor_auth_error_invalid_code), error.text.toString())

            login.requireViewById<View>(R.id.repeatButton).performClick()
            // The new code can be recorded on the server before the screen has finished its
            // request. So the settled screen is awaited separately, before the error state is
            // checked.
            waitFor("another code") { server.accountRoutes.sentCode("u-1") != first }
            waitFor("the resend done") { login.settled() }
            assertEquals(View.GONE, error.visibility)
            // Only the most recent code is entered; by the test's own terms the first one is void.
            code.setText(server.accountRoutes.sentCode("u-1"))
            login.requireViewById<View>(R.id.submitButton).performClick()
            waitFor("the main menu") { navigator.mainMenuOpened.isNotEmpty() }
            assertEquals(UserUid("u-1"), ILoginComponent.get().userRepository.user.uid)
        }
    }

    /**
     * A sign-in by a code sent to the account's phone; a phone no account has is refused. Codes
     * that use up the attempts void the sign-in: it says so and the fields show again.
     */
    @Test
    fun aPhoneSignsInByItsCodeAndNoAttemptsLeftStartsOver() {
        val store = openStore() ?: return
        store.use {
            server.addAccount(LearningServer.Account("u-1", "ann@example.com", CryptoUtils.md5("secret"), "token-1"))
            // The account gets a phone number, and only one code attempt is allowed, so a single
            // wrong code uses the attempts up.
            server.accountRoutes.setPhone("u-1", "+15550100")
            server.accountRoutes.maxCodeAttempts = 1
            val navigator = Navigator(RootNavigatorProvider())
            val login = openSignIn(store, navigator)
            val phone = login.requireViewById<EditText>(R.id.phone)
            val error = login.requireViewById<TextView>(R.id.topErrorText)
            val codeGroup = login.requireViewById<View>(R.id.codeGroup)
            // A number that differs from the account's phone, which the server refuses as unknown.
            phone.setText("+15550199")
            login.requireViewById<View>(R.id.loginByPhoneButtonText).performClick()
            waitFor("the unknown phone refused") { error.visibility == View.VISIBLE && login.settled() }
            assertEquals(context.getString(R.string.login_by_phone_error_phone_not_found), error.text.toString())

            // A local function because a code is asked for twice: before and after the sign-in is
            // voided.
            fun askForCode() {
                phone.setText("+15550100")
                login.requireViewById<View>(R.id.loginByPhoneButtonText).performClick()
                waitFor("the code asked for") { codeGroup.visibility == View.VISIBLE && login.settled() }
            }
            askForCode()
            // The SMS description shows the phone masked down to its last two digits.
            assertEquals(
                context.getString(R.string.two_factor_auth_description_via_sms, "***00"),
                login.requireViewById<TextView>(R.id.description).text.toString(),
            )
            val code = login.requireViewById<EditText>(R.id.codeInput)
            // The same choice as in the e-mail test: a code sure to differ from the one sent.
            code.setText(if (server.accountRoutes.sentCode("u-1") == "000000") "111111" else "000000")
            login.requireViewById<View>(R.id.submitButton).performClick()
            // With no attempts left, the code group is hidden, the relogin message shows and the
            // login fields return.
            waitFor("the sign-in voided") { codeGroup.visibility == View.GONE && login.settled() }
            assertEquals(context.getString(R.string.two_factor_auth_error_required_relogin_dialog_message), error.text.toString())
            assertEquals(View.VISIBLE, login.requireViewById<View>(R.id.layLoginFieldsGroup).visibility)

            // Asking again gets a fresh code, which is read from the server only after the request
            // has settled.
            askForCode()
            code.setText(server.accountRoutes.sentCode("u-1"))
            login.requireViewById<View>(R.id.submitButton).performClick()
            waitFor("the main menu") { navigator.mainMenuOpened.isNotEmpty() }
            assertTrue(ILoginComponent.get().userRepository.isAuthenticated())
        }
    }
}
