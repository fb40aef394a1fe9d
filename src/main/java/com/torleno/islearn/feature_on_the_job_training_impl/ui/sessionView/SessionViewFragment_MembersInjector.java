/*
 * Fills the two injectable fields of SessionViewFragment, a JsInjector and a webview initializer.
 * Each injectMembers call reads each provider once and assigns the results through static setters,
 * the JsInjector first. These are direct field writes, so those fields must remain reachable from
 * this package, and they hold nothing until injection has run.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionView;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.webview.IWebviewInitializer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionViewFragment_MembersInjector implements MembersInjector<SessionViewFragment> {
    private final Provider<JsInjector> jsInjectorProvider;

    private final Provider<IWebviewInitializer> webviewInitializerProvider;

    public SessionViewFragment_MembersInjector(Provider<JsInjector> jsInjectorProvider,
        Provider<IWebviewInitializer> webviewInitializerProvider) {
        this.jsInjectorProvider = jsInjectorProvider;
        this.webviewInitializerProvider = webviewInitializerProvider;
    }

    public static MembersInjector<SessionViewFragment> create(
        Provider<JsInjector> jsInjectorProvider,
        Provider<IWebviewInitializer> webviewInitializerProvider) {
        return new SessionViewFragment_MembersInjector(jsInjectorProvider, webviewInitializerProvider);
    }

    @Override
    public void injectMembers(SessionViewFragment instance) {
        injectJsInjector(instance, jsInjectorProvider.get());
        injectWebviewInitializer(instance, webviewInitializerProvider.get());
    }

    /**
     * The static setters let a single field be set on its own with a given value, without going
     * through the stored providers.
     */
    public static void injectJsInjector(SessionViewFragment instance, JsInjector jsInjector) {
        instance.jsInjector = jsInjector;
    }

    public static void injectWebviewInitializer(SessionViewFragment instance,
        IWebviewInitializer webviewInitializer) {
        instance.webviewInitializer = webviewInitializer;
    }
}
