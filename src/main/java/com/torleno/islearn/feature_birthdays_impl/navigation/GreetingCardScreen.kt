/*
 * Opens a greeting card by handing its URL to the web view fragment through arguments, so the URL
 * survives the fragment being recreated.
 */
package com.torleno.islearn.feature_birthdays_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_birthdays_impl.ui.greetingCard.webview.WebViewGreetingCardFragment

/** A colleague's birthday greeting card, the page the account's server renders at [cardUrl]. */
data class GreetingCardScreen(val cardUrl: String) : Screen {
    override val fragmentFactory: () -> Fragment = { WebViewGreetingCardFragment.newInstance(cardUrl) }
}
