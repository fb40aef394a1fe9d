/*
 * Produces ItemsMapper objects from an Android Context, a MessageMapper and an
 * IEmptyListImageFeatureToggle. All three providers are resolved only when get() is called, and
 * each call returns a new ItemsMapper. newInstance builds one directly from objects that are
 * already resolved.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat;

import android.content.Context;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsMapper_Factory implements Factory<ItemsMapper> {
  /**
   * Holds a provider rather than a Context, so the Context is fetched on each get() instead of
   * being captured when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public ItemsMapper_Factory(Provider<Context> contextProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.contextProvider = contextProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  @Override
  public ItemsMapper get() {
    // Arguments are evaluated left to right, so the Context is obtained before the MessageMapper
    // and the toggle. A failure in an earlier provider skips the later ones.
    return newInstance(contextProvider.get(), messageMapperProvider.get(), emptyListImageFeatureToggleProvider.get());
  }

  public static ItemsMapper_Factory create(Provider<Context> contextProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new ItemsMapper_Factory(contextProvider, messageMapperProvider, emptyListImageFeatureToggleProvider);
  }

  public static ItemsMapper newInstance(Context context, MessageMapper messageMapper,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    return new ItemsMapper(context, messageMapper, emptyListImageFeatureToggle);
  }
}
