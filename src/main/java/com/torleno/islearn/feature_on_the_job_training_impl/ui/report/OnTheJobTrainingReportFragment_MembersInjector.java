/*
 * Fills the two injectable fields of OnTheJobTrainingReportFragment from providers held since
 * construction: a feature toggle for empty-list images and a webview initializer. injectMembers
 * fetches one value from each provider and assigns them through the static setters, the toggle
 * first and then the initializer. The fields are written directly, so they must stay visible to
 * this package. They remain unset until injectMembers runs on an existing fragment.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.ui.report;

import com.torleno.islearn.coreutils.webview.IWebviewInitializer;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnTheJobTrainingReportFragment_MembersInjector implements MembersInjector<OnTheJobTrainingReportFragment> {
    private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

    private final Provider<IWebviewInitializer> webviewInitializerProvider;

    public OnTheJobTrainingReportFragment_MembersInjector(
        Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
        Provider<IWebviewInitializer> webviewInitializerProvider) {
        this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
        this.webviewInitializerProvider = webviewInitializerProvider;
    }

    public static MembersInjector<OnTheJobTrainingReportFragment> create(
        Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
        Provider<IWebviewInitializer> webviewInitializerProvider) {
        return new OnTheJobTrainingReportFragment_MembersInjector(emptyListImageFeatureToggleProvider, webviewInitializerProvider);
    }

    @Override
    public void injectMembers(OnTheJobTrainingReportFragment instance) {
        // Each call asks both providers again, so injecting the same fragment twice can replace
        // its objects with new ones when the providers are unscoped.
        injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
        injectWebviewInitializer(instance, webviewInitializerProvider.get());
    }

    public static void injectEmptyListImageFeatureToggle(
        OnTheJobTrainingReportFragment instance,
        IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
        instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
    }

    public static void injectWebviewInitializer(OnTheJobTrainingReportFragment instance,
        IWebviewInitializer webviewInitializer) {
        instance.webviewInitializer = webviewInitializer;
    }
}
