package com.torleno.islearn.coreutils.webview

/**
 * Prepares the web views of the screens that show server pages; injected into those fragments so
 * that the set-up is shared.
 */
interface IWebviewInitializer
