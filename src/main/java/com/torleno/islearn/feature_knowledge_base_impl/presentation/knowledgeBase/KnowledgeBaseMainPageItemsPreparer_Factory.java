/*
 * Supplies KnowledgeBaseMainPageItemsPreparer to the dependency graph. get() takes a user provider
 * and an items mapper from their providers at call time, and newInstance hands both to the
 * constructor. create wraps the two providers into a factory. newInstance is for callers that
 * already hold both dependencies.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KnowledgeBaseMainPageItemsPreparer. The preparer keeps the section states, so each
 * reducer must get the one it was built with; this factory makes a new one on every get().
 */
public final class KnowledgeBaseMainPageItemsPreparer_Factory implements Factory<KnowledgeBaseMainPageItemsPreparer> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<ItemsMapper> itemsMapperProvider;

  public KnowledgeBaseMainPageItemsPreparer_Factory(Provider<IUserProvider> userProvider,
      Provider<ItemsMapper> itemsMapperProvider) {
    this.userProvider = userProvider;
    this.itemsMapperProvider = itemsMapperProvider;
  }

  @Override
  public KnowledgeBaseMainPageItemsPreparer get() {
    // The providers are asked again on each call, so each of the preparer's two dependencies
    // follows its own provider's scope.
    return newInstance(userProvider.get(), itemsMapperProvider.get());
  }

  public static KnowledgeBaseMainPageItemsPreparer_Factory create(
      Provider<IUserProvider> userProvider, Provider<ItemsMapper> itemsMapperProvider) {
    return new KnowledgeBaseMainPageItemsPreparer_Factory(userProvider, itemsMapperProvider);
  }

  public static KnowledgeBaseMainPageItemsPreparer newInstance(IUserProvider userProvider,
      ItemsMapper itemsMapper) {
    return new KnowledgeBaseMainPageItemsPreparer(userProvider, itemsMapper);
  }
}
