/*
 * Produces RepositoryCacheDecorator instances, each constructed around an IObserveChatRepository
 * that get() resolves from the held Provider and newInstance forwards to the constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.data;

import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryCacheDecorator_Factory implements Factory<RepositoryCacheDecorator> {
  /**
   * The inner repository is requested by interface, so the graph's binding for
   * IObserveChatRepository decides which implementation ends up inside the decorator.
   */
  private final Provider<IObserveChatRepository> repositoryProvider;

  public RepositoryCacheDecorator_Factory(Provider<IObserveChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepositoryCacheDecorator get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryCacheDecorator_Factory create(
      Provider<IObserveChatRepository> repositoryProvider) {
    return new RepositoryCacheDecorator_Factory(repositoryProvider);
  }

  public static RepositoryCacheDecorator newInstance(IObserveChatRepository repository) {
    return new RepositoryCacheDecorator(repository);
  }
}
