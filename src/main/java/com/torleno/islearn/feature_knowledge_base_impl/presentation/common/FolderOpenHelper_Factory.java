/*
 * Dagger factory for the folder opener. It keeps the navigator provider, and on each get() builds
 * a helper around the navigator that provider returns.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common;

import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FolderOpenHelper on each get(), so every store keeps its own open gate.
 */
public final class FolderOpenHelper_Factory implements Factory<FolderOpenHelper> {
  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  public FolderOpenHelper_Factory(Provider<IKnowledgeBaseNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FolderOpenHelper get() {
    // The gate and the channel live inside the helper, so two helpers share only the navigator,
    // and only when its provider returns the same one.
    return newInstance(navigatorProvider.get());
  }

  public static FolderOpenHelper_Factory create(Provider<IKnowledgeBaseNavigator> navigatorProvider) {
    return new FolderOpenHelper_Factory(navigatorProvider);
  }

  public static FolderOpenHelper newInstance(IKnowledgeBaseNavigator navigator) {
    return new FolderOpenHelper(navigator);
  }
}
