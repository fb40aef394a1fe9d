package com.torleno.islearn.coreremote.web

/**
 * Adds the app's scripts to the pages a WebPageLoader loads, for the web-view screens that
 * inject it; its calls come with those screens.
 */
class JsInjector(internal val webPageLoader: WebPageLoader)
