/*
 * Checks the app-link feature in three ways. Links in a TextView become clickable and open the
 * screen they name; the parser turns link strings into Link values; and with no one signed in,
 * only a password-reset link is handled. Every dependency of the Dagger component is a dynamic
 * proxy that appends each call to calls. Tests therefore assert on the navigation calls made
 * rather than on real screens. signedIn decides what isAuthenticated answers.
 */
package com.torleno.islearn.feature_app_links_impl

import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.corefeature.INavigateToTrainingUseCase
import com.torleno.islearn.corefeature.ISyncCatalogUseCase
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_app_links_impl.di.DaggerIAppLinksComponent
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksComponent
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksDependencies
import com.torleno.islearn.feature_app_links_impl.domain.ContentIdentifier
import com.torleno.islearn.feature_app_links_impl.domain.Link
import com.torleno.islearn.feature_app_links_impl.domain.LinkParserResult
import com.torleno.islearn.feature_app_links_impl.domain.useCase.ParseLinkUseCase
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseLinkHandler
import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AppLinksTest {

    private val calls = mutableListOf<String>()
    private var signedIn = true

    /** Records every call to [T] as "name(args)"; a Boolean answer is true, a Long? one null. */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val shown = args.orEmpty().filterNot { it is kotlin.coroutines.Continuation<*> }
            // Coroutine continuations are filtered out above, so a suspend call records only its
            // own arguments. isAuthenticated and the Object methods are answered without being
            // recorded, so calls holds only the other interface calls.
            when (method.name) {
                "isAuthenticated" -> signedIn
                "toString", "hashCode", "equals" -> 0
                else -> {
                    calls += "${method.name}(${shown.joinToString()})"
                    if (method.returnType == Boolean::class.javaPrimitiveType) true else null
                }
            }
        } as T

    /**
     * Built anew on each call with fresh recorders; all of them append to the same calls list.
     */
    private fun component(): IAppLinksComponent = DaggerIAppLinksComponent.builder()
        .iAppLinksDependencies(object : IAppLinksDependencies {
            override val userProvider: IUserProvider = recorder()
            override val navigator: IAppNavigator = recorder()
            override val mainMenuItemsNavigator: IMainMenuItemsNavigator = recorder()
            override val resetPasswordLinkHandler: IResetPasswordLinkHandler = recorder()
            override val navigateToContentUseCase: INavigateToContentUseCase = recorder()
            override val navigateToTrainingUseCase: INavigateToTrainingUseCase = recorder()
            override val syncCatalogUseCase: ISyncCatalogUseCase = recorder()
            override val knowledgeBaseLinkHandler: IKnowledgeBaseLinkHandler = recorder()
        })
        .build()

    /** A text holding [url] as a link, after the handler has gone over it. */
    private fun handledText(url: String): Spanned {
        val textView = TextView(RuntimeEnvironment.getApplication())
        textView.text = SpannableString("see $url").apply {
            // Offset 4 skips the four characters of the prefix, so the URLSpan covers exactly the
            // link.
            setSpan(URLSpan(url), 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // click below then requires exactly one clickable span in the text this leaves.
        component().textViewInternalLinkHandler.handleOn(textView)
        return textView.text as Spanned
    }

    private fun click(text: Spanned) {
        val textView = TextView(RuntimeEnvironment.getApplication())
        // single() fails unless exactly one ClickableSpan covers the text. Idling the main looper
        // lets work posted by the click run before calls is checked.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(textView)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLinkInATextOpensTheScreenItNames() {
        click(handledText("https://acme.example.com/app/courses"))

        assertEquals(listOf("openMyCourses()"), calls)
    }

    @Test
    fun aContentIdTooLongForANumberIsTakenAsAnUnusableOne() {
        // Thirty digits are more than the nineteen of Long's largest value, so the id cannot be
        // read as a number.
        click(handledText("https://acme.example.com/app/content/123456789012345678901234567890"))

        // -1 stands for an absent or unusable id, as when the link names none.
        assertEquals(listOf("invoke(-1, null, null, false)"), calls)
    }

    @Test
    fun linksParseToTheirScreenWhateverTheirForm() {
        val parse = ParseLinkUseCase()

        // Text that is not a URL and a path the parser does not know both give Error.
        assertEquals(LinkParserResult.Error, parse("not a link"))
        assertEquals(LinkParserResult.Error, parse("https://acme.example.com/app/unknown"))
        assertEquals(
            LinkParserResult.Success(Link.ContentInfo(ContentIdentifier.Id(42)), null),
            parse("https://acme.example.com/app/content/42"),
        )
        // A segment that is not all digits is kept as a Uid instead of a numeric Id.
        assertEquals(
            Link.ContentInfo(ContentIdentifier.Uid("c0ffee-42")),
            (parse("https://acme.example.com/app/content/c0ffee-42") as LinkParserResult.Success).link,
        )
        // An old and a new form name the same training session.
        assertEquals(
            (parse("https://acme.example.com/training/t-1/session/s-2") as LinkParserResult.Success).link,
            (parse("https://acme.example.com/app/training/t-1/session/s-2") as LinkParserResult.Success).link,
        )
        // The query names the new employee, and a domain= query the account the link is for.
        assertEquals(
            LinkParserResult.Success(Link.NewEmployee("e-7"), "other.example.com"),
            parse("https://acme.example.com/app/new-employees?uid=e-7&domain=other.example.com"),
        )
    }

    @Test
    fun withNoOneSignedInOnlyAPasswordResetOpens() {
        // Set before the component is built; the proxies read it on every isAuthenticated call.
        signedIn = false
        val linkHandler = component().linkHandler

        // Returns false with no one signed in, and records no call.
        assertFalse(linkHandler.open("https://acme.example.com/app/courses"))
        assertTrue(linkHandler.open("https://acme.example.com/reset-password/tok-1?domain=acme.example.com"))
        shadowOf(Looper.getMainLooper()).idle()

        // Only the reset handler was called, with the token from the path and the domain from the
        // query. In the check below, searching up to 40 covers all 38 characters of the text, so
        // any URLSpan left on the link is found.
        assertEquals(listOf("handle(tok-1, acme.example.com)"), calls)
        // A link that is not the app's stays with the browser.
        assertTrue(handledText("https://elsewhere.example.org/page").getSpans(0, 40, URLSpan::class.java).isNotEmpty())
    }
}
