/*
 * Builds a SessionCountProvider from a session count producer, a user provider and a Flow of
 * Boolean values. get reads each provider once per call and forwards the three values to
 * newInstance, which calls the constructor directly. As a result, every get produces a new
 * SessionCountProvider. The static newInstance also lets callers that already hold the three
 * values skip the providers.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class SessionCountProvider_Factory implements Factory<SessionCountProvider> {
    private final Provider<SessionCountProducer> countProducerProvider;

    private final Provider<IUserProvider> userProvider;

    private final Provider<Flow<Boolean>> foregroundFlowProvider;

    public SessionCountProvider_Factory(Provider<SessionCountProducer> countProducerProvider,
        Provider<IUserProvider> userProvider, Provider<Flow<Boolean>> foregroundFlowProvider) {
        this.countProducerProvider = countProducerProvider;
        this.userProvider = userProvider;
        this.foregroundFlowProvider = foregroundFlowProvider;
    }

    @Override
    public SessionCountProvider get() {
        // Unlike the module-based factory, this path does not null-check its result, since a
        // constructor call cannot yield null.
        return newInstance(countProducerProvider.get(), userProvider.get(), foregroundFlowProvider.get());
    }

    public static SessionCountProvider_Factory create(
        Provider<SessionCountProducer> countProducerProvider, Provider<IUserProvider> userProvider,
        Provider<Flow<Boolean>> foregroundFlowProvider) {
        return new SessionCountProvider_Factory(countProducerProvider, userProvider, foregroundFlowProvider);
    }

    public static SessionCountProvider newInstance(SessionCountProducer countProducer,
        IUserProvider userProvider, Flow<Boolean> foregroundFlow) {
        return new SessionCountProvider(countProducer, userProvider, foregroundFlow);
    }
}
