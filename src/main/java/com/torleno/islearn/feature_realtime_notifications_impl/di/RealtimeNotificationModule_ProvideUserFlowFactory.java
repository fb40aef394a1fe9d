/*
 * Dagger Factory that supplies a Flow of LearnUser. On each get it obtains an IUserProvider from
 * the injected Provider and delegates to the module's provideUserFlow. The static provideUserFlow
 * rejects a null result, so callers never receive null.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.di;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.account.LearnUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class RealtimeNotificationModule_ProvideUserFlowFactory implements Factory<Flow<LearnUser>> {
    private final RealtimeNotificationModule module;

    private final Provider<IUserProvider> userProvider;

    public RealtimeNotificationModule_ProvideUserFlowFactory(RealtimeNotificationModule module,
            Provider<IUserProvider> userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public Flow<LearnUser> get() {
        // userProvider.get() runs on every call, and the result is handed straight to the static
        // helper.
        return provideUserFlow(module, userProvider.get());
    }

    public static RealtimeNotificationModule_ProvideUserFlowFactory create(RealtimeNotificationModule module,
            Provider<IUserProvider> userProvider) {
        return new RealtimeNotificationModule_ProvideUserFlowFactory(module, userProvider);
    }

    public static Flow<LearnUser> provideUserFlow(RealtimeNotificationModule module, IUserProvider userProvider) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, instead of letting null flow into dependents.
        return Preconditions.checkNotNullFromProvides(module.provideUserFlow(userProvider));
    }
}
