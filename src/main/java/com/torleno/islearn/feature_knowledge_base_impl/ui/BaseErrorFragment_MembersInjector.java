/*
 * Sets BaseErrorFragment's navigator field. injectMembers takes a navigator from the provider on
 * each call and hands it to injectNavigator, which writes the field. create builds the injector
 * from a provider. The fragment triggers all this itself through the component in onCreate.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui;

import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the field-injected navigator into a BaseErrorFragment that was created elsewhere, since
 * fragments are instantiated by the platform rather than by the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseErrorFragment_MembersInjector implements MembersInjector<BaseErrorFragment> {
  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  public BaseErrorFragment_MembersInjector(
      Provider<IKnowledgeBaseNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseErrorFragment> create(
      Provider<IKnowledgeBaseNavigator> navigatorProvider) {
    return new BaseErrorFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseErrorFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(BaseErrorFragment instance,
      IKnowledgeBaseNavigator navigator) {
    // Writes the lateinit field directly, so BaseErrorFragment.navigator must stay non-private for
    // this to compile.
    instance.navigator = navigator;
  }
}
