/*
 * Dagger factory that builds the messages Pager from
 * GroupChatModule.provideMessagesPager(MessagesDataSource, CoroutineContextProvider). It stores
 * the module and one Provider for each input. get() resolves both inputs and then passes them to
 * the static helper, which makes the module call and the null check, so a component that already
 * holds the two values can call the helper directly.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import com.torleno.islearn.corefeature.pager.Pager;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatModule_ProvideMessagesPagerFactory implements Factory<Pager> {
  private final GroupChatModule module;

  /**
   * Source of the MessagesDataSource, resolved again on each get() rather than captured once.
   */
  private final Provider<MessagesDataSource> dataSourceProvider;

  /**
   * Source of the CoroutineContextProvider passed to the module together with the data source.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GroupChatModule_ProvideMessagesPagerFactory(GroupChatModule module,
      Provider<MessagesDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public Pager get() {
    // Java evaluates arguments left to right, so the data source is obtained before the coroutine
    // context provider on every call. Both are fetched fresh each time, so each Pager may get new
    // instances of both.
    return provideMessagesPager(module, dataSourceProvider.get(), coroutineContextProvider.get());
  }

  public static GroupChatModule_ProvideMessagesPagerFactory create(GroupChatModule module,
      Provider<MessagesDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new GroupChatModule_ProvideMessagesPagerFactory(module, dataSourceProvider, coroutineContextProvider);
  }

  public static Pager provideMessagesPager(GroupChatModule instance,
      MessagesDataSource dataSource, CoroutineContextProvider coroutineContextProvider) {
    // The module method runs on every call, and nothing is cached here. A null Pager makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesPager(dataSource, coroutineContextProvider));
  }
}
