/*
 * Implements Dagger's Factory for the module's JsInjector binding. get() asks its WebPageLoader
 * provider for a loader on every call and hands it to the module. The static provideJsInjector
 * lets the component call the module directly, without creating a factory object.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.di;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreremote.web.WebPageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnTheJobTrainingModule_ProvideJsInjectorFactory implements Factory<JsInjector> {
    private final OnTheJobTrainingModule module;

    private final Provider<WebPageLoader> webPageLoaderProvider;

    public OnTheJobTrainingModule_ProvideJsInjectorFactory(OnTheJobTrainingModule module,
        Provider<WebPageLoader> webPageLoaderProvider) {
        this.module = module;
        this.webPageLoaderProvider = webPageLoaderProvider;
    }

    @Override
    public JsInjector get() {
        return provideJsInjector(module, webPageLoaderProvider.get());
    }

    public static OnTheJobTrainingModule_ProvideJsInjectorFactory create(
        OnTheJobTrainingModule module, Provider<WebPageLoader> webPageLoaderProvider) {
        return new OnTheJobTrainingModule_ProvideJsInjectorFactory(module, webPageLoaderProvider);
    }

    public static JsInjector provideJsInjector(OnTheJobTrainingModule instance,
        WebPageLoader webPageLoader) {
        // checkNotNullFromProvides throws a NullPointerException if the module ever returns null,
        // so a null never reaches a fragment.
        return Preconditions.checkNotNullFromProvides(instance.provideJsInjector(webPageLoader));
    }
}
