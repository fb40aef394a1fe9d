/*
 * Builds the realtime notification graph. The builder collects an optional module and the required
 * dependencies, and build() fills in a default module before checking the dependencies. The
 * component wires its providers once, in initialize. The user provider read from the dependencies
 * feeds the module's user flow. That flow, with the gateway and mapper factories, feeds one cached
 * subscription, which provideMessagingSubscriptionProvider hands out.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.di;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.account.LearnUser;
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription;
import com.torleno.islearn.feature_realtime_notifications_impl.data.CentrifugoMessagingSubscription;
import com.torleno.islearn.feature_realtime_notifications_impl.data.CentrifugoMessagingSubscription_Factory;
import com.torleno.islearn.feature_realtime_notifications_impl.data.MessagingNotificationMapper_Factory;
import com.torleno.islearn.feature_realtime_notifications_impl.data.RealtimeGateway_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

/**
 * Entry point for IRealtimeNotificationComponent; an instance is made only through builder().
 */
public final class DaggerIRealtimeNotificationComponent {
  private DaggerIRealtimeNotificationComponent() {
  }

  /**
   * Each call starts a fresh builder, and each build() gives a separate component with its own
   * subscription.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless set; build() then puts a new default module here.
     */
    private RealtimeNotificationModule realtimeNotificationModule;

    private IRealtimeNotificationDependencies iRealtimeNotificationDependencies;

    private Builder() {
    }

    /**
     * Optional. A null argument throws immediately rather than falling back to the default module.
     */
    public Builder realtimeNotificationModule(RealtimeNotificationModule realtimeNotificationModule) {
      this.realtimeNotificationModule = Preconditions.checkNotNull(realtimeNotificationModule);
      return this;
    }

    /**
     * Required. build() throws IllegalStateException when this was never set.
     */
    public Builder iRealtimeNotificationDependencies(
        IRealtimeNotificationDependencies iRealtimeNotificationDependencies) {
      this.iRealtimeNotificationDependencies = Preconditions.checkNotNull(iRealtimeNotificationDependencies);
      return this;
    }

    public IRealtimeNotificationComponent build() {
      // The module needs no arguments, so a default is made when none was given.
      if (realtimeNotificationModule == null) {
        this.realtimeNotificationModule = new RealtimeNotificationModule();
      }
      Preconditions.checkBuilderRequirement(iRealtimeNotificationDependencies, IRealtimeNotificationDependencies.class);
      // Both values are non-null here, and the component wires everything from them in its
      // constructor.
      return new IRealtimeNotificationComponentImpl(realtimeNotificationModule, iRealtimeNotificationDependencies);
    }
  }

  private static final class IRealtimeNotificationComponentImpl implements IRealtimeNotificationComponent {
    private final IRealtimeNotificationComponentImpl iRealtimeNotificationComponentImpl = this;

    /**
     * Each get() goes back to the dependencies, so the user provider is never cached here.
     */
    private Provider<IUserProvider> getUserProvider;

    /**
     * Unscoped: each get() asks the module for the flow again.
     */
    private Provider<Flow<LearnUser>> provideUserFlowProvider;

    /**
     * The only cached binding in this component.
     */
    private Provider<CentrifugoMessagingSubscription> centrifugoMessagingSubscriptionProvider;

    private IRealtimeNotificationComponentImpl(RealtimeNotificationModule realtimeNotificationModuleParam,
        IRealtimeNotificationDependencies iRealtimeNotificationDependenciesParam) {
      initialize(realtimeNotificationModuleParam, iRealtimeNotificationDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RealtimeNotificationModule realtimeNotificationModuleParam,
        final IRealtimeNotificationDependencies iRealtimeNotificationDependenciesParam) {
      // Holds the dependencies, not their user provider; the provider is read at get() time.
      this.getUserProvider = new GetUserProviderProvider(iRealtimeNotificationDependenciesParam);
      // The module instance is the builder's one, whether default or given.
      this.provideUserFlowProvider = RealtimeNotificationModule_ProvideUserFlowFactory.create(realtimeNotificationModuleParam, getUserProvider);
      // DoubleCheck keeps one subscription per component, so every feature reads the same
      // notification flow.
      this.centrifugoMessagingSubscriptionProvider = DoubleCheck.provider(CentrifugoMessagingSubscription_Factory.create(provideUserFlowProvider, RealtimeGateway_Factory.create(), MessagingNotificationMapper_Factory.create()));
    }

    @Override
    public IMessagingSubscription provideMessagingSubscriptionProvider() {
      // The first call builds the subscription under DoubleCheck's lock; every later call returns
      // that same instance.
      return centrifugoMessagingSubscriptionProvider.get();
    }

    /**
     * Reads getUserProvider() from the dependencies on every get(); a null fails here.
     */
    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final IRealtimeNotificationDependencies iRealtimeNotificationDependencies;

      GetUserProviderProvider(IRealtimeNotificationDependencies iRealtimeNotificationDependencies) {
        this.iRealtimeNotificationDependencies = iRealtimeNotificationDependencies;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iRealtimeNotificationDependencies.getUserProvider());
      }
    }
  }
}
