/*
 * Builds the sending switch from two flow providers, read on each get() in constructor order: the
 * user flow first, then the foreground flow.
 */
package com.torleno.islearn.feature_analytics_impl.domain;

import com.torleno.islearn.feature_account_api.domain.account.LearnUser;
import kotlinx.coroutines.flow.Flow;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SendingEnableProvider on every get(); the component decides what is kept.
 */
public final class SendingEnableProvider_Factory implements Factory<SendingEnableProvider> {
  /**
   * Both providers are held unread until get() runs.
   */
  private final Provider<Flow<LearnUser>> userFlowProvider;

  private final Provider<Flow<Boolean>> foregroundFlowProvider;

  public SendingEnableProvider_Factory(Provider<Flow<LearnUser>> userFlowProvider, Provider<Flow<Boolean>> foregroundFlowProvider) {
    this.userFlowProvider = userFlowProvider;
    this.foregroundFlowProvider = foregroundFlowProvider;
  }

  @Override
  public SendingEnableProvider get() {
    // Every get() builds a new provider object, so its enabled flow is a new combine each time.
    return newInstance(userFlowProvider.get(), foregroundFlowProvider.get());
  }

  public static SendingEnableProvider_Factory create(Provider<Flow<LearnUser>> userFlowProvider, Provider<Flow<Boolean>> foregroundFlowProvider) {
    return new SendingEnableProvider_Factory(userFlowProvider, foregroundFlowProvider);
  }

  /**
   * A static path for callers that already hold the two flows.
   */
  public static SendingEnableProvider newInstance(Flow<LearnUser> userFlow, Flow<Boolean> foregroundFlow) {
    return new SendingEnableProvider(userFlow, foregroundFlow);
  }
}
