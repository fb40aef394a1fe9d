/*
 * Dagger factory that builds an IImageLoader from GroupChatModule.imageLoader(Context). It holds
 * the module and a Provider for Context, and it resolves the Context only when get() is called.
 */
package com.torleno.islearn.feature_messaging_group_chat.di;

import android.content.Context;

import com.torleno.islearn.coreui.ui.view.IImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatModule_ImageLoaderFactory implements Factory<IImageLoader> {
  private final GroupChatModule module;

  private final Provider<Context> contextProvider;

  public GroupChatModule_ImageLoaderFactory(GroupChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IImageLoader get() {
    // A new Context lookup happens on every get(), so the loader is constructed with whatever
    // Context is current at that point.
    return imageLoader(module, contextProvider.get());
  }

  public static GroupChatModule_ImageLoaderFactory create(GroupChatModule module,
      Provider<Context> contextProvider) {
    return new GroupChatModule_ImageLoaderFactory(module, contextProvider);
  }

  public static IImageLoader imageLoader(GroupChatModule instance, Context context) {
    // A null loader from the module causes checkNotNullFromProvides to throw.
    return Preconditions.checkNotNullFromProvides(instance.imageLoader(context));
  }
}
