/*
 * Bridges the assisted factory interface to FeatureNavigator_Factory, and its static create
 * exposes it to the component as a Provider.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The generated implementation of the assisted factory: each create() builds a new navigator
 * through the delegate factory.
 */
public final class IFeatureNavigatorFactory_Impl implements IFeatureNavigatorFactory {
  private final FeatureNavigator_Factory delegateFactory;

  IFeatureNavigatorFactory_Impl(FeatureNavigator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeatureNavigator create(String key) {
    return delegateFactory.get(key);
  }

  /**
   * Wraps one instance in an InstanceFactory, so this provider always returns that same factory
   * object.
   */
  public static Provider<IFeatureNavigatorFactory> create(
      FeatureNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new IFeatureNavigatorFactory_Impl(delegateFactory));
  }
}
