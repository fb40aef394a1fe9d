package com.torleno.islearn.coreremote.web

import android.webkit.WebView
import org.json.JSONObject

/**
 * Adds the app's scripts to the pages a WebPageLoader loads, for the web-view screens that
 * inject it; its calls come with those screens.
 */
class JsInjector(internal val webPageLoader: WebPageLoader) {

    /** Lets the page call [bridge]'s `@JavascriptInterface` methods as `window.[name]`. */
    fun inject(webView: WebView, bridge: Any, name: String) = webView.addJavascriptInterface(bridge, name)

    /** Calls the page's [function] with [args], each passed as a JavaScript string. */
    fun call(webView: WebView, function: String, vararg args: String) =
        webView.evaluateJavascript("$function(${args.joinToString { JSONObject.quote(it) }})", null)
}
